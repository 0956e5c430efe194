/*
 * JAXB binding for the dialback result element. value carries the key text, from and to are
 * required attributes and type is optional, and value and type have their whitespace collapsed on
 * unmarshal.
 */
package jabber.server.dialback;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A dialback key sent from one server to another (text), or the answer to it (type valid or
 * invalid, no text).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
@XmlRootElement(name = "result", namespace = "jabber:server:dialback")
public class Result {

	// Collapsing trims both ends and folds each inner run of whitespace to one space.
	@XmlValue
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String value;
	// Marked required in the binding, yet nothing here stops from or to from being null.
	@XmlAttribute(required = true)
	protected String from;
	@XmlAttribute(required = true)
	protected String to;
	// Optional: when null, the attribute is left off on marshal.
	@XmlAttribute
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String type;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String value) {
		this.from = value;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String value) {
		this.to = value;
	}

	public String getType() {
		return type;
	}

	public void setType(String value) {
		this.type = value;
	}

}
