/**
 * Puts this package's elements, including nested ones, in the jabber:iq:pass namespace.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "jabber:iq:pass")
package jabber.iq.pass;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
