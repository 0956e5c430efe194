package jabber.iq.pass;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One list holds every child in document order. Repeated or interleaved elements come back in the
 * order they were read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "clientOrCloseOrExpire" })
@XmlRootElement(name = "query")
public class Query {

	// Each reference needs a matching XmlElementDecl in ObjectFactory. The element written comes
	// from each JAXBElement's name, not from the list's type.
	@XmlElementRefs({ @XmlElementRef(name = "proxy", namespace = "jabber:iq:pass", type = JAXBElement.class),
			@XmlElementRef(name = "server", namespace = "jabber:iq:pass", type = JAXBElement.class),
			@XmlElementRef(name = "expire", namespace = "jabber:iq:pass", type = JAXBElement.class),
			@XmlElementRef(name = "close", namespace = "jabber:iq:pass", type = JAXBElement.class),
			@XmlElementRef(name = "client", namespace = "jabber:iq:pass", type = JAXBElement.class),
			@XmlElementRef(name = "oneshot", namespace = "jabber:iq:pass", type = JAXBElement.class) })
	protected List<JAXBElement<?>> clientOrCloseOrExpire;

	/**
	 * Gets the value of the clientOrCloseOrExpire property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
	 * clientOrCloseOrExpire property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getClientOrCloseOrExpire().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link JAXBElement }{@code <}{@link PassEntity }{@code >} {@link JAXBElement }
	 * {@code <}{@link PassEntity }{@code >} {@link JAXBElement }{@code <}{@link BigInteger }{@code >} {@link JAXBElement }{@code <}{@link String
	 * }{@code >} {@link JAXBElement }{@code <}{@link PassEntity }{@code >} {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 *
	 */
	public List<JAXBElement<?>> getClientOrCloseOrExpire() {
		// Creating the list lazily means callers never get null. An empty list writes no children.
		if (clientOrCloseOrExpire == null) {
			clientOrCloseOrExpire = new ArrayList<JAXBElement<?>>();
		}
		return this.clientOrCloseOrExpire;
	}

}
