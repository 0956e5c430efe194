/*
 * Binds the disco items query element: a list of item children and an optional node attribute.
 */
package org.jabber.protocol.disco_items;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "item" })
@XmlRootElement(name = "query")
public class Query {

	protected List<Item> item;

	@XmlAttribute
	protected String node;

	// Created on first use and never null. Entries added to the returned live list are the ones
	// marshalled, in list order.
	public List<Item> getItem() {
		if (item == null) {
			item = new ArrayList<Item>();
		}
		return this.item;
	}

	public String getNode() {
		return node;
	}

	public void setNode(String value) {
		this.node = value;
	}

}
