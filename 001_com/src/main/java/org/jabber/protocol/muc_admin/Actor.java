package org.jabber.protocol.muc_admin;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Fields are bound directly, so JAXB reads and writes them without going through the getters or
 * setters below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "actor")
public class Actor {

    // The element's text maps here, so the actor element can hold attributes but no child
    // elements.
    @XmlValue
    protected String value;
    // Required only in the schema sense; a null jid is left out when marshalling.
    @XmlAttribute(required = true)
    protected String jid;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the jid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJid() {
        return jid;
    }

    /**
     * Sets the value of the jid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJid(String value) {
        this.jid = value;
    }

}
