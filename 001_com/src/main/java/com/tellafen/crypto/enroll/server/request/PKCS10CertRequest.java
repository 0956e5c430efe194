/*
 * Builds and signs a PKCS#10 certification request with Bouncy Castle. The request holds the
 * subject DN, the container's public key and optional challenge-password and extension-request
 * attributes, and is signed through the container with signAlg. generate must succeed before
 * getPKCS10B64, which Base64-encodes the DER bytes it stored.
 */
package com.tellafen.crypto.enroll.server.request;

import com.tellafen.crypto.Container;

import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pkcs.PKCS10CertificationRequestBuilder;
import org.bouncycastle.util.encoders.Base64;
import org2.bouncycastle.operator.tellafen.TellafenContentSignerBuilder;

/**
 * PKCS#10 证书请求，由容器的公钥和签名私钥生成
 */
public class PKCS10CertRequest {

	private String signAlg;
	private String subject;
	private String challengePassword;
	private Extensions extensions;
	private byte[] encoded;

	public PKCS10CertRequest(String signAlg, String subject, String challengePassword,
			Extensions extensions) {
		this.signAlg = signAlg;
		this.subject = subject;
		this.challengePassword = challengePassword;
		this.extensions = extensions;
	}

	public void generate(Container container) throws CertRequestGenerateException {
		try {
			// The container's public key encoding must be X.509 SubjectPublicKeyInfo for
			// getInstance to accept it. The subject must be a parseable DN string.
			PKCS10CertificationRequestBuilder builder = new PKCS10CertificationRequestBuilder(
					new X500Name(subject), SubjectPublicKeyInfo.getInstance(container
							.getPublicKey().getEncoded()));
			// Each attribute is added only when its value was given, so a null password or null
			// extensions leave that attribute out of the request.
			if (challengePassword != null) {
				builder.addAttribute(PKCSObjectIdentifiers.pkcs_9_at_challengePassword,
						new DERPrintableString(challengePassword));
			}
			if (extensions != null) {
				builder.addAttribute(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest, extensions);
			}
			// The signer is built around the container, so the container's own key signs the
			// request. Any key, signing or encoding failure falls to the catch below.
			encoded = builder.build(new TellafenContentSignerBuilder(signAlg).build(container))
					.getEncoded();
		} catch (Exception e) {
			// Every exception, including a malformed subject DN, is rewrapped with its message
			// only; the original cause is not kept.
			CertRequestGenerateException ex = new CertRequestGenerateException();
			ex.setDetailMessage("证书请求生成失败: " + e.getMessage());
			throw ex;
		}
	}

	/**
	 * Must follow a successful generate, because encoded is set only there.
	 */
	public String getPKCS10B64() {
		return new String(Base64.encode(encoded));
	}
}
