/*
 * Wraps the JCA RSA provider. One method generates a key pair and stores its encoded halves in a
 * ByteBundle. Two methods run RSA with PKCS#1 v1.5 padding over a single block: decryption takes a
 * private key and encryption takes a public key. Each provider exception is rethrown as a
 * CryptoException with a short message and the original cause.
 */
package com.ss.security.bssp.util;

import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import com.ss.security.bssp.bean.ByteBundle;
import com.ss.security.bssp.exception.CryptoException;

/**
 * @className:com.ss.security.bssp.util.RsaUtil.java
 *
 * @classDescription:RsaUtil.java
 *
 */
public final class RsaUtil {
	
	/**
	 * generateKeyPair
	 * generate the asymmetry key for RSA algorithm
	 * @param length
	 * @return
	 * @throws CryptoException
	 */
	private static ByteBundle generateKeyPair(int length) throws CryptoException{
		PublicKey publicKey;
		ByteBundle rsaData = new ByteBundle();
        KeyPairGenerator keyGen;
        
		try {
			keyGen = KeyPairGenerator.getInstance("RSA");
			// length is the modulus size in bits; a size the provider rejects throws
			// InvalidParameterException, and the generic catch below turns it into a
			// CryptoException.
			keyGen.initialize(length);
	        KeyPair key = keyGen.generateKeyPair();

	        publicKey = key.getPublic();
	        // The private key octets go into the nonce field and the public key bytes into the
	        // session-key field, so readers of this bundle must take each half from those fields.
	        rsaData.setNonce(DerKeyUtil.extractPrivateKeyOctets(key.getPrivate()));
	        rsaData.setSessionKey(DerKeyUtil.extractPublicKeyBytes(publicKey));
		} catch (NoSuchAlgorithmException e) {
			throw new CryptoException("No Such Algorithm!", e);
		} catch (Exception e) {
			throw new CryptoException("Generate RSA keypair error!", e);
		}
        
        return rsaData;
	}
	
	/**
	 * decrypt
	 * rsa A algorithm decrypt
	 * @param privateKey
	 * @param data
	 * @return
	 * @throws CryptoException
	 */
	private static byte[] decrypt(PrivateKey privateKey, byte[] data) throws CryptoException{
		if(null == data) {
			throw new CryptoException("Null input data!");
		}
		
		Cipher cipher = null;
		byte[] outData = null;
		
		try {
			cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, privateKey);
			int outputSize = cipher.getOutputSize(cipher.getBlockSize());
			// doFinal handles one RSA block. Input longer than the modulus, for example more than
			// 128 bytes for a 1024-bit key, throws IllegalBlockSizeException. A mismatched key or
			// corrupted ciphertext usually surfaces as BadPaddingException.
			outData = cipher.doFinal(data);
		} catch (NoSuchAlgorithmException e) {
			throw new CryptoException("No Such Algorithm!", e);
		} catch (NoSuchPaddingException e) {
			throw new CryptoException("No Such Padding!", e);
		} catch (InvalidKeyException e) {
			throw new CryptoException("Invalid Key!", e);
		} catch (IllegalBlockSizeException e) {
			throw new CryptoException("Illegal Block Size!", e);
		} catch (BadPaddingException e) {
			e.printStackTrace();
			throw new CryptoException("Bad Padding,input data error!", e);
		}
		
		return outData;
	}
	
	/**
	 * encrypt
	 * rsa algorithm key encrypt
	 * @param publicKey
	 * @param data
	 * @return
	 * @throws CryptoException
	 */
	private static byte[] encrypt(PublicKey publicKey, byte[] data) throws CryptoException{
		if(null == data) {
			throw new CryptoException("Null input data!");
		}
		
		Cipher cipher = null;
		byte[] outData = null;
		
		try {
			cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			int outputSize = cipher.getOutputSize(cipher.getBlockSize());
			// PKCS#1 v1.5 padding takes 11 bytes, so plaintext can be at most the modulus length
			// minus 11, for example 117 bytes for a 1024-bit key; longer input fails with
			// IllegalBlockSizeException.
			outData = cipher.doFinal(data);
		} catch (NoSuchAlgorithmException e) {
			throw new CryptoException("No Such Algorithm!", e);
		} catch (NoSuchPaddingException e) {
			throw new CryptoException("No Such Padding!", e);
		} catch (InvalidKeyException e) {
			throw new CryptoException("Invalid Key!", e);
		} catch (IllegalBlockSizeException e) {
			throw new CryptoException("Illegal Block Size!", e);
		} catch (BadPaddingException e) {
			throw new CryptoException("Bad Padding!", e);
		}
		
		return outData;
	}
}
