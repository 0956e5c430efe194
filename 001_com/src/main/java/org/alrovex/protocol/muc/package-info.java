/**
 * Elements in this package are namespace-qualified. Attributes stay unqualified.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://alrovex.org/protocol/muc")
package org.alrovex.protocol.muc;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
