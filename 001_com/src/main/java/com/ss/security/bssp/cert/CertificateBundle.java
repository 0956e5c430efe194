/*
 * Holds a certificate's bytes, a content blob and the subject public key, and makes only the
 * content and the key public. loadCertificate stores the certificate and, when no key is set yet,
 * fills the key from the certificate's DER. loadContent keeps the data as it is or, when a
 * password is given, runs it through ChunkedCipher.
 */
package com.ss.security.bssp.cert;

import com.ss.security.bssp.util.ChunkedCipher;
import com.ss.security.bssp.util.FileUtils;

import java.io.ByteArrayInputStream;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.x509.X509CertificateStructure;
import org.bouncycastle.util.encoders.Base64;

/** 证书 */
public final class CertificateBundle implements CertificateData {

	private int version;
	private int kind;
	public final byte[] getPublicKey2() {
		return publicKey;
	}



	/**
	 * A key set before loadCertificate runs is kept in place of the certificate's own key.
	 */
	private byte[] publicKey = null;

	private byte[] content = null;

	private byte[] certificate = null;

	public final byte[] getContent() {
		return content;
	}

	private int getVersion() {
		return version;
	}

	private void setVersion(int version) {
		this.version = version;
	}

	private void setPublicKey(byte[] key) {
		this.publicKey = key;
	}

	private void loadContent(byte[] data, String password) throws Exception {
		if (password == null) {
			content = data;
		} else {
			content = new ChunkedCipher().encryptWithKeyName(password, data);
			// A null cipher result counts as a wrong password, and content stays null.
			if (content == null) {
				throw new Exception("wrong password!");
			}
		}
	}

	private int getKind() {
		return kind;
	}

	private void setKind(int kind) {
		this.kind = kind;
	}

	// 保存证书数据（Base64 形式时先解码），并在未设置公钥时从证书中取出公钥
	private void loadCertificate(byte[] data) {
		// When FileUtils.decodeBase64 returns non-null bytes, they are passed through
		// Base64.decode and replace the input.
		byte[] origin = FileUtils.decodeBase64(data);
		if (origin != null) {
			data = Base64.decode(origin);
		}
		certificate = data;

		if (publicKey == null) {
			try {
				ByteArrayInputStream bais = new ByteArrayInputStream(data);
				ASN1InputStream in = new ASN1InputStream(bais);
				ASN1Sequence seq = (ASN1Sequence) in.readObject();
				in.close();
				bais.close();
				X509CertificateStructure cert = new X509CertificateStructure(seq);
				ASN1Primitive key = cert.getSubjectPublicKeyInfo().getPublicKey();
				// A parse failure is only printed, which leaves publicKey null.
				publicKey = new DERBitString(key).getBytes();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private byte[] getCertificate() {
		return certificate;
	}
}
