/*
 * Installs renewed certificates for keys already in the container. Both Base64 strings become
 * X.509 certificates through Cert.Creator; the signing one is imported first, then the encryption
 * one with no private key.
 */
package com.tellafen.crypto.enroll.server.response;

import android.content.Context;

import com.tellafen.crypto.Cert;
import com.tellafen.crypto.Container;

/**
 * 为容器原有密钥换发的签名证书和加密证书（Base64）
 */
public class SignCertAndEncryptCertResponse {

	private Context context;
	private String signCert;
	private String encryptCert;

	public SignCertAndEncryptCertResponse(Context context, String signCert, String encryptCert) {
		this.context = context;
		this.signCert = signCert;
		this.encryptCert = encryptCert;
	}

	public void install(Container container) throws CertResponseInstallException {
		try {
			container.importSignCert(Cert.Creator.create(context, signCert).getX509Certificate());
			// If this step fails, the signing certificate is already imported; the failure is
			// still reported as CertResponseInstallException.
			container.importEncryptCert(Cert.Creator.create(context, encryptCert)
					.getX509Certificate(), null);
		} catch (Exception e) {
			throw new CertResponseInstallException(e);
		}
	}
}
