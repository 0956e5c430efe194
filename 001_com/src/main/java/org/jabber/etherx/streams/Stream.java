/*
 * Maps the root stream element to and from XML through JAXB, which reads and writes the fields
 * directly because access is by field. Attributes hold the stream header values. When marshalled,
 * child elements are written in the order features, tls, sasl, stanzas, error. Callers fill or
 * read the lists through their getters, which create each list on first use.
 */
package org.jabber.etherx.streams;

import jabber.server.Iq;
import jabber.server.Message;
import jabber.server.Presence;
import jabber.server.dialback.Result;
import jabber.server.dialback.Verify;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "features", "tls", "sasl",
		"messageOrPresenceOrIq", "error" })
@XmlRootElement(name = "stream")
public class Stream {

	protected Error error;

	protected Features features;

	@XmlAttribute
	protected String from;
	@XmlAttribute
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String id;
	// Bound to xml:lang; the adapter trims the value and collapses inner runs of whitespace to
	// single spaces, as it also does for id.
	@XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String lang;
	// Stanzas are kept in document order, so mixed message, iq and presence elements keep their
	// sequence; the namespace alone picks between the server and client class for the same element
	// name.
	@XmlElements({
			@XmlElement(name = "message", namespace = "jabber:server", type = Message.class),
			@XmlElement(name = "iq", namespace = "jabber:server", type = Iq.class),
			@XmlElement(name = "presence", namespace = "jabber:server", type = Presence.class),
			@XmlElement(name = "presence", namespace = "jabber:client", type = jabber.client.Presence.class),
			@XmlElement(name = "verify", namespace = "jabber:server:dialback", type = Verify.class),
			@XmlElement(name = "iq", namespace = "jabber:client", type = jabber.client.Iq.class),
			@XmlElement(name = "message", namespace = "jabber:client", type = jabber.client.Message.class),
			@XmlElement(name = "result", namespace = "jabber:server:dialback", type = Result.class) })
	protected List<Object> messageOrPresenceOrIq;
	// Lax means an element whose name matches a known root class is bound to that class, and any
	// other element is kept as a DOM element.
	@XmlAnyElement(lax = true)
	protected List<Object> sasl;

	@XmlAnyElement(lax = true)
	protected List<Object> tls;
	@XmlAttribute
	protected String to;
	// Parsed as a decimal, so "1.0" keeps a scale of one and is not equal under equals to 1.00.
	@XmlAttribute
	protected BigDecimal version;

	public Features getFeatures() {
		return features;
	}

	public void setFeatures(Features value) {
		this.features = value;
	}

	// Returns the live list, so adding to it changes what is marshalled; never returns null.
	public List<Object> getTls() {
		if (tls == null) {
			tls = new ArrayList<Object>();
		}
		return this.tls;
	}

	public List<Object> getSasl() {
		if (sasl == null) {
			sasl = new ArrayList<Object>();
		}
		return this.sasl;
	}

	public List<Object> getMessageOrPresenceOrIq() {
		if (messageOrPresenceOrIq == null) {
			messageOrPresenceOrIq = new ArrayList<Object>();
		}
		return this.messageOrPresenceOrIq;
	}

	public Error getError() {
		return error;
	}

	public void setError(Error value) {
		this.error = value;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String value) {
		this.from = value;
	}

	public String getId() {
		return id;
	}

	public void setId(String value) {
		this.id = value;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String value) {
		this.to = value;
	}

	public BigDecimal getVersion() {
		return version;
	}

	public void setVersion(BigDecimal value) {
		this.version = value;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String value) {
		this.lang = value;
	}

}
