/*
 * Builds JCA RSA key objects from DER data. A private key comes from a PKCS#1-style sequence,
 * while public keys come from an X.509 SubjectPublicKeyInfo, either through KeyFactory or by
 * reading the modulus and exponent out of that structure by hand. The methods are static and share
 * no state.
 */
package com.ss.security.bssp.util;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import com.ss.security.bssp.exception.CodedException;

public final class RsaKeyParser {

	/**
	 * Returns null on any parse or key-generation failure rather than throwing, so callers must
	 * check the result.
	 */
	public static RSAPrivateKey parsePrivateKey(byte[] keyData) {
		RSAPrivateKey pk1 = null;
		ASN1InputStream derin = null;
		ByteArrayInputStream bais = null;
		try {
			bais = new ByteArrayInputStream(keyData);
			derin = new ASN1InputStream(bais);
			ASN1Sequence objSeq = (ASN1Sequence) derin.readObject();
			// Element 0 of the sequence is the version and is skipped; elements 1 to 8 are read in
			// PKCS#1 order into the eight values the CRT key spec needs.
			BigInteger Modulus = ((DERInteger) DERInteger.getInstance(objSeq.getObjectAt(1))).getValue();
			BigInteger pubExponent = ((DERInteger) DERInteger.getInstance(objSeq.getObjectAt(2))).getValue();
			BigInteger privateExponent = ((DERInteger) DERInteger.getInstance(objSeq.getObjectAt(3))).getValue();
			BigInteger prime1 = ((DERInteger) DERInteger.getInstance(objSeq.getObjectAt(4))).getValue();
			BigInteger prime2 = ((DERInteger) DERInteger.getInstance(objSeq.getObjectAt(5))).getValue();
			BigInteger prime3 = ((DERInteger) DERInteger.getInstance(objSeq.getObjectAt(6))).getValue();
			BigInteger prime4 = ((DERInteger) DERInteger.getInstance(objSeq.getObjectAt(7))).getValue();
			BigInteger prime5 = ((DERInteger) DERInteger.getInstance(objSeq.getObjectAt(8))).getValue();
			derin.close();
			bais.close();
			BigInteger one = new BigInteger("1", 16);
			// the private exponent is recomputed from the public exponent and the primes
			privateExponent = (pubExponent).modInverse(prime1.subtract(one).multiply(prime2.subtract(one)));
			// prime3, prime4 and prime5 go into the spec's last three slots, which the constructor
			// takes as the two prime exponents and the CRT coefficient.
			RSAPrivateCrtKeySpec privSpec = new RSAPrivateCrtKeySpec(Modulus, pubExponent, privateExponent, prime1, prime2, prime3, prime4, prime5);
			KeyFactory kf = KeyFactory.getInstance("RSA");
			pk1 = (RSAPrivateKey) kf.generatePrivate(privSpec);
		} catch (Exception e) {
			e.printStackTrace();
			pk1 = null;
		}
		return pk1;
	}

	public static RSAPublicKey parseX509PublicKey(byte[] publickeyInDER) throws CodedException {
		try {
			X509EncodedKeySpec pub = new X509EncodedKeySpec(publickeyInDER);
			KeyFactory kf = KeyFactory.getInstance("RSA");
			return (RSAPublicKey) kf.generatePublic(pub);
		} catch (Exception e) {
			e.printStackTrace();
			// Every failure, whatever its cause, is reported with this same code and message.
			throw new CodedException(-2147450874, "Parse key failed!");
		}
	}

	public static RSAPublicKey parseRawPublicKey(byte[] publickeyInDER) throws CodedException {
		ByteArrayInputStream publickeyInDERinputStream = new ByteArrayInputStream(publickeyInDER);
		ASN1InputStream asninputStream = null;
		try {
			asninputStream = new ASN1InputStream(publickeyInDERinputStream);
			// Closing a ByteArrayInputStream has no effect, so the read below still sees all the
			// bytes.
			publickeyInDERinputStream.close();
			ASN1Primitive derPrimitive = asninputStream.readObject();
			asninputStream.close();
			SubjectPublicKeyInfo info = SubjectPublicKeyInfo.getInstance((ASN1Sequence) derPrimitive);
			// getPublicKey parses the bit string contents, which for RSA is a SEQUENCE of the
			// modulus followed by the public exponent; the second element goes into the spec as
			// the exponent.
			ASN1Sequence pubKey = (ASN1Sequence) info.getPublicKey();
			BigInteger n = ((DERInteger) DERInteger.getInstance(pubKey.getObjectAt(0))).getValue();
			BigInteger p = ((DERInteger) DERInteger.getInstance(pubKey.getObjectAt(1))).getValue();
			RSAPublicKeySpec keySpec = new RSAPublicKeySpec(n, p);
			return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(keySpec);
		} catch (Exception e) {
			// Any failure, from a bad encoding to an unexpected structure, ends here with the same
			// code and message as parseX509PublicKey.
			throw new CodedException(-2147450874, "Parse key failed!");
		}
	}

}
