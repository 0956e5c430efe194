package org.jabber.etherx.streams;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The features a receiving entity offers (starttls, mechanisms, bind…), each one element of its own
 * namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "any" })
@XmlRootElement(name = "features")
public class Features {

	// Known elements become bound objects and others become DOM Elements.
	@XmlAnyElement(lax = true)
	protected List<Object> any;

	// Created on first access and never null; callers add to the live list.
	public List<Object> getAny() {
		if (any == null) {
			any = new ArrayList<Object>();
		}
		return this.any;
	}

}
