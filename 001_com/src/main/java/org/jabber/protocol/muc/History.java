package org.jabber.protocol.muc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attGroup ref="{http://jabber.org/protocol/muc}attlist.history"/>
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
@XmlRootElement(name = "history")
public class History {

	// Element text content, kept apart from the limit attributes.
	@XmlValue
	protected String value;

	// Boxed Integer rather than int, so an absent attribute stays null and is omitted on marshal
	// instead of becoming 0.
	@XmlAttribute
	protected Integer maxchars;

	@XmlAttribute
	protected Integer maxstanzas;

	@XmlAttribute
	protected Integer seconds;

	// Null when absent. Any timezone offset is held inside the calendar value.
	@XmlAttribute
	protected XMLGregorianCalendar since;

	/**
	 * Gets the value of the value property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Gets the value of the maxchars property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getMaxchars() {
		// May be null. Unboxing to int without a check throws NullPointerException.
		return maxchars;
	}

	/**
	 * Sets the value of the maxchars property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setMaxchars(Integer value) {
		this.maxchars = value;
	}

	/**
	 * Gets the value of the maxstanzas property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getMaxstanzas() {
		// May be null when the attribute was absent, so check before unboxing.
		return maxstanzas;
	}

	/**
	 * Sets the value of the maxstanzas property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setMaxstanzas(Integer value) {
		this.maxstanzas = value;
	}

	/**
	 * Gets the value of the seconds property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getSeconds() {
		// May be null when the attribute was absent, so check before unboxing.
		return seconds;
	}

	/**
	 * Sets the value of the seconds property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setSeconds(Integer value) {
		this.seconds = value;
	}

	/**
	 * Gets the value of the since property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getSince() {
		return since;
	}

	/**
	 * Sets the value of the since property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setSince(XMLGregorianCalendar value) {
		this.since = value;
	}

}
