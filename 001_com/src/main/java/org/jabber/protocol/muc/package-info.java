/**
 * Puts elements of this package's classes in the muc namespace, qualified.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://jabber.org/protocol/muc")
package org.jabber.protocol.muc;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
