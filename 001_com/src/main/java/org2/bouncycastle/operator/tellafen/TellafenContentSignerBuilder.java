/*
 * Builds a Bouncy Castle ContentSigner that gets its signature from a Container instead of from a
 * key held in memory. The algorithm name given to the constructor is resolved into an
 * AlgorithmIdentifier on each build, and the same name is passed to Container.sign. Callers write
 * the data into the signer's output stream and then call getSignature. A SignException from the
 * container reaches them as a RuntimeOperatorException.
 */
package org2.bouncycastle.operator.tellafen;

import com.tellafen.crypto.Cert;
import com.tellafen.crypto.Container;
import com.tellafen.crypto.exception.SignException;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DefaultSignatureAlgorithmIdentifierFinder;
import org.bouncycastle.operator.RuntimeOperatorException;

/**
 * 用设备容器中的签名私钥签名的 ContentSigner（私钥不离开设备）
 */
public class TellafenContentSignerBuilder {

	private String signatureAlgorithm;

	public TellafenContentSignerBuilder(String signatureAlgorithm) {
		this.signatureAlgorithm = signatureAlgorithm;
	}

	/** 证书所在容器的私钥，设备须已登录 */
	public ContentSigner build(Cert cert) {
		return build(cert.getContainer());
	}

	public ContentSigner build(final Container container) {
		final AlgorithmIdentifier algorithm = new DefaultSignatureAlgorithmIdentifierFinder()
				.find(signatureAlgorithm);
		// Holds every byte written through getOutputStream and is never reset, so each later
		// getSignature call signs everything written so far.
		final ByteArrayOutputStream data = new ByteArrayOutputStream();
		return new ContentSigner() {

			@Override
			public AlgorithmIdentifier getAlgorithmIdentifier() {
				return algorithm;
			}

			@Override
			public OutputStream getOutputStream() {
				return data;
			}

			@Override
			public byte[] getSignature() {
				try {
					return container.sign(signatureAlgorithm, data.toByteArray());
				} catch (SignException e) {
					throw new RuntimeOperatorException(e.getMessage(), e);
				}
			}
		};
	}
}
