/**
 * Puts this package's elements, nested ones too, in muc#user's namespace.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://jabber.org/protocol/muc#user")
package org.jabber.protocol.muc_user;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
