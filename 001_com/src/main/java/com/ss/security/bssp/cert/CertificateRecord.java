/*
 * Plain holder for a version number and a byte payload, with every accessor private.
 */
package com.ss.security.bssp.cert;

/** 证书记录 */
public final class CertificateRecord implements CertificateData {

	private int version;

	private byte[] payload;

	private int getVersion() {
		return version;
	}

	private void setVersion(int version) {
		this.version = version;
	}

	private void setPayload(byte[] payload) {
		this.payload = payload;
	}

	private byte[] getPayload() {
		return payload;
	}
}
