package jabber.iq.roster;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _Group_QNAME = new QName("jabber:iq:roster", "group");

	/**
	 *
	 * @return
	 *     {@link Query }
	 *
	 */
	public Query createQuery() {
		return new Query();
	}

	/**
	 *
	 * @return
	 *     {@link Item }
	 *
	 */
	public Item createItem() {
		return new Item();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "jabber:iq:roster", name = "group")
	public JAXBElement<String> createGroup(final String value) {
		// A null scope declares group globally, so it is recognised wherever it appears.
		return new JAXBElement<String>(_Group_QNAME, String.class, null, value);
	}
}
