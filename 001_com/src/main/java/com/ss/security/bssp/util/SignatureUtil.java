/*
 * Signs and verifies byte arrays through java.security.Signature, choosing the algorithm from an
 * integer code. Only codes 258 and 259 are accepted; any other value raises CryptoException before
 * a Signature is created. Provider exceptions are wrapped in CryptoException with the cause kept.
 */
package com.ss.security.bssp.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

import com.ss.security.bssp.exception.CryptoException;

/**
 * @className:com.ss.security.bssp.util.SignatureUtil.java
 *
 * @classDescription:SignatureUtil.java
 *
 */
public final class SignatureUtil {
	
	/**
	 * verify
	 * @param signAlg
	 * @param cert
	 * @param publicKey
	 * @param originData
	 * @return
	 * @throws CryptoException
	 */
	private static boolean verify(int signAlg, byte[] cert, PublicKey publicKey, byte[] originData) throws CryptoException{
		String sigAlg;
		
		if(258 == signAlg) {
			sigAlg = "";
		} else if(259 == signAlg) {
			sigAlg = "";
		} else {
			throw new CryptoException("Not surpported algorithm type error! ");
		}
		
		try {
			Signature sig = Signature.getInstance(sigAlg);
			sig.initVerify(publicKey);
			// The cert bytes are the signed content and originData is passed to verify as the
			// signature, so callers must supply them in that order. A well-formed but non-matching
			// signature returns false, while a malformed one throws SignatureException.
			sig.update(cert);
			
			return sig.verify(originData);
		} catch (InvalidKeyException e) {
			
			throw new CryptoException("Sign verify failed! ", e);
		} catch (NoSuchAlgorithmException e) {
			
			throw new CryptoException("Sign verify failed! ", e);
		} catch (SignatureException e) {
			
			throw new CryptoException("Sign verify failed! ", e);
		}
	}
	
	/**
	 * sign
	 * @param signAlg
	 * @param privatekey
	 * @param cert
	 * @return
	 * @throws CryptoException
	 */
	private static byte[] sign(int signAlg, PrivateKey privatekey, byte[] cert) throws CryptoException{
		String sigAlg;
		
		if(258 == signAlg) {
			sigAlg = "";
		} else if(259 == signAlg) {
			sigAlg = "";
		} else {
			throw new CryptoException("Not surpported algorithm type error! ");
		}
		
		try {
			Signature sig = Signature.getInstance(sigAlg);
			
			sig.initSign(privatekey);
			// The same cert bytes fed to update here must be fed to update in verify for the
			// returned signature to check.
			sig.update(cert);
			
			return sig.sign();
		} catch (InvalidKeyException e) {
			
			throw new CryptoException("Sign failed! ", e);
		} catch (SignatureException e) {
			
			throw new CryptoException("Sign failed! ", e);
		} catch (NoSuchAlgorithmException e) {
			
			throw new CryptoException("Sign failed! ", e);
		}
	}
}
