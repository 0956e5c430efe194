/*
 * Binds an item of the disco items namespace: its text content plus the jid, name, node and action
 * attributes, which JAXB maps onto the fields.
 */
package org.jabber.protocol.disco_items;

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
 *       &lt;attGroup ref="{http://jabber.org/protocol/disco#items}attlist.item"/>
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
@XmlRootElement(name = "item")
public class Item {

	// This is the element's text content, kept as written.
	@XmlValue
	protected String value;

	// Only jid is required in the schema. The other attributes may be null, which leaves them off
	// on output.
	@XmlAttribute(required = true)
	protected String jid;

	@XmlAttribute
	protected String name;
	
	@XmlAttribute
	protected String node;

	// Only action has the collapsing adapter, so on input ' a  b ' is read as 'a b'. Jid, name and
	// node keep their whitespace.
	@XmlAttribute
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String action;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	// With FIELD access JAXB does not go through these accessors, so their order here has no
	// effect on the XML.
	public String getAction() {
		return action;
	}

	public void setAction(String value) {
		this.action = value;
	}

	public String getJid() {
		return jid;
	}

	public void setJid(String value) {
		this.jid = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getNode() {
		return node;
	}

	public void setNode(String value) {
		this.node = value;
	}

}
