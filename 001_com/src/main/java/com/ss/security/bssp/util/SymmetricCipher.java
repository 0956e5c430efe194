/*
 * Holds one javax.crypto Cipher that the constructor sets up for encryption or decryption, in CBC
 * mode with PKCS5 padding. Code 1314 selects DESede and code 1298 selects DES; any other code
 * fails before a Cipher is created. The key is built from the bytes of a string. Data is then
 * streamed through update and finished with doFinal. Each JCE exception becomes a CryptoException
 * carrying its cause.
 */
package com.ss.security.bssp.util;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.bouncycastle.util.encoders.Base64;

import com.ss.security.bssp.exception.CryptoException;

/**
 * @className:com.ss.security.bssp.util.SymmetricCipher.java
 *
 * @classDescription:SymmetricCipher.java
 *
 */
public final class SymmetricCipher {
	private Cipher cipher = null;
	
	/**
	 * SymmetricCipher
	 * @param algType
	 * @param isEncrypt
	 * @param encryptKey
	 * @throws CryptoException
	 */
	private SymmetricCipher(int algType, boolean isEncrypt, String encryptKey) throws CryptoException {
		
		String alg;
		SecretKey key;
		
		if(algType == 1314) {
			
			alg = "DESede/CBC/PKCS5Padding";
			
			try {
				// DESedeKeySpec uses the first 24 key bytes and throws InvalidKeyException if
				// there are fewer. getBytes uses the platform default charset, so a non-ASCII key
				// can give different bytes on different platforms.
				DESedeKeySpec dks = new DESedeKeySpec(encryptKey.getBytes());
				key = SecretKeyFactory.getInstance("DESede").generateSecret(dks);
			} catch (InvalidKeyException e) {
				
				throw new CryptoException("Invalid Key error! ", e);
			} catch (NoSuchAlgorithmException e) {
				
				throw new CryptoException("Invalid Key error! ", e);
			} catch (InvalidKeySpecException e) {
				
				throw new CryptoException("Invalid Key error! ", e);
			}

		} else if(algType == 1298) {
			
			alg = "DES/CBC/PKCS5Padding";
			
			try {
				// DESKeySpec uses only the first 8 key bytes, so a 10-character key and its
				// 8-character prefix give the same key; fewer than 8 bytes throws
				// InvalidKeyException.
				DESKeySpec dks = new DESKeySpec(encryptKey.getBytes());
				key = SecretKeyFactory.getInstance("DES").generateSecret(dks);
			} catch (InvalidKeyException e) {
				
				throw new CryptoException("Invalid Key error! ", e);
			} catch (NoSuchAlgorithmException e) {
				
				throw new CryptoException("Invalid Key error! ", e);
			} catch (InvalidKeySpecException e) {
				
				throw new CryptoException("Invalid Key error! ", e);
			}
		} else {
			
			throw new CryptoException("Not surpported algorithm type error! ");
		}
		
		try {
			this.cipher = Cipher.getInstance(alg);
		} catch (NoSuchAlgorithmException e) {
			
			throw new CryptoException("SymmEncrypt init error! ", e);
		} catch (NoSuchPaddingException e) {
			
			throw new CryptoException("SymmEncrypt init error! ", e);
		}
		
		try {
			byte[] iv = Base64.decode("".getBytes());
			// CBC with DES or DESede needs an 8-byte IV; an IV of any other length makes init
			// throw InvalidAlgorithmParameterException, reported as an init error.
			IvParameterSpec ivps = new IvParameterSpec(iv);
			
			if(isEncrypt) {
				this.cipher.init(Cipher.ENCRYPT_MODE, key, ivps);
			} else {
				this.cipher.init(Cipher.DECRYPT_MODE, key, ivps);
			}
		} catch (InvalidKeyException e) {
			
			throw new CryptoException("SymmEncrypt init error! ", e);
		} catch (InvalidAlgorithmParameterException e) {
			
			throw new CryptoException("SymmEncrypt init error! ", e);
		}
	}
	
	/**
	 * doFinal
	 * @return
	 * @throws CryptoException
	 */
	public final byte[] doFinal() throws CryptoException{
		try {
			// Call this after the last update: it processes buffered bytes and adds or strips
			// padding. A decryptor given a total input that is not a multiple of 8 raises
			// IllegalBlockSizeException, and a wrong key or corrupted data raises
			// BadPaddingException. Afterwards the Cipher returns to its initialised state with the
			// same IV.
			return this.cipher.doFinal();
		} catch (IllegalStateException e) {
			
			throw new CryptoException("SymmEncrypt do not correct init error! ", e);
		} catch (IllegalBlockSizeException e) {
			
			throw new CryptoException("SymmEncrypt doFinal error! ", e);
		} catch (BadPaddingException e) {
			
			throw new CryptoException("SymmEncrypt doFinal error! ", e);
		}
	}
	
	/**
	 * update
	 * @param data
	 * @return
	 * @throws CryptoException
	 */
	public final byte[] update(byte[] data) throws CryptoException{
		try {
			// Output comes only in whole 8-byte blocks, so update can return fewer bytes than
			// given, or null, and the rest waits for the next call or doFinal; callers must
			// concatenate every output.
			return this.cipher.update(data);
		} catch (IllegalStateException e) {
			
			throw new CryptoException("SymmEncrypt do not correct init error! ", e);
		}
	}
}
