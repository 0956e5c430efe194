/**
 * Makes elements of this package's classes qualified in the streams namespace.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://etherx.jabber.org/streams")
package org.jabber.etherx.streams;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
