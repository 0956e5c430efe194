/*
 * JAXB binding for an empty identity element with three string attributes that pass in and out
 * unchanged, since no adapter collapses their whitespace.
 */
package org.jabber.protocol.disco_info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * What an entity is: an empty element with category, type and an optional name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "identity")
public class Identity {

	/**
	 * category and type are marked required, but their setters accept null.
	 */
	@XmlAttribute(required = true)
	protected String category;
	/**
	 * The only optional attribute; null leaves it off on output.
	 */
	@XmlAttribute
	protected String name;
	@XmlAttribute(required = true)
	protected String type;

	public String getCategory() {
		return category;
	}

	public void setCategory(String value) {
		this.category = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getType() {
		return type;
	}

	public void setType(String value) {
		this.type = value;
	}

}
