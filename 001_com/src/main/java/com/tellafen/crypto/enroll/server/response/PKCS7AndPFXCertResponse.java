/*
 * Installs a newly issued certificate pair into a container. The PKCS#7 bundle is searched for the
 * certificate whose public key equals the container's. The PKCS#12 is opened with Bouncy Castle,
 * and the certificate and private key of each key entry are imported as the encryption pair. The
 * signing certificate goes in last, only after that import succeeds.
 */
package com.tellafen.crypto.enroll.server.response;

import android.content.Context;

import com.tellafen.crypto.Container;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import org.bouncycastle.util.encoders.Base64;

/**
 * 新签发的证书：签名证书链（PKCS#7）和加密密钥对（PFX，口令 pfxPassword）
 */
public class PKCS7AndPFXCertResponse {

	private String p7b;
	private String pfx;
	private String pfxPassword;

	public PKCS7AndPFXCertResponse(Context context, String p7b, String pfx, String pfxPassword) {
		this.p7b = p7b;
		this.pfx = pfx;
		this.pfxPassword = pfxPassword;
	}

	/** 签名证书须与容器的公钥相配 */
	public void install(Container container) throws CertResponseInstallException {
		try {
			X509Certificate signCert = null;
			for (Certificate c : CertificateFactory.getInstance("X.509").generateCertificates(
					new ByteArrayInputStream(Base64.decode(p7b)))) {
				// There is no break, so if several certificates in the bundle match, the last one
				// wins.
				if (c.getPublicKey().equals(container.getPublicKey())) {
					signCert = (X509Certificate) c;
				}
			}
			if (signCert == null) {
				throw new IllegalArgumentException("签名证书与容器的密钥不符");
			}
			KeyStore ks = KeyStore.getInstance("PKCS12", "BC");
			// pfxPassword must be non-null; the same password unlocks both the store and each key.
			ks.load(new ByteArrayInputStream(Base64.decode(pfx)), pfxPassword.toCharArray());
			Enumeration<String> aliases = ks.aliases();
			while (aliases.hasMoreElements()) {
				String alias = aliases.nextElement();
				// Trusted-certificate entries are skipped. With two key entries, importEncryptCert
				// runs twice.
				if (ks.isKeyEntry(alias)) {
					container.importEncryptCert((X509Certificate) ks.getCertificate(alias),
							(PrivateKey) ks.getKey(alias, pfxPassword.toCharArray()));
				}
			}
			container.importSignCert(signCert);
		} catch (Exception e) {
			throw new CertResponseInstallException(e);
		}
	}
}
