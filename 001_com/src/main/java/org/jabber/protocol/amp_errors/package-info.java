/**
 * Puts elements of this package's classes in the amp errors namespace, qualified.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://jabber.org/protocol/amp#errors")
package org.jabber.protocol.amp_errors;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
