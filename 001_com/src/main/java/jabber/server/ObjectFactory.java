package jabber.server;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the jabber.server package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These QNames must match the names in the XmlElementDecl annotations below. The element refs
     * in Message and Presence resolve show, thread and priority through these declarations, which
     * JAXB finds because the class is an XmlRegistry.
     */
    private final static QName _Show_QNAME = new QName("jabber:server", "show");
    private final static QName _Thread_QNAME = new QName("jabber:server", "thread");
    private final static QName _Priority_QNAME = new QName("jabber:server", "priority");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: jabber.server
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Message }
     * 
     */
    public Message createMessage() {
        return new Message();
    }

    /**
     * Create an instance of {@link Presence }
     * 
     */
    public Presence createPresence() {
        return new Presence();
    }

    /**
     * Create an instance of {@link Body }
     * 
     */
    public Body createBody() {
        return new Body();
    }

    /**
     * Create an instance of {@link Iq }
     * 
     */
    public Iq createIq() {
        return new Iq();
    }

    /**
     * Create an instance of {@link Subject }
     * 
     */
    public Subject createSubject() {
        return new Subject();
    }

    /**
     * Create an instance of {@link Error }
     * 
     */
    public Error createError() {
        return new Error();
    }

    /**
     * Create an instance of {@link Status }
     * 
     */
    public Status createStatus() {
        return new Status();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }
     *         {@code >}
     */
    @XmlElementDecl(namespace = "jabber:server", name = "show")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createShow(String value) {
        // A null scope makes this a global element, which the element refs need. The collapsing
        // adapter acts on reading only, so the value passed here is kept as given.
        return new JAXBElement<String>(_Show_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }
     *         {@code >}
     */
    @XmlElementDecl(namespace = "jabber:server", name = "thread")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createThread(String value) {
        // thread entries in a message list must be created this way so they carry the
        // jabber:server thread name.
        return new JAXBElement<String>(_Thread_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Byte }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link Byte }
     *         {@code >}
     */
    @XmlElementDecl(namespace = "jabber:server", name = "priority")
    public JAXBElement<Byte> createPriority(Byte value) {
        // A Byte limits priority to -128 through 127, so values outside that range cannot be built
        // here.
        return new JAXBElement<Byte>(_Priority_QNAME, Byte.class, null, value);
    }

}
