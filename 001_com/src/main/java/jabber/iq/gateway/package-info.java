/**
 * Puts this package's elements, including nested ones, in the jabber:iq:gateway namespace.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "jabber:iq:gateway")
package jabber.iq.gateway;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
