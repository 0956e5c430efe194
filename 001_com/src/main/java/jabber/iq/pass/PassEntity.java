package jabber.iq.pass;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Content of the server, client and proxy elements: a host as text and an optional port.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PassEntity", propOrder = { "value" })
public class PassEntity {

	@XmlValue
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String value;
	// Null leaves the attribute off.
	@XmlAttribute
	protected Short port;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Short getPort() {
		return port;
	}

	public void setPort(Short value) {
		this.port = value;
	}

}
