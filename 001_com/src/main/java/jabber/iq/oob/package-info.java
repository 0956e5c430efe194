/**
 * Puts this package's elements, including nested ones, in the jabber:iq:oob namespace.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "jabber:iq:oob")
package jabber.iq.oob;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
