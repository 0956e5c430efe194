/**
 * Puts this package's elements, including nested ones, in the jabber:iq:roster namespace.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "jabber:iq:roster")
package jabber.iq.roster;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
