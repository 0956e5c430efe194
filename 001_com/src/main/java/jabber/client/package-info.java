/**
 * Binds every element mapped in this package to the jabber:client namespace, qualified, unless an
 * annotation names another namespace.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "jabber:client")
package jabber.client;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
