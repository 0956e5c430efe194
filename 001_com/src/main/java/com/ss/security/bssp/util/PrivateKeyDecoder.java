/*
 * Pulls the inner private key bytes out of a key's PKCS#8 encoding.
 */
package com.ss.security.bssp.util;

import java.io.ByteArrayInputStream;
import java.security.PrivateKey;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;

public final class PrivateKeyDecoder {

	/**
	 * Extract the private key's octets
	 * 
	 * @param keypair
	 *            the private key
	 */
	private static byte[] extractPrivateKeyOctets(PrivateKey keypair) throws Exception {
		try {
			byte[] privatekey = keypair.getEncoded();
			ByteArrayInputStream bt_stream = new ByteArrayInputStream(privatekey);
			ASN1InputStream asn1Input = new ASN1InputStream(bt_stream);
			DERSequence asn1Sequence = (DERSequence) asn1Input.readObject();
			bt_stream.close();
			// A PKCS#8 PrivateKeyInfo is a SEQUENCE of version, algorithm identifier and a
			// privateKey OCTET STRING, so element 2 holds the algorithm-specific key; for RSA that
			// is the PKCS#1 layout RsaKeyParser.parsePrivateKey reads.
			ASN1OctetString privateKey = DEROctetString.getInstance(asn1Sequence.getObjectAt(2));
			return privateKey.getOctets();
		} catch (Exception ex) {
			throw ex;
		}
	}

}
