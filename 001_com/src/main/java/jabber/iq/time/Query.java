package jabber.iq.time;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * utc, tz and display are plain strings written in that order. They are never parsed or checked,
 * so format rules fall to the caller.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "utc", "tz", "display" })
@XmlRootElement(name = "query")
public class Query {

	protected String utc;
	protected String tz;
	protected String display;

	/**
	 * Gets the value of the utc property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getUtc() {
		return utc;
	}

	/**
	 * Sets the value of the utc property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setUtc(String value) {
		this.utc = value;
	}

	/**
	 * Gets the value of the tz property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getTz() {
		return tz;
	}

	/**
	 * Sets the value of the tz property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setTz(String value) {
		this.tz = value;
	}

	/**
	 * Gets the value of the display property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getDisplay() {
		return display;
	}

	/**
	 * Sets the value of the display property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setDisplay(String value) {
		this.display = value;
	}

}
