/*
 * Binds an empty rule element of the amp namespace. Its three required attributes map straight
 * onto string fields that JAXB reads and writes.
 */
package org.jabber.protocol.amp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "rule")
public class Rule {

	/**
	 * On input the adapter trims the ends and folds inner whitespace runs, so ' a  b ' is read as
	 * 'a b'. Condition below is handled the same way.
	 */
	@XmlAttribute(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String action;

	@XmlAttribute(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String condition;

	/**
	 * There is no adapter here, so value keeps its whitespace exactly as written.
	 */
	@XmlAttribute(required = true)
	protected String value;
	
	
	public String getAction() {
		return action;
	}

	public void setAction(String value) {
		this.action = value;
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String value) {
		this.condition = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
