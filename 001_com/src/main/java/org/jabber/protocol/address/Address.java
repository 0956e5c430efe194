/*
 * Maps an address element to Java through JAXB field access. The element's text goes into value,
 * and each attribute gets its own string field. The getters and setters read and write those
 * fields directly, except getDelivered, which fills in a default when the attribute is absent.
 */
package org.jabber.protocol.address;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attGroup ref="{http://jabber.org/protocol/address}attlist.address"/>
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
@XmlRootElement(name = "address")
public class Address {

	// The element's text content is bound here, so the element carries text and attributes but no
	// child elements.
	@XmlValue
	protected String value;
	
	// The schema marks this attribute as required. On reading, CollapsedStringAdapter trims the
	// value and collapses runs of whitespace, so "  a   b " becomes "a b".
	@XmlAttribute(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String type;

	@XmlAttribute
	protected String jid;

	@XmlAttribute
	protected String desc;
	
	@XmlAttribute
	protected String node;

	// This holds the raw attribute text, and null means the attribute was absent.
	@XmlAttribute
	protected String delivered;

	@XmlAttribute
	protected String uri;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	// If the attribute was absent this returns "true", so callers cannot tell a missing attribute
	// from an explicit one. Calling setDelivered(null) brings the default back.
	public String getDelivered() {
		if (delivered == null) {
			return "true";
		}

		return delivered;
	}

	public void setDelivered(String value) {
		this.delivered = value;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String value) {
		this.desc = value;
	}

	public String getJid() {
		return jid;
	}

	public void setJid(String value) {
		this.jid = value;
	}

	public String getNode() {
		return node;
	}

	public void setNode(String value) {
		this.node = value;
	}

	public String getType() {
		return type;
	}

	public void setType(String value) {
		this.type = value;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String value) {
		this.uri = value;
	}

}
