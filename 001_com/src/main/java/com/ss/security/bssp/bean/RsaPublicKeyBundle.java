/*
 * Groups an RSA public key with two byte arrays, certBytes and signature. Every accessor is
 * private, so these values are reachable only inside the class, and the arrays are kept by
 * reference.
 */
package com.ss.security.bssp.bean;

import java.security.interfaces.RSAPublicKey;

public final class RsaPublicKeyBundle {
	private RSAPublicKey publicKey;
	private byte[] certBytes;
	private byte[] signature;

	private RSAPublicKey getPublicKey() {
		return publicKey;
	}

	private void setPublicKey(RSAPublicKey p) {
		this.publicKey = p;
	}

	private void setCertBytes(byte[] p) {
		this.certBytes = p;
	}

	private byte[] getCertBytes() {
		return certBytes;
	}

	private void setSignature(byte[] p) {
		this.signature = p;
	}

	private byte[] getSignature() {
		return signature;
	}
}
