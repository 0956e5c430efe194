/*
 * Pairs a label and a byte payload with two string arrays, names and tags. All accessors are
 * private, and each setter keeps the reference it is given, so later changes by the caller show
 * through.
 */
package com.ss.security.bssp.bean;

public final class LabeledPayload {
	private String label;

	private byte[] payload;
	private String[] names;
	private String[] tags;

	private String getLabel() {
		return label;
	}

	private void setLabel(String p) {
		this.label = p;
	}

	private void setPayload(byte[] p) {
		this.payload = p;
	}

	private void setNames(String[] p) {
		this.names = p;
	}

	private byte[] getPayload() {
		return payload;
	}

	private String[] getNames() {
		return names;
	}

	private void setTags(String[] p) {
		this.tags = p;
	}
	private String[] getTags() {
		return tags;
	}

}
