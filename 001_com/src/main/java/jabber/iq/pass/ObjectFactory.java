package jabber.iq.pass;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Query holds its children only as JAXBElement wrappers, so each child needs a declaration here.
 * Adding a child means adding both a method here and a matching XmlElementRef in Query.
 */
@XmlRegistry
public class ObjectFactory {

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
	 *     {@link PassEntity }
	 *
	 */
	public PassEntity createPassEntity() {
		return new PassEntity();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "jabber:iq:pass", name = "close", scope = Query.class)
	public JAXBElement<String> createQueryClose(final String value) {
		// Scope Query.class means close is recognised only inside this package's query element.
		return new JAXBElement<String>(ObjectFactory._QueryClose_QNAME, String.class, Query.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "jabber:iq:pass", name = "oneshot", scope = Query.class)
	public JAXBElement<String> createQueryOneshot(final String value) {
		return new JAXBElement<String>(ObjectFactory._QueryOneshot_QNAME, String.class, Query.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PassEntity }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "jabber:iq:pass", name = "server", scope = Query.class)
	public JAXBElement<PassEntity> createQueryServer(final PassEntity value) {
		// server, proxy and client all share PassEntity as their content type. Only the element
		// name tells them apart.
		return new JAXBElement<PassEntity>(ObjectFactory._QueryServer_QNAME, PassEntity.class, Query.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "jabber:iq:pass", name = "expire", scope = Query.class)
	public JAXBElement<BigInteger> createQueryExpire(final BigInteger value) {
		// expire binds to BigInteger, so large values read without overflowing a fixed-width type.
		return new JAXBElement<BigInteger>(ObjectFactory._QueryExpire_QNAME, BigInteger.class, Query.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PassEntity }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "jabber:iq:pass", name = "proxy", scope = Query.class)
	public JAXBElement<PassEntity> createQueryProxy(final PassEntity value) {
		return new JAXBElement<PassEntity>(ObjectFactory._QueryProxy_QNAME, PassEntity.class, Query.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PassEntity }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "jabber:iq:pass", name = "client", scope = Query.class)
	public JAXBElement<PassEntity> createQueryClient(final PassEntity value) {
		return new JAXBElement<PassEntity>(ObjectFactory._QueryClient_QNAME, PassEntity.class, Query.class, value);
	}

	/**
	 * Each QName must match the namespace and name in its XmlElementDecl and in Query's
	 * XmlElementRef list. Otherwise the element is not recognised. Static initialisation runs
	 * before any factory method, so declaring these last is harmless.
	 */
	private final static QName _QueryClose_QNAME = new QName("jabber:iq:pass", "close");
	private final static QName _QueryOneshot_QNAME = new QName("jabber:iq:pass", "oneshot");
	private final static QName _QueryServer_QNAME = new QName("jabber:iq:pass", "server");
	private final static QName _QueryExpire_QNAME = new QName("jabber:iq:pass", "expire");
	private final static QName _QueryProxy_QNAME = new QName("jabber:iq:pass", "proxy");
	private final static QName _QueryClient_QNAME = new QName("jabber:iq:pass", "client");
}
