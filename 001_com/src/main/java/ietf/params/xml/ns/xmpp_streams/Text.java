/*
 * Holds one text element of the stream-error namespace for JAXB, which reads and writes the fields
 * directly because access is FIELD: the string content and an optional xml:lang tag.
 */
package ietf.params.xml.ns.xmpp_streams;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Human-readable text of a stream error, after its condition.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
@XmlRootElement(name = "text", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
public class Text {

	// The element's text; it holds no child elements.
	@XmlValue
	protected String value;
	// xml:lang sits in the XML namespace, and on input the adapter trims the ends and folds inner
	// whitespace runs, so ' a  b ' reads as 'a b'.
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String lang;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String value) {
		this.lang = value;
	}

}
