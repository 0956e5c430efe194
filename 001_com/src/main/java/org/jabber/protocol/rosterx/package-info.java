/**
 * Elements of these bound classes, nested ones included, are rosterx-qualified.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://jabber.org/protocol/rosterx")
package org.jabber.protocol.rosterx;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
