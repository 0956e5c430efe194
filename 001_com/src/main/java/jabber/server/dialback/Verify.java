/*
 * JAXB binding for the dialback verify element. It carries the key as text and four attributes:
 * from, to and id are required, and type is optional. value, id and type have their whitespace
 * collapsed on unmarshal, while from and to keep theirs as sent.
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
 * Asks the authoritative server whether a dialback key (text) is right for the stream id; the
 * answer carries the same attributes with type valid or invalid.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
@XmlRootElement(name = "verify", namespace = "jabber:server:dialback")
public class Verify {

	@XmlValue
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String value;
	@XmlAttribute(required = true)
	protected String from;
	@XmlAttribute(required = true)
	protected String to;
	// The stream id is collapsed like the key text, so stray whitespace in the attribute does not
	// change the id that is read.
	@XmlAttribute(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String id;
	// Left null on a request, and set on the answer; a null value omits the attribute on marshal.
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

	public String getId() {
		return id;
	}

	public void setId(String value) {
		this.id = value;
	}

	public String getType() {
		return type;
	}

	public void setType(String value) {
		this.type = value;
	}

}
