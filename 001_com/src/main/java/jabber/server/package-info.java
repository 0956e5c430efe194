/**
 * Gives every element without its own namespace, such as Iq's error, the qualified jabber:server
 * namespace.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "jabber:server")
package jabber.server;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
