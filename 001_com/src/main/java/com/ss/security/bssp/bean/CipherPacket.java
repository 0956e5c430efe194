/*
 * Holds the same fields as CipherHeader plus a MAC array: version, validity flag, data, IV and
 * MAC. Every getter and setter is private, so only code in this class can use them.
 */
package com.ss.security.bssp.bean;

public final class CipherPacket {

	private int version;
	private boolean valid;
	private byte[] data;
	private byte[] iv;
	private byte[] mac;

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

	private void setMac(byte[] p) {
		this.mac = p;
	}

	private byte[] getMac() {
		return mac;
	}
}
