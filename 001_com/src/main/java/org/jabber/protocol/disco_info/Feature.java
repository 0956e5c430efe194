package org.jabber.protocol.disco_info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A protocol an entity supports: an empty element whose var names the namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "feature")
public class Feature {

	@XmlAttribute(required = true)
	protected String var;

	public String getVar() {
		return var;
	}

	public void setVar(String value) {
		this.var = value;
	}

}
