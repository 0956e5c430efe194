/*
 * Computes an HMAC over data fed in pieces, with the algorithm chosen by a numeric code and the
 * key taken from a string. The constructor picks the JCA algorithm name and initialises the Mac.
 * After that, update may be called any number of times, and doFinal returns the tag and resets the
 * Mac for another message under the same key.
 */
package com.ss.security.bssp.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.ss.security.bssp.exception.CryptoException;

public final class HmacCalculator {

	private Mac hmac = null;

	/**
	 * @param algorithmType
	 *            1537 (HmacMD5), 1538 (HmacSHA1), 1539 (HmacSHA256),
	 *            1540 (HmacSHA384), 1541 (HmacSHA512)
	 * @param secretKey
	 *            string
	 */
	private HmacCalculator(int algorithmType, String secretKey) throws CryptoException {
		// Codes outside 1537 to 1541 are rejected before any JCA call is made.
		String algOID = null;
		if (secretKey == null) {
			throw new CryptoException("Null input data error!");
		}
		if (algorithmType == 1537) {
			algOID = "HmacMD5";
		} else if (algorithmType == 1538) {
			algOID = "HmacSHA1";
		} else if (algorithmType == 1539) {
			algOID = "HmacSHA256";
		} else if (algorithmType == 1540) {
			algOID = "HmacSHA384";
		} else if (algorithmType == 1541) {
			algOID = "HmacSHA512";
		} else {
			throw new CryptoException("Not supported algorithmType error!");
		}
		try {
			hmac = Mac.getInstance(algOID);
			// The key bytes come from String.getBytes with the platform default charset, so a
			// non-ASCII key can give different MACs on machines with different default charsets.
			SecretKeySpec massKey = new SecretKeySpec(secretKey.getBytes(), algOID);
			hmac.init(massKey);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			throw new CryptoException("Not supported algorithmType error!", e);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
			throw new CryptoException("InvalidKey error!", e);
		} catch (Exception e) {
			e.printStackTrace();
			throw new CryptoException("Systerm error!", e);
		}
	}

	/**
	 * @param rawData
	 *            data fed into the MAC
	 * @return boolean true once the data has been added
	 */
	public final boolean update(byte[] rawData) throws CryptoException {
		try {
			hmac.update(rawData);
		} catch (Exception e) {
			throw new CryptoException("MAC has not been initialized error!", e);
		}
		// Always true whenever no exception was thrown.
		return true;
	}

	public final byte[] doFinal() throws CryptoException {
		try {
			return hmac.doFinal();
		} catch (Exception e) {
			throw new CryptoException("MAC has not been initialized error!", e);
		}
	}
}
