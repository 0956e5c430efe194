/*
 * Binds the disco info query element: zero or more identities, zero or more features and an
 * optional node attribute, all held in fields.
 */
package org.jabber.protocol.disco_info;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes every identity child before any feature child.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "identity", "feature" })
@XmlRootElement(name = "query")
public class Query {

	protected List<Identity> identity;
	protected List<Feature> feature;
	@XmlAttribute
	protected String node;

	// Created on first use and never null. The live list is returned, so callers add entries to it
	// directly, and the same holds for getFeature.
	public List<Identity> getIdentity() {
		if (identity == null) {
			identity = new ArrayList<Identity>();
		}
		return this.identity;
	}

	public List<Feature> getFeature() {
		if (feature == null) {
			feature = new ArrayList<Feature>();
		}
		return this.feature;
	}

	public String getNode() {
		return node;
	}

	public void setNode(String value) {
		this.node = value;
	}

}
