/**
 * Puts this package's elements, including nested ones, in the jabber:iq:time namespace.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "jabber:iq:time")
package jabber.iq.time;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
