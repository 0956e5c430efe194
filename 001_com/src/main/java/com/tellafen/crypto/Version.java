/*
 * Wraps a trimmed version string; parse returns the shared UNKNOWN instance for null, empty or
 * all-blank input, so an unknown version can be checked by reference.
 */
package com.tellafen.crypto;

/**
 * 设备版本号，如 "1.0"
 */
public class Version {

	public static final Version UNKNOWN = new Version("");

	private String text;

	private Version(String text) {
		this.text = text;
	}

	/** 空值为 UNKNOWN */
	public static Version parse(String text) {
		return text == null || text.trim().isEmpty() ? UNKNOWN : new Version(text.trim());
	}

	@Override
	public String toString() {
		return text;
	}
}
