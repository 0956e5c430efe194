package org.jabber.protocol.rosterx;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * group is the only child element; jid, name and action are attributes and stay out of propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "group"
})
@XmlRootElement(name = "item")
public class Item {

    // Repeated group elements fill this list in document order. If there are none, it stays null
    // until getGroup is called.
    protected List<String> group;
    // Required only in the schema sense; a null jid is left out on output.
    @XmlAttribute(required = true)
    protected String jid;
    @XmlAttribute
    protected String name;
    // On unmarshal the value is trimmed and inner whitespace is collapsed, so "  a   b " reads as
    // "a b". Values passed to setAction are stored as given.
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String action;

    /**
     * Gets the value of the group property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the group property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGroup().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getGroup() {
        // Created on first access, so callers never get null and can add groups directly.
        if (group == null) {
            group = new ArrayList<String>();
        }
        // The list is not copied, so changes through it alter this item.
        return this.group;
    }

    /**
     * Gets the value of the action property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAction(String value) {
        this.action = value;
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

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

}
