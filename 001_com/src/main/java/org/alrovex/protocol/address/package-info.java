/**
 * Elements in this package are namespace-qualified. Attributes stay unqualified.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://alrovex.org/protocol/address")
package org.alrovex.protocol.address;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
