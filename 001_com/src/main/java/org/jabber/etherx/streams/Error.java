/*
 * Maps a stream-level error element to and from XML through JAXB, with one String field per
 * defined condition plus an optional Text child for descriptive text. Reading an error fills only
 * the fields whose elements appear and leaves the rest null. Writing emits an element for each
 * non-null field and skips the null ones. Nothing in the class limits how many conditions are set,
 * so a caller that sets two gets two condition children. Callers pick a condition by calling its
 * setter before marshalling, and test for one by checking its getter against null after
 * unmarshalling.
 */
package org.jabber.etherx.streams;

import ietf.params.xml.ns.xmpp_streams.Text;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB binds the annotated fields, not the getters and setters, so renaming an
 * accessor leaves the XML unchanged. propOrder must name every bound field exactly once, or
 * JAXBContext creation fails. It also fixes the written order, so text is written after every
 * condition even though its field is declared earlier.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "badFormat", "badNamespacePrefix",
		"conflict", "connectionTimeout", "hostGone", "hostUnknown",
		"improperAddressing", "internalServerError", "invalidFrom",
		"invalidId", "invalidNamespace", "invalidXml", "notAuthorized",
		"policyViolation", "remoteConnectionFailed", "resourceConstraint",
		"restrictedXml", "seeOtherHost", "systemShutdown",
		"undefinedCondition", "unsupportedEncoding", "unsupportedStanzaType",
		"unsupportedVersion", "xmlNotWellFormed", "text" })
@XmlRootElement(name = "error")
public class Error {

	// Each condition gives its namespace explicitly because the package default is the streams
	// namespace. Without it the element would be written in that namespace, where the root error
	// element itself stays.
	@XmlElement(name = "bad-format", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String badFormat;
	// The element name is hyphenated while the field is camel case, and only the explicit name
	// links the two. Without it the field would bind an element literally named
	// badNamespacePrefix, which a peer sending bad-namespace-prefix would never fill.
	@XmlElement(name = "bad-namespace-prefix", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String badNamespacePrefix;
	// With no name given, the element name comes from the field name, so renaming this field
	// changes the XML.
	@XmlElement(namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String conflict;
	@XmlElement(name = "connection-timeout", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String connectionTimeout;
	@XmlElement(name = "host-gone", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String hostGone;
	@XmlElement(name = "host-unknown", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String hostUnknown;
	@XmlElement(name = "improper-addressing", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String improperAddressing;
	@XmlElement(name = "internal-server-error", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String internalServerError;
	@XmlElement(name = "invalid-from", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String invalidFrom;
	@XmlElement(name = "invalid-id", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String invalidId;
	@XmlElement(name = "invalid-namespace", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String invalidNamespace;
	@XmlElement(name = "invalid-xml", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String invalidXml;
	@XmlElement(name = "not-authorized", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String notAuthorized;
	@XmlElement(name = "policy-violation", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String policyViolation;
	@XmlElement(name = "remote-connection-failed", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String remoteConnectionFailed;
	@XmlElement(name = "resource-constraint", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String resourceConstraint;
	@XmlElement(name = "restricted-xml", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String restrictedXml;
	// No adapter is attached, so the element's text content is kept verbatim, whitespace included,
	// unlike the collapsed attributes on the stream element.
	@XmlElement(name = "see-other-host", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String seeOtherHost;
	@XmlElement(name = "system-shutdown", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String systemShutdown;
	// This is also named after its field. It maps to the Text type rather than a string, and
	// propOrder puts it last.
	@XmlElement(namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected Text text;
	@XmlElement(name = "undefined-condition", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String undefinedCondition;
	@XmlElement(name = "unsupported-encoding", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String unsupportedEncoding;
	@XmlElement(name = "unsupported-stanza-type", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String unsupportedStanzaType;
	@XmlElement(name = "unsupported-version", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String unsupportedVersion;
	@XmlElement(name = "xml-not-well-formed", namespace = "urn:ietf:params:xml:ns:xmpp-streams")
	protected String xmlNotWellFormed;

	// Returns null when the element was absent on read or never set, and the element's content
	// otherwise. Every other condition getter follows the same rule.
	public String getBadFormat() {
		return badFormat;
	}

	// No check is made on the value. Passing null removes the element from the next marshal, and
	// passing any non-null string writes it with that string as content.
	public void setBadFormat(String value) {
		this.badFormat = value;
	}

	public String getBadNamespacePrefix() {
		return badNamespacePrefix;
	}

	public void setBadNamespacePrefix(String value) {
		this.badNamespacePrefix = value;
	}

	public String getConflict() {
		return conflict;
	}

	public void setConflict(String value) {
		this.conflict = value;
	}

	public String getConnectionTimeout() {
		return connectionTimeout;
	}

	public void setConnectionTimeout(String value) {
		this.connectionTimeout = value;
	}

	public String getHostGone() {
		return hostGone;
	}

	public void setHostGone(String value) {
		this.hostGone = value;
	}

	public String getHostUnknown() {
		return hostUnknown;
	}

	public void setHostUnknown(String value) {
		this.hostUnknown = value;
	}

	public String getImproperAddressing() {
		return improperAddressing;
	}

	public void setImproperAddressing(String value) {
		this.improperAddressing = value;
	}

	// Presence is signalled by a non-null value, not by content. A condition element with no text
	// still sets the field, so testing the string's length would miss it.
	public String getInternalServerError() {
		return internalServerError;
	}

	public void setInternalServerError(String value) {
		this.internalServerError = value;
	}

	public String getInvalidFrom() {
		return invalidFrom;
	}

	public void setInvalidFrom(String value) {
		this.invalidFrom = value;
	}

	public String getInvalidId() {
		return invalidId;
	}

	public void setInvalidId(String value) {
		this.invalidId = value;
	}

	public String getInvalidNamespace() {
		return invalidNamespace;
	}

	public void setInvalidNamespace(String value) {
		this.invalidNamespace = value;
	}

	public String getInvalidXml() {
		return invalidXml;
	}

	public void setInvalidXml(String value) {
		this.invalidXml = value;
	}

	public String getNotAuthorized() {
		return notAuthorized;
	}

	public void setNotAuthorized(String value) {
		this.notAuthorized = value;
	}

	public String getPolicyViolation() {
		return policyViolation;
	}

	public void setPolicyViolation(String value) {
		this.policyViolation = value;
	}

	public String getRemoteConnectionFailed() {
		return remoteConnectionFailed;
	}

	public void setRemoteConnectionFailed(String value) {
		this.remoteConnectionFailed = value;
	}

	public String getResourceConstraint() {
		return resourceConstraint;
	}

	public void setResourceConstraint(String value) {
		this.resourceConstraint = value;
	}

	public String getRestrictedXml() {
		return restrictedXml;
	}

	public void setRestrictedXml(String value) {
		this.restrictedXml = value;
	}

	public String getSeeOtherHost() {
		return seeOtherHost;
	}

	// The string given here becomes the text inside see-other-host on marshal. It is the only
	// value a reader of this element receives.
	public void setSeeOtherHost(String value) {
		this.seeOtherHost = value;
	}

	public String getSystemShutdown() {
		return systemShutdown;
	}

	public void setSystemShutdown(String value) {
		this.systemShutdown = value;
	}

	public String getUndefinedCondition() {
		return undefinedCondition;
	}

	public void setUndefinedCondition(String value) {
		this.undefinedCondition = value;
	}

	public String getUnsupportedEncoding() {
		return unsupportedEncoding;
	}

	public void setUnsupportedEncoding(String value) {
		this.unsupportedEncoding = value;
	}

	public String getUnsupportedStanzaType() {
		return unsupportedStanzaType;
	}

	public void setUnsupportedStanzaType(String value) {
		this.unsupportedStanzaType = value;
	}

	public String getUnsupportedVersion() {
		return unsupportedVersion;
	}

	public void setUnsupportedVersion(String value) {
		this.unsupportedVersion = value;
	}

	// Read the same way as the other conditions: null means the element did not appear in the
	// parsed error.
	public String getXmlNotWellFormed() {
		return xmlNotWellFormed;
	}

	// Like every setter here, this leaves the other condition fields untouched. Switching from one
	// condition to another needs the old one cleared with null first.
	public void setXmlNotWellFormed(String value) {
		this.xmlNotWellFormed = value;
	}

	// Returns the stored Text reference itself, so changes made to the returned object show up
	// when this error is next marshalled.
	public Text getText() {
		return text;
	}

	// Null drops the text child from the output. A non-null Text is written after all the
	// conditions, whichever setter ran first.
	public void setText(Text value) {
		this.text = value;
	}

}
