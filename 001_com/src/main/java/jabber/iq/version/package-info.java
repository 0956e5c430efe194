/**
 * Puts this package's elements, including nested ones, in the jabber:iq:version namespace.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "jabber:iq:version")
package jabber.iq.version;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
