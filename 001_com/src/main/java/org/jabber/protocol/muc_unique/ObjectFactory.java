package org.jabber.protocol.muc_unique;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * No class is bound for unique; its element carries plain text and is handled as a JAXBElement of
 * String.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Unique_QNAME = new QName("http://jabber.org/protocol/muc#unique", "unique");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.jabber.protocol.muc_unique
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://jabber.org/protocol/muc#unique", name = "unique")
    public JAXBElement<String> createUnique(String value) {
        // A null scope declares unique as a global element in the muc#unique namespace.
        return new JAXBElement<String>(_Unique_QNAME, String.class, null, value);
    }

}
