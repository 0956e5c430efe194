/*
 * Holds two strings that can be set publicly but are read only through private getters.
 */
package com.ss.security.bssp.bean;

public final class StringPair {
	private String first;
	private String second;

	private String getFirst() {
		return first;
	}

	private String getSecond() {
		return second;
	}

	public final void setFirst(String p) {
		this.first = p;
	}

	public final void setSecond(String p) {
		this.second = p;
	}
}
