package org.jabber.protocol.muc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "history", "password" })
@XmlRootElement(name = "x")
public class X {

	// Both child elements are optional. Null fields are left out when marshalling, in
	// history-then-password order.
	protected History history;
	// Marshalled as the plain text of a password element.
	protected String password;

	/**
	 * Gets the value of the history property.
	 * 
	 * @return possible object is {@link History }
	 * 
	 */
	public History getHistory() {
		return history;
	}

	/**
	 * Sets the value of the history property.
	 * 
	 * @param value
	 *            allowed object is {@link History }
	 * 
	 */
	public void setHistory(History value) {
		this.history = value;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String value) {
		this.password = value;
	}

}
