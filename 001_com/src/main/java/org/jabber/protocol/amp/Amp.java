/*
 * Maps an amp element to Java through JAXB field access. The element holds a list of rule children
 * and the from, to, per-hop and status attributes.
 */
package org.jabber.protocol.amp;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "rule" })
@XmlRootElement(name = "amp")
public class Amp {

	// This stays null until getRule is first called or JAXB fills it.
	@XmlElement(required = true)
	protected List<Rule> rule;
	
	@XmlAttribute
	protected String from;

	@XmlAttribute
	protected String to;

	@XmlAttribute(name = "per-hop")
	protected Boolean perHop;
	
	// On reading, whitespace in the value is trimmed and collapsed.
	@XmlAttribute
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String status;

	// The list is created lazily and returned live. With no setter, callers add or remove rules
	// through the returned list.
	public List<Rule> getRule() {
		if (rule == null) {
			rule = new ArrayList<Rule>();
		}
		return this.rule;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String value) {
		this.from = value;
	}

	// An absent attribute reads as false, and setPerHop(null) leaves the attribute out.
	public boolean isPerHop() {
		return perHop == null ? false : perHop;
	}

	public void setPerHop(Boolean value) {
		this.perHop = value;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String value) {
		this.to = value;
	}
}
