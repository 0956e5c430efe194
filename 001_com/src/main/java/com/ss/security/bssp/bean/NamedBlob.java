/*
 * Pairs a name with a byte array value; all of its accessors are private.
 */
package com.ss.security.bssp.bean;

public final class NamedBlob {
	private String name;
	private byte[] value;

	private String getName() {
		return name;
	}

	private void setName(String p) {
		this.name = p;
	}

	private void setValue(byte[] p) {
		this.value = p;
	}

	private byte[] getValue() {
		return value;
	}
}
