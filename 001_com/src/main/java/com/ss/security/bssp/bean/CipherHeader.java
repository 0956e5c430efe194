/*
 * Holds a version number, a validity flag, a data array and an IV; every accessor is private, so
 * the values are set and read only inside this class.
 */
package com.ss.security.bssp.bean;

public final class CipherHeader {
	private int version;
	private boolean valid;
	private byte[] data;
	private byte[] iv;

	private int getVersion() {
		return version;
	}

	private void setVersion(int p) {
		this.version = p;
	}

	private void setValid(boolean p) {
		this.valid = p;
	}

	private void setData(byte[] p) {
		this.data = p;
	}

	private boolean isValid() {
		return valid;
	}

	private byte[] getData() {
		return data;
	}

	private void setIv(byte[] p) {
		this.iv = p;
	}

	private byte[] getIv() {
		return iv;
	}
}
