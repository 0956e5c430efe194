/*
 * Mutable holder for PKCS#12 Base64 text set by the caller, with no parsing or checking.
 */
package com.tellafen.crypto.enroll.server.response;

/**
 * 下载得到的证书：PKCS#12 的 Base64
 */
public class OnlineCertResponse {

	private String p12Cert;

	public String getP12Cert() {
		return p12Cert;
	}

	public void setP12Cert(String p12Cert) {
		this.p12Cert = p12Cert;
	}
}
