/*
 * Wraps a javax.crypto Cipher for DES or triple-DES in CBC mode with PKCS5 padding, and adds
 * digest helpers. The private constructor picks the transformation from a type code and derives a
 * SecretKey from the bytes of a string key. It then initializes the public cipher field for
 * encryption or decryption. Callers pass data through update any number of times and finish with
 * doFinal, which both delegate to that field and wrap JCA failures in CryptoException. Separately,
 * digestByType maps digest codes to MessageDigest names through digest, which wraps any failure in
 * CodedException 0x80008003.
 */
package com.ss.security.bssp.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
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

import com.ss.security.bssp.exception.CodedException;
import com.ss.security.bssp.exception.CryptoException;

public class  CipherHolder
{
    private static int VALUE_MINUS_1 = -1;
    private static int VALUE_0;
    
	/**
	 * Only the private constructor assigns this field; update and doFinal use it as they find it.
	 */
	public Cipher cipher;
	private CaConfig config;
	public CipherHolder()
	{
	}
	private CipherHolder(CaConfig config)
	{
	}
    /**
     * dir true initializes for encryption and false for decryption. The key string becomes bytes
     * in the platform default charset before it reaches the key spec.
     */
    private CipherHolder(int algorithm_type, boolean dir, String key)
            throws CryptoException
    {
        cipher = null;
        String des_alg = "";
        String des_type_str = "";
        SecretKey key_spec = null;

        if (algorithm_type == 0x512) {
            des_alg = "DES/CBC/PKCS5Padding";
            des_type_str = "DES";
            try {
                // DESKeySpec takes the first 8 bytes, so a shorter key throws InvalidKeyException,
                // which surfaces as "Invalid Key error!".
                DESKeySpec ks = new DESKeySpec(key.getBytes());
                key_spec = SecretKeyFactory.getInstance(des_type_str)
                        .generateSecret(ks);
            } catch (InvalidKeyException e) {
                throw new CryptoException("Invalid Key error! ", e);
            } catch (NoSuchAlgorithmException e) {
                throw new CryptoException("Invalid Key error! ", e);
            } catch (InvalidKeySpecException e) {
                throw new CryptoException("Invalid Key error! ", e);
            }
            
        } else if (algorithm_type == 0x522) {
        	des_alg = "DESede/CBC/PKCS5Padding";
        	des_type_str = "DESede";
            try {
            	// DESedeKeySpec takes the first 24 bytes, so a key shorter than 24 bytes fails the
            	// same way.
            	DESedeKeySpec ks = new DESedeKeySpec(key.getBytes());
                key_spec = SecretKeyFactory.getInstance(des_type_str)
                        .generateSecret(ks);
            } catch (InvalidKeyException e) {
                throw new CryptoException("Invalid Key error! ", e);
            } catch (NoSuchAlgorithmException e) {
                throw new CryptoException("Invalid Key error! ", e);
            } catch (InvalidKeySpecException e) {
                throw new CryptoException("Invalid Key error! ", e);
            }
            
        } else {
            // Any other code, including other codes from AlgorithmTypes such as 0x0001, is
            // rejected before a cipher is created.
            throw new CryptoException("Not surpported algorithm type error! ");
        }
        
        try {
            cipher = Cipher.getInstance(des_alg);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException("SymmEncrypt init error! ", e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException("SymmEncrypt init error! ", e);
        }

        try {
            byte[] iv_encoded = Base64.decode("".getBytes());
            IvParameterSpec iv_para_spec = new IvParameterSpec(iv_encoded);

            if (dir) {
            	cipher.init(Cipher.ENCRYPT_MODE, key_spec, iv_para_spec);
            } else {
            	cipher.init(Cipher.DECRYPT_MODE, key_spec, iv_para_spec);
            }
        } catch (InvalidKeyException e) {
            throw new CryptoException("SymmEncrypt init error! ", e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new CryptoException("SymmEncrypt init error! ", e);
        }
    }
    
    /**
     * Returns the remaining output: when encrypting it adds padding, and when decrypting it checks
     * and strips padding. A BadPaddingException here usually means a wrong key or altered
     * ciphertext. Afterwards the Cipher returns to its initialized state, so the holder can
     * process another message with the same key.
     */
    public byte[] doFinal()throws CryptoException
    {
        try {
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
     * Returns output only for complete blocks and buffers the rest, so it can return null for
     * short input. Callers must concatenate every update result with the doFinal result, in order.
     */
    public byte[] update(byte[] data)throws CryptoException
    {
        try {
            return this.cipher.update(data);
        } catch (IllegalStateException e) {
            throw new CryptoException("SymmEncrypt do not correct init error! ", e);
        }
    }
    
    /**
     * Converts the text with the platform default charset, so the same text can hash differently
     * on systems with different defaults.
     */
    private static byte[] sha1(String text) throws CodedException
    {
        return digest("SHA-1", text.getBytes());
    }  
    
	/**
	 * Any exception, including an unknown algorithm name, becomes CodedException 0x80008003, which
	 * is DIGEST_FAILED_CODE in ResultCodes. Only the cause's message is appended; the cause itself
	 * is not chained.
	 */
	private static byte[] digest(String digestType, byte[] data) throws CodedException {
		byte[] digestData = null;
		try {
			MessageDigest md = MessageDigest.getInstance(digestType);
			digestData = md.digest(data);
		} catch (Exception e) {
			throw new CodedException(0x80008003, "Digest failed! " + e.getMessage());
		}
	    return digestData;
	}

	private static byte[] sha1(byte[] data) throws CodedException {
		return digest("SHA-1", data);
	}
	
	private static byte[] emptyAlgorithmDigestText(String text)
			throws CodedException {
		return digest("", text.getBytes());
	}
	private static byte[] emptyAlgorithmDigestTextRaw(String text)
			throws CodedException {
		return digest("", text.getBytes());
	}
	private static byte[] emptyAlgorithmDigest(byte[] data) throws CodedException {
		return	digest("", data);
	}
	
	private static byte[] emptyAlgorithmDigestRaw(byte[] data) throws CodedException {
		return digest("", data);
	}
	

	
	/**
	 * Example: 0x0404 selects SHA-256 and yields 32 bytes. An unlisted code such as 0x0407 throws
	 * 0x80000005, which is UNSUPPORTED_ALGORITHM_CODE.
	 */
	private static byte[] digestByType(byte[] data, int algoType) throws CodedException {
		byte[] ret = null;
		
		if (algoType == 0x0401) {
			ret = emptyAlgorithmDigest(data);
		} else if (algoType == 0x0402) {
			ret = emptyAlgorithmDigest(data);
		} else if (algoType == 0x0403) {
			ret = sha1(data);
		} else if (algoType == 0x0404) {
			ret = digest("SHA-256", data);
		} else if (algoType == 0x0405) {
			ret = digest("SHA-384", data);
		} else if (algoType == 0x0406) {
			ret = digest("SHA-512", data);
		} else {
			throw new CodedException(0x80000005,
					"Algorithm unsupported!");
		}
		
		return ret;
	}
}
