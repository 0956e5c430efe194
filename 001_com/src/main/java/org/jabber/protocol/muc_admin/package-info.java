/**
 * Binds this package's elements, nested ones included, to the muc#admin namespace.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://jabber.org/protocol/muc#admin")
package org.jabber.protocol.muc_admin;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
