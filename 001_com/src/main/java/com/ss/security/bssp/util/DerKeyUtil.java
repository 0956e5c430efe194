/*
 * Converts between DER bytes and JCA objects for RSA keys, X.509 certificates and CRLs. Each
 * parser rejects null first, then passes the bytes through parseDerSequence or CertificateFactory
 * and wraps failures in CryptoException with the original cause. The two extract methods go the
 * other way, from a key's standard encoding to its inner key bytes.
 */
package com.ss.security.bssp.util;

import com.ss.security.bssp.exception.CryptoException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CRLException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.X509CertificateStructure;

/** DER 编码的 RSA 密钥、证书与 CRL 解析工具类 */
public final class DerKeyUtil {

	private static PrivateKey parsePrivateKey(byte[] derKey) throws CryptoException {
		if (derKey == null) {
			throw new CryptoException("DER private key can not be null!");
		}

		try {
			ASN1Sequence asn1Seq = parseDerSequence(derKey);

			// Reads a PKCS#1 RSAPrivateKey sequence. Index 0 is the version, and index 3, the
			// private exponent, is skipped and recomputed below.
			BigInteger n = DERInteger.getInstance(asn1Seq.getObjectAt(1)).getValue();
			BigInteger publicExponent = DERInteger.getInstance(asn1Seq.getObjectAt(2)).getValue();
			BigInteger privateExponent = null;

			BigInteger p = DERInteger.getInstance(asn1Seq.getObjectAt(4)).getValue();
			BigInteger q = DERInteger.getInstance(asn1Seq.getObjectAt(5)).getValue();

			BigInteger dP = DERInteger.getInstance(asn1Seq.getObjectAt(6)).getValue();
			BigInteger dQ = DERInteger.getInstance(asn1Seq.getObjectAt(7)).getValue();
			BigInteger qInv = DERInteger.getInstance(asn1Seq.getObjectAt(8)).getValue();

			// 私钥指数由公钥指数对 (p-1)(q-1) 求模逆得到
			BigInteger pp = new BigInteger("1", 16);
			BigInteger qq = new BigInteger("1", 16);
			pp = p.subtract(pp);
			qq = q.subtract(qq);
			BigInteger pz = pp.multiply(qq);

			// Example: p=5, q=11 and e=3 give (4)(10)=40, and the inverse of 3 mod 40 is 27, since
			// 3·27=81=2·40+1. An exponent that shares a factor with the product makes modInverse
			// throw ArithmeticException, which is wrapped below.
			privateExponent = publicExponent.modInverse(pz);

			RSAPrivateCrtKeySpec specPri = new RSAPrivateCrtKeySpec(n, publicExponent, privateExponent, p, q, dP, dQ, qInv);

			KeyFactory keyFac = KeyFactory.getInstance("RSA");

			return keyFac.generatePrivate(specPri);
		} catch (CryptoException e) {
			// Both branches wrap with the same message, so a CryptoException from parseDerSequence
			// ends up nested one level deeper.
			throw new CryptoException("Parse key failed!", e);
		} catch (Exception e) {
			throw new CryptoException("Parse key failed!", e);
		}
	}

	private static PublicKey parsePublicKeyInfo(SubjectPublicKeyInfo info) throws CryptoException {
		if (info == null) {
			throw new CryptoException("DER SubjectPublicKeyInfo can not be null!");
		}

		try {
			// getPublicKey parses the bit-string content, which for RSA is a sequence of modulus
			// and exponent; other key types fail the cast and surface as CryptoException.
			ASN1Sequence s = (ASN1Sequence) info.getPublicKey();

			BigInteger n = DERInteger.getInstance(s.getObjectAt(0)).getValue();
			BigInteger publicExponent = DERInteger.getInstance(s.getObjectAt(1)).getValue();

			RSAPublicKeySpec keySpec = new RSAPublicKeySpec(n, publicExponent);
			KeyFactory keyFac = KeyFactory.getInstance("RSA");

			return keyFac.generatePublic(keySpec);
		} catch (Exception e) {
			throw new CryptoException("Parse key failed!", e);
		}
	}

	private static PublicKey parseSubjectPublicKeyDer(byte[] keyder) throws CryptoException {
		if (keyder == null) {
			throw new CryptoException("DER keyder can not be null!");
		}

		try {
			ASN1Sequence asn1Seq = parseDerSequence(keyder);
			// Works like parsePublicKeyInfo, but starts from a complete DER SubjectPublicKeyInfo.
			SubjectPublicKeyInfo info = SubjectPublicKeyInfo.getInstance(asn1Seq);

			ASN1Sequence s = (ASN1Sequence) info.getPublicKey();

			BigInteger n = DERInteger.getInstance(s.getObjectAt(0)).getValue();
			BigInteger publicExponent = DERInteger.getInstance(s.getObjectAt(1)).getValue();

			RSAPublicKeySpec keySpec = new RSAPublicKeySpec(n, publicExponent);
			KeyFactory keyFac = KeyFactory.getInstance("RSA");

			return keyFac.generatePublic(keySpec);
		} catch (CryptoException e) {
			throw new CryptoException("Parse key failed!", e);
		} catch (Exception e) {
			throw new CryptoException("Parse key failed!", e);
		}
	}

	public static X509CRL parseCrl(byte[] crlder) throws CryptoException {
		if (crlder == null) {
			throw new CryptoException("DER crl can not be null!");
		}

		InputStream input = new ByteArrayInputStream(crlder);

		try {
			CertificateFactory fty = CertificateFactory.getInstance("X.509");

			// Every exception, checked or not, is wrapped with the same message.
			return (X509CRL) fty.generateCRL(input);
		} catch (CertificateException e) {
			throw new CryptoException("Parse crl failed!", e);
		} catch (CRLException e) {
			throw new CryptoException("Parse crl failed!", e);
		} catch (Exception e) {
			throw new CryptoException("Parse crl failed!", e);
		}
	}

	public static X509Certificate parseCertificate(byte[] certificateder) throws CryptoException {
		if (certificateder == null) {
			throw new CryptoException("DER certificate can not be null!");
		}

		InputStream input = new ByteArrayInputStream(certificateder);

		try {
			CertificateFactory fty = CertificateFactory.getInstance("X.509");

			// Only CertificateException is wrapped; runtime exceptions from the factory propagate
			// unchanged.
			X509Certificate cert = (X509Certificate) fty.generateCertificate(input);

			return cert;
		} catch (CertificateException e) {
			throw new CryptoException("Parse certificate failed!", e);
		}
	}

	public static ASN1Sequence parseDerSequence(byte[] derSeq) throws CryptoException {
		if (derSeq == null) {
			throw new CryptoException("DER data can not be null!");
		}

		try {
			InputStream input = new ByteArrayInputStream(derSeq);

			ASN1InputStream asn1Input = new ASN1InputStream(input);
			// Only the first object is read, and any trailing bytes are ignored. Empty input makes
			// readObject return null, so null is returned and callers fail later. A top-level
			// object that is not a sequence throws ClassCastException, which is wrapped here.
			return (ASN1Sequence) asn1Input.readObject();
		} catch (IOException e) {
			e.printStackTrace();
			throw new CryptoException(e.getMessage(), e);
		} catch (Exception e) {
			throw new CryptoException(e.getMessage(), e);
		}
	}

	public static X509CertificateStructure parseCertificateStructure(byte[] certifacteder) throws CryptoException {
		if (certifacteder == null) {
			throw new CryptoException("DER certificate can not be null!");
		}

		try {
			ASN1Sequence seq = parseDerSequence(certifacteder);

			// The constructor fails for a sequence that is not a certificate, and that error is
			// wrapped just like a parse error.
			return new X509CertificateStructure(seq);
		} catch (CryptoException e) {
			throw new CryptoException("Parse certificate failed!", e);
		} catch (Exception e) {
			throw new CryptoException("Parse certificate failed!", e);
		}
	}

	public static byte[] extractPrivateKeyOctets(PrivateKey priKey) throws CryptoException {
		if (priKey == null) {
			throw new CryptoException("PrivateKey can not be null!");
		}

		try {
			byte[] der = priKey.getEncoded();
			ASN1Sequence asn1Seq = parseDerSequence(der);

			// For a PKCS#8 encoding (version, algorithm, key octet string), index 2 holds the
			// algorithm-specific key; for RSA this is the PKCS#1 RSAPrivateKey that
			// parsePrivateKey expects.
			ASN1OctetString octets = DEROctetString.getInstance(asn1Seq.getObjectAt(2));

			return octets.getOctets();
		} catch (CryptoException e) {
			throw new CryptoException("Parse key failed!", e);
		} catch (Exception e) {
			throw new CryptoException("Parse key failed!", e);
		}
	}

	public static byte[] extractPublicKeyBytes(PublicKey pubKey) throws CryptoException {
		if (pubKey == null) {
			throw new CryptoException("PublicKey can not be null!");
		}

		try {
			byte[] derKey = pubKey.getEncoded();
			ASN1Sequence seq = parseDerSequence(derKey);

			// A public key's X.509 SubjectPublicKeyInfo encoding is (algorithm, bit string); the
			// content at index 1 is the bare key, which for RSA is the form parseRsaPublicKey
			// reads.
			DERBitString bitString = DERBitString.getInstance(seq.getObjectAt(1));

			return bitString.getBytes();
		} catch (Exception e) {
			throw new CryptoException("Parse key failed!", e);
		}
	}

	private static PublicKey parseRsaPublicKey(byte[] derKey) throws CryptoException {
		if (derKey == null) {
			throw new CryptoException("PublicKey can not be null!");
		}

		try {
			ASN1Sequence asn1Seq = parseDerSequence(derKey);

			// Expects a bare PKCS#1 RSAPublicKey, with the modulus at index 0 and the public
			// exponent at 1.
			BigInteger n = DERInteger.getInstance(asn1Seq.getObjectAt(0)).getValue();
			BigInteger publicExponent = DERInteger.getInstance(asn1Seq.getObjectAt(1)).getValue();

			RSAPublicKeySpec keySpec = new RSAPublicKeySpec(n, publicExponent);

			KeyFactory keyFac = KeyFactory.getInstance("RSA");

			return keyFac.generatePublic(keySpec);
		} catch (Exception e) {
			throw new CryptoException("Parse key failed!", e);
		}
	}

}
