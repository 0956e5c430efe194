/*
 * Wraps an X509Certificate together with the Container it came from; a certificate built from
 * Base64 text has no container. Subject names are rendered through Bouncy Castle's BCStyle, so
 * their attribute keys are readable names.
 */
package com.tellafen.crypto;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.util.encoders.Base64;

/**
 * 证书及其所在容器
 */
public class Cert {

	private X509Certificate certificate;
	private Container container;

	public Cert(X509Certificate certificate, Container container) {
		this.certificate = certificate;
		this.container = container;
	}

	public Date getNotAfter() {
		return certificate.getNotAfter();
	}

	/** 主题，键名如 CN、GIVENNAME，无名称的属性以 OID 为键 */
	public DN getSubjectDN() {
		// The encoded subject is parsed with BCStyle, and its string form is handed to DN.
		return new DN(X500Name.getInstance(BCStyle.INSTANCE,
				certificate.getSubjectX500Principal().getEncoded()).toString());
	}

	/** 不在设备中的证书为 null */
	public Container getContainer() {
		return container;
	}

	public X509Certificate getX509Certificate() {
		return certificate;
	}

	public static class Creator {

		/** 由 Base64 编码的 DER 证书创建 */
		public static Cert create(Context context, String certB64) throws CertificateException {
			CertificateFactory factory = CertificateFactory.getInstance("X.509");
			// trim removes surrounding whitespace before Base64 decoding, and bad DER makes the
			// factory throw CertificateException; the container is null because the certificate is
			// not read from a device.
			return new Cert((X509Certificate) factory.generateCertificate(
					new ByteArrayInputStream(Base64.decode(certB64.trim()))), null);
		}
	}
}
