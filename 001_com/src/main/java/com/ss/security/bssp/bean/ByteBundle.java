package com.ss.security.bssp.bean;

/**
 * Carries a nonce and a session key as byte arrays; the setters are public, both getters are
 * private, and each setter keeps the array reference it is given.
 */
public final class ByteBundle {

	private byte[] nonce;
	private byte[] sessionKey;

	private byte[] getNonce() {
		return nonce;
	}

	private byte[] getSessionKey() {
		return sessionKey;
	}

	public final void setNonce(byte[] p) {
		this.nonce = p;
	}

	public final void setSessionKey(byte[] p) {
		this.sessionKey = p;
	}
}
