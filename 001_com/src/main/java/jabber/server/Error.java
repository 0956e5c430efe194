package jabber.server;

import ietf.params.xml.ns.xmpp_stanzas.Text;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for Error element declaration.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;element name="error"&gt;
 *   &lt;complexType&gt;
 *     &lt;complexContent&gt;
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *         &lt;sequence&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}bad-request" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}conflict" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}feature-not-implemented" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}forbidden" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}gone" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}internal-server-error" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}item-not-found" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}jid-malformed" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}not-acceptable" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}not-allowed" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}payment-required" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}recipient-unavailable" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}redirect" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}registration-required" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}remote-server-not-found" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}remote-server-timeout" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}resource-constraint" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}service-unavailable" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}subscription-required" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}undefined-condition" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}unexpected-request" minOccurs="0"/&gt;
 *           &lt;element ref="{urn:ietf:params:xml:ns:xmpp-stanzas}text" minOccurs="0"/&gt;
 *         &lt;/sequence&gt;
 *         &lt;attribute name="code" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *         &lt;attribute name="type" use="required" type="{http://www.w3.org/2001/XMLSchema}token" /&gt;
 *       &lt;/restriction&gt;
 *     &lt;/complexContent&gt;
 *   &lt;/complexType&gt;
 * &lt;/element&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "badRequest", "conflict", "featureNotImplemented", "forbidden", "gone",
        "internalServerError", "itemNotFound", "jidMalformed", "notAcceptable", "notAllowed", "paymentRequired",
        "recipientUnavailable", "redirect", "registrationRequired", "remoteServerNotFound", "remoteServerTimeout",
        "resourceConstraint", "serviceUnavailable", "subscriptionRequired", "undefinedCondition", "unexpectedRequest",
        "text" })
@XmlRootElement(name = "error")
public class Error {

    // Fields are declared alphabetically, but JAXB writes elements in propOrder order, so moving a
    // field changes nothing in the output. To change the output order, edit propOrder. Each
    // condition needs its own namespace. Without it, the jabber:server default from package-info
    // would qualify the element, and it would no longer match the xmpp-stanzas condition.
    // Hyphenated names are given explicitly because field names cannot contain hyphens.
    @XmlElement(name = "bad-request", namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String badRequest;
    // This attribute stays unqualified and is written as plain code. Integer rather than int lets
    // null mean the attribute is left out when marshalling.
    @XmlAttribute
    protected Integer code;
    // No name is given here, so the element name comes from the field name. Renaming conflict,
    // forbidden, gone, redirect or text also renames its XML element.
    @XmlElement(namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String conflict;
    @XmlElement(name = "feature-not-implemented", namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String featureNotImplemented;
    @XmlElement(namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String forbidden;
    @XmlElement(namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String gone;
    @XmlElement(name = "internal-server-error", namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String internalServerError;
    @XmlElement(name = "item-not-found", namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String itemNotFound;
    @XmlElement(name = "jid-malformed", namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String jidMalformed;
    @XmlElement(name = "not-acceptable", namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String notAcceptable;
    @XmlElement(name = "not-allowed", namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String notAllowed;
    @XmlElement(name = "payment-required", namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String paymentRequired;
    @XmlElement(name = "recipient-unavailable", namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String recipientUnavailable;
    // Like conflict, this relies on the field name for its element name.
    @XmlElement(namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String redirect;
    @XmlElement(name = "registration-required", namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String registrationRequired;
    @XmlElement(name = "remote-server-not-found", namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String remoteServerNotFound;
    @XmlElement(name = "remote-server-timeout", namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String remoteServerTimeout;
    @XmlElement(name = "resource-constraint", namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String resourceConstraint;
    @XmlElement(name = "service-unavailable", namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String serviceUnavailable;
    @XmlElement(name = "subscription-required", namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String subscriptionRequired;
    // Unlike the conditions, text binds to the Text type rather than a String. Whatever the field
    // order, propOrder always places it after every condition.
    @XmlElement(namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected Text text;
    // required only marks the attribute in a generated schema; nothing in this class rejects a
    // null type. The adapter trims the value and collapses whitespace runs when it is read from
    // XML.
    @XmlAttribute(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String type;
    @XmlElement(name = "undefined-condition", namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String undefinedCondition;
    @XmlElement(name = "unexpected-request", namespace = "urn:ietf:params:xml:ns:xmpp-stanzas")
    protected String unexpectedRequest;

    /**
     * Gets the value of the badRequest property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBadRequest() {
        // Returns null when bad-request was absent from the parsed element. Every condition getter
        // follows this rule.
        return badRequest;
    }

    /**
     * Sets the value of the badRequest property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBadRequest(String value) {
        // The value is stored as given, with no check. Null drops the element from the output; any
        // non-null string emits it. Nothing limits how many conditions are set at once, and each
        // one that is set is written in propOrder order.
        this.badRequest = value;
    }

    /**
     * Gets the value of the conflict property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getConflict() {
        return conflict;
    }

    /**
     * Sets the value of the conflict property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setConflict(String value) {
        this.conflict = value;
    }

    /**
     * Gets the value of the featureNotImplemented property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFeatureNotImplemented() {
        return featureNotImplemented;
    }

    /**
     * Sets the value of the featureNotImplemented property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFeatureNotImplemented(String value) {
        this.featureNotImplemented = value;
    }

    /**
     * Gets the value of the forbidden property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getForbidden() {
        return forbidden;
    }

    /**
     * Sets the value of the forbidden property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setForbidden(String value) {
        this.forbidden = value;
    }

    /**
     * Gets the value of the gone property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGone() {
        return gone;
    }

    /**
     * Sets the value of the gone property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setGone(String value) {
        this.gone = value;
    }

    /**
     * Gets the value of the internalServerError property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInternalServerError() {
        return internalServerError;
    }

    /**
     * Sets the value of the internalServerError property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInternalServerError(String value) {
        this.internalServerError = value;
    }

    /**
     * Gets the value of the itemNotFound property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getItemNotFound() {
        return itemNotFound;
    }

    /**
     * Sets the value of the itemNotFound property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setItemNotFound(String value) {
        this.itemNotFound = value;
    }

    /**
     * Gets the value of the jidMalformed property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getJidMalformed() {
        return jidMalformed;
    }

    /**
     * Sets the value of the jidMalformed property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setJidMalformed(String value) {
        this.jidMalformed = value;
    }

    /**
     * Gets the value of the notAcceptable property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNotAcceptable() {
        return notAcceptable;
    }

    /**
     * Sets the value of the notAcceptable property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNotAcceptable(String value) {
        this.notAcceptable = value;
    }

    /**
     * Gets the value of the notAllowed property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNotAllowed() {
        return notAllowed;
    }

    /**
     * Sets the value of the notAllowed property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNotAllowed(String value) {
        this.notAllowed = value;
    }

    /**
     * Gets the value of the paymentRequired property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPaymentRequired() {
        return paymentRequired;
    }

    /**
     * Sets the value of the paymentRequired property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPaymentRequired(String value) {
        this.paymentRequired = value;
    }

    /**
     * Gets the value of the recipientUnavailable property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRecipientUnavailable() {
        return recipientUnavailable;
    }

    /**
     * Sets the value of the recipientUnavailable property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRecipientUnavailable(String value) {
        this.recipientUnavailable = value;
    }

    /**
     * Gets the value of the redirect property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRedirect() {
        return redirect;
    }

    /**
     * Sets the value of the redirect property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRedirect(String value) {
        this.redirect = value;
    }

    /**
     * Gets the value of the registrationRequired property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRegistrationRequired() {
        return registrationRequired;
    }

    /**
     * Sets the value of the registrationRequired property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRegistrationRequired(String value) {
        this.registrationRequired = value;
    }

    /**
     * Gets the value of the remoteServerNotFound property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRemoteServerNotFound() {
        return remoteServerNotFound;
    }

    /**
     * Sets the value of the remoteServerNotFound property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRemoteServerNotFound(String value) {
        this.remoteServerNotFound = value;
    }

    /**
     * Gets the value of the remoteServerTimeout property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRemoteServerTimeout() {
        return remoteServerTimeout;
    }

    /**
     * Sets the value of the remoteServerTimeout property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRemoteServerTimeout(String value) {
        this.remoteServerTimeout = value;
    }

    /**
     * Gets the value of the resourceConstraint property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResourceConstraint() {
        return resourceConstraint;
    }

    /**
     * Sets the value of the resourceConstraint property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setResourceConstraint(String value) {
        this.resourceConstraint = value;
    }

    /**
     * Gets the value of the serviceUnavailable property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceUnavailable() {
        return serviceUnavailable;
    }

    /**
     * Sets the value of the serviceUnavailable property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceUnavailable(String value) {
        this.serviceUnavailable = value;
    }

    /**
     * Gets the value of the subscriptionRequired property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSubscriptionRequired() {
        return subscriptionRequired;
    }

    /**
     * Sets the value of the subscriptionRequired property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSubscriptionRequired(String value) {
        this.subscriptionRequired = value;
    }

    /**
     * Gets the value of the undefinedCondition property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUndefinedCondition() {
        return undefinedCondition;
    }

    /**
     * Sets the value of the undefinedCondition property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUndefinedCondition(String value) {
        this.undefinedCondition = value;
    }

    /**
     * Gets the value of the unexpectedRequest property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUnexpectedRequest() {
        return unexpectedRequest;
    }

    /**
     * Sets the value of the unexpectedRequest property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUnexpectedRequest(String value) {
        this.unexpectedRequest = value;
    }

    /**
     * Gets the value of the text property.
     * 
     * @return possible object is {@link Text }
     * 
     */
    public Text getText() {
        return text;
    }

    /**
     * Sets the value of the text property.
     * 
     * @param value
     *            allowed object is {@link Text }
     * 
     */
    public void setText(Text value) {
        // Null leaves out the text element.
        this.text = value;
    }

    /**
     * Gets the value of the code property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setCode(Integer value) {
        // Null leaves out the code attribute. Any int value is accepted; nothing here checks its
        // range.
        this.code = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setType(String value) {
        // The value is stored unchanged. The collapsing adapter acts only when reading XML, so
        // whitespace passed here is written as given.
        this.type = value;
    }

}
