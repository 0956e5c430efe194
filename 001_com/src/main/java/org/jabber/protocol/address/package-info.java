/**
 * Puts elements of this package's classes in the address namespace, qualified.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://jabber.org/protocol/address")
package org.jabber.protocol.address;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
