package jabber.server;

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
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;choice maxOccurs="unbounded" minOccurs="0"&gt;
 *         &lt;element ref="{jabber:server}subject"/&gt;
 *         &lt;element ref="{jabber:server}body"/&gt;
 *         &lt;element ref="{jabber:server}thread"/&gt;
 *       &lt;/choice&gt;
 *       &lt;any processContents='lax' namespace='##other' maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;element ref="{jabber:server}error" minOccurs="0"/&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "subjectOrBodyOrThread", "any", "error" })
@XmlRootElement(name = "message")
public class Message {

    // Unlike in Iq, any is a list and may hold several extension elements. Each is unmarshalled
    // under lax rules to a bound class or a DOM Element.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    protected Error error;
    // from and to are required, while id and type are optional on a message.
    @XmlAttribute(required = true)
    protected String from;
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String id;
    @XmlAttribute(namespace = "http://www.w3.org/XML/1998/namespace")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String lang;
    // subject and body map to the Subject and Body classes. thread has no class of its own and
    // appears as a JAXBElement, as built by ObjectFactory.createThread. Callers must therefore
    // check each entry's type. Entries are written in list order, and per propOrder all of them
    // come before the any content and error.
    @XmlElementRefs({
            @XmlElementRef(name = "subject", namespace = "jabber:server", type = Subject.class),
            @XmlElementRef(name = "body", namespace = "jabber:server", type = Body.class),
            @XmlElementRef(name = "thread", namespace = "jabber:server", type = JAXBElement.class) })
    protected List<Object> subjectOrBodyOrThread;
    @XmlAttribute(required = true)
    protected String to;
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String type;

    /**
     * Gets the value of the subjectOrBodyOrThread property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the subjectOrBodyOrThread property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSubjectOrBodyOrThread().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Body }
     * {@link JAXBElement }{@code <}{@link String }{@code >} {@link Subject }
     * 
     * 
     */
    public List<Object> getSubjectOrBodyOrThread() {
        // The list is created on first access, so this getter never returns null. An empty list
        // writes no elements, so calling the getter on a message with no such children leaves the
        // output unchanged.
        if (subjectOrBodyOrThread == null) {
            subjectOrBodyOrThread = new ArrayList<Object>();
        }
        return this.subjectOrBodyOrThread;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the any property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Element }
     * 
     * 
     */
    public List<Object> getAny() {
        // Same lazy creation as above. The returned list is live, so changes to it alter this
        // object directly.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Gets the value of the error property.
     * 
     * @return possible object is {@link Error }
     * 
     */
    public Error getError() {
        return error;
    }

    /**
     * Sets the value of the error property.
     * 
     * @param value
     *            allowed object is {@link Error }
     * 
     */
    public void setError(Error value) {
        this.error = value;
    }

    /**
     * Gets the value of the from property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFrom() {
        return from;
    }

    /**
     * Sets the value of the from property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFrom(String value) {
        this.from = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the to property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTo() {
        return to;
    }

    /**
     * Sets the value of the to property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTo(String value) {
        this.to = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getType() {
        // A missing type attribute reads as "normal", but the field stays null, so marshalling
        // still omits the attribute. getType() and the written XML can therefore differ.
        return type == null ? "normal" : type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the lang property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLang() {
        return lang;
    }

    /**
     * Sets the value of the lang property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLang(String value) {
        this.lang = value;
    }

}
