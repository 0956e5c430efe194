/*
 * Groups an array of NamedBlob entries under one name; all of its accessors are private to this
 * class.
 */
package com.ss.security.bssp.bean;

public final class NamedEntries {
	private String name;
	private NamedBlob[] entries;

	private String getName() {
		return name;
	}

	private void setName(String p) {
		this.name = p;
	}

	private void setEntries(NamedBlob[] p) {
		this.entries = p;
	}

	private NamedBlob[] getEntries() {
		return entries;
	}
}
