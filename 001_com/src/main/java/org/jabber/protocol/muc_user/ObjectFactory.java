package org.jabber.protocol.muc_user;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * The global reason element, with local part "reason" in the muc#user namespace, separate from
     * the muc#admin one.
     */
    private final static QName _Reason_QNAME = new QName("http://jabber.org/protocol/muc#user", "reason");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.jabber.protocol.muc_user
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Decline }
     * 
     */
    public Decline createDecline() {
        return new Decline();
    }

    /**
     * Create an instance of {@link Actor }
     * 
     */
    public Actor createActor() {
        return new Actor();
    }

    /**
     * Create an instance of {@link Destroy }
     * 
     */
    public Destroy createDestroy() {
        return new Destroy();
    }

    /**
     * Create an instance of {@link Invite }
     * 
     */
    public Invite createInvite() {
        return new Invite();
    }

    /**
     * Create an instance of {@link Item }
     * 
     */
    public Item createItem() {
        return new Item();
    }

    /**
     * Create an instance of {@link X }
     * 
     */
    public X createX() {
        // A new X has a null list field until getDeclineOrDestroyOrInvite is first called.
        return new X();
    }

    /**
     * Create an instance of {@link Status }
     * 
     */
    public Status createStatus() {
        // A new Status has code 0 until set, since int fields default to zero.
        return new Status();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://jabber.org/protocol/muc#user", name = "reason")
    public JAXBElement<String> createReason(String value) {
        // A null scope makes reason a global element rather than one tied to a containing class.
        return new JAXBElement<String>(_Reason_QNAME, String.class, null, value);
    }

}
