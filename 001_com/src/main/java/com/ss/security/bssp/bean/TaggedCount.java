/*
 * Declares a private int count and a String tag, which start at 0 and null.
 */
package com.ss.security.bssp.bean;

public final class TaggedCount {
	private int count;
	private String tag;
}
