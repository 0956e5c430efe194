package org.jabber.protocol.muc_user;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "declineOrDestroyOrInvite"
})
@XmlRootElement(name = "x")
public class X {

    // The element name decides the Java type of each entry, and the list keeps mixed children in
    // document order.
    @XmlElements({
        // password is the only String-typed choice, so any String in the list is written as a
        // password element.
        @XmlElement(name = "item", type = Item.class),
        @XmlElement(name = "decline", type = Decline.class),
        @XmlElement(name = "status", type = Status.class),
        @XmlElement(name = "password", type = String.class),
        @XmlElement(name = "invite", type = Invite.class),
        @XmlElement(name = "destroy", type = Destroy.class)
    })
    protected List<Object> declineOrDestroyOrInvite;

    /**
     * Gets the value of the declineOrDestroyOrInvite property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the declineOrDestroyOrInvite property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeclineOrDestroyOrInvite().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Item }
     * {@link Decline }
     * {@link Status }
     * {@link String }
     * {@link Invite }
     * {@link Destroy }
     * 
     * 
     */
    public List<Object> getDeclineOrDestroyOrInvite() {
        // Created only on first access, so an element with no children leaves the field null.
        // Unmarshalling fills this same list.
        if (declineOrDestroyOrInvite == null) {
            declineOrDestroyOrInvite = new ArrayList<Object>();
        }
        // The list is not copied, so every caller shares and changes the same instance.
        return this.declineOrDestroyOrInvite;
    }

}
