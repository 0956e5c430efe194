/*
 * Binds an empty rule element of the amp errors namespace. It has the same three required string
 * attributes as the amp rule, mapped onto fields.
 */
package org.jabber.protocol.amp_errors;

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
	 * Whitespace is collapsed on input, so ' a  b ' becomes 'a b'. Condition is handled the same
	 * way.
	 */
	@XmlAttribute(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String action;

	@XmlAttribute(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String condition;

	/**
	 * Unlike action and condition, value has no adapter and keeps its whitespace as sent.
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
