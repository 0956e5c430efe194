package jabber.client;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * show, status and priority share one mixed list, followed by unknown extensions, then error.
 * Unlike Message, type has no default, so getType returns null when the attribute is absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "presence")
@XmlType(name = "", propOrder = {"showOrStatusOrPriority", "any", "error"})
public class Presence{

    // show and priority both arrive as JAXBElement, so telling them apart needs getName(), not
    // instanceof. Only Status is its own class. The show and priority declarations live in
    // ObjectFactory, which must be part of the JAXBContext. Build new items with createShow and
    // createPriority so they carry the right names.
    @XmlElementRefs({
        @XmlElementRef(name = "priority", namespace = "jabber:client", type = JAXBElement.class),
        @XmlElementRef(name = "status", namespace = "jabber:client", type = Status.class),
        @XmlElementRef(name = "show", namespace = "jabber:client", type = JAXBElement.class)
    })
    protected List<Object> showOrStatusOrPriority;
    // Known elements become bound objects and others become DOM Elements. Any number are kept.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    protected Error error;
    @XmlAttribute
    protected String from;
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String id;
    @XmlAttribute
    protected String to;
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String type;
    // Maps to xml:lang. The adapter collapses whitespace on input.
    @XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String lang;

    /**
     * Gets the value of the showOrStatusOrPriority property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the showOrStatusOrPriority property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShowOrStatusOrPriority().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link Byte }{@code >}
     * {@link Status }
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * 
     */
    public List<Object> getShowOrStatusOrPriority() {
        // A presence read with none of these children may leave the field null until this first
        // call.
        if (showOrStatusOrPriority == null) {
            showOrStatusOrPriority = new ArrayList<Object>();
        }
        return this.showOrStatusOrPriority;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the any property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    public List<Object> getAny() {
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Gets the value of the error property.
     * 
     * @return
     *     possible object is
     *     {@link Error }
     *     
     */
    public Error getError() {
        return error;
    }

    /**
     * Sets the value of the error property.
     * 
     * @param value
     *     allowed object is
     *     {@link Error }
     *     
     */
    public void setError(Error value) {
        this.error = value;
    }

    /**
     * Gets the value of the from property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFrom() {
        return from;
    }

    /**
     * Sets the value of the from property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFrom(String value) {
        this.from = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the to property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTo() {
        return to;
    }

    /**
     * Sets the value of the to property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTo(String value) {
        this.to = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }
    
    // Returns xml:lang, or null when absent.
    public String getLang() {
    	return lang;
    }
    
    public void setLang(String value) {
    	this.lang = value;
    }

}
