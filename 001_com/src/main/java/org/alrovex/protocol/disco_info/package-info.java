/**
 * Elements in this package are namespace-qualified. Attributes stay unqualified.
 */
@XmlSchema(elementFormDefault = XmlNsForm.QUALIFIED, namespace = "http://alrovex.org/protocol/disco#info")
package org.alrovex.protocol.disco_info;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
