/*
 * Static helpers that encrypt or decrypt a byte array in one call and turn every failure into a
 * CodedException. The two transform overloads hand the work to ChunkedCipher, choosing the key by
 * name or by raw bytes. The DES, DESede and AES methods build a secret key from raw bytes,
 * optionally attach an IV, and run a single doFinal with the caller's transformation string. The
 * RSA method parses a private key for decryption or a public key for encryption. No state is
 * shared between calls, and the flag sense differs: transform takes isDecrypt while the others
 * take isEncrypt.
 */
package com.ss.security.bssp.crypto2;

import com.ss.security.bssp.exception.CodedException;
import com.ss.security.bssp.util.ChunkedCipher;
import com.ss.security.bssp.util.RsaKeyParser;

import java.security.AlgorithmParameters;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 封装加解密方法。包括RSA、AES、DES等加解密方式下的加解密处理
 */
public final class CipherUtil {
	
	private static void reserved(){}
	
	/**
	 * 使用指定名称的密钥进行加解密处理。
	 * 
	 * @param keyName 密钥名称
	 * @param isDecrypt 指定本次加密或解密处理，为true时表示解密处理；为false时表示加密处理。
	 * @param plain 明文或者密文。
	 * @return 密文或者明文
	 * @throws CodedException
	 */
	public static byte[] transform(String keyName,boolean isDecrypt,byte[] plain) throws CodedException{
		ChunkedCipher cipher=new ChunkedCipher();
		try {
			// Any exception from ChunkedCipher is wrapped, and only its message is kept.
			return isDecrypt?cipher.decryptWithKeyName(keyName, plain):cipher.encryptWithKeyName(keyName, plain);
		} catch (Exception e) {
			throw new CodedException(-2147483640,"Encryption or decryption failed!"+e.getMessage());
		}
	}
	
	/**
	 * 使用指定的对称密钥进行加解密处理。
	 * 
	 * @param keyBytes 对称密钥
	 * @param isDecrypt 指定本次加密或解密处理，为true时表示解密处理；为false时表示加密处理。
	 * @param content 明文或者密文
	 * @return 加密数据或者解密后的数据
	 * @throws CodedException
	 */
	public static byte[] transform(byte[] keyBytes, boolean isDecrypt, byte[] content) throws CodedException{
		ChunkedCipher cipher=new ChunkedCipher();
		try {
			// Wrapped the same way as the key-name overload; the key bytes go to ChunkedCipher as
			// given.
			return isDecrypt?cipher.decrypt(keyBytes, content):cipher.encrypt(keyBytes, content);
		} catch (Exception e) {
			throw new CodedException(-2147483640,"Encryption or decryption failed!"+e.getMessage());
		}
	}
	
	/**
	 * DES加解密。
	 * 
	 * @param transformation Transformation字符串,指定具体的加解密细节，如DES/CBC/NoPadding，DES/ECB/NoPadding等
	 * @param keyBytes 加解密密钥
	 * @param isEncrypt 是否为加密处理
	 * @param content 加解密数据
	 * @param iv 初始化向量。NULL时表示以默认向量处理
	 * @return 加密数据或者解密后的数据
	 * @throws CodedException
	 */
	public static byte[] desTransform(String transformation, byte[] keyBytes,
			boolean isEncrypt, byte[] content,byte[] iv) throws CodedException { 
		SecretKey key=null;
		try {
			// DESKeySpec reads the first eight bytes and throws for null or shorter input, which
			// surfaces as the key-error message rather than the cipher-failure one.
			DESKeySpec dks = new DESKeySpec(keyBytes);
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			key = keyFactory.generateSecret(dks);
		} catch (Exception e) {
			throw new CodedException(-2147483640, "A error input key! " + e.getMessage());
		}
		
		byte[] result=null;
		Cipher cipher=null;
		try {
			cipher = Cipher.getInstance(transformation);
			// With an IV, encryption and decryption of one message must use the same vector.
			// Without one, init runs with no parameters: a CBC cipher then picks a random IV when
			// encrypting, which this method does not return, and refuses to initialise for
			// decryption, so CBC callers must pass iv.
			if (iv!=null) {
				AlgorithmParameters  params = AlgorithmParameters.getInstance("DES"); 
				params.init(new IvParameterSpec(iv)); 
				if (!isEncrypt) {
					cipher.init(Cipher.DECRYPT_MODE, key, params);
				}else {
					cipher.init(Cipher.ENCRYPT_MODE, key,params);
				}
			}else {
				if (!isEncrypt) {
					cipher.init(Cipher.DECRYPT_MODE, key);
				}else {
					cipher.init(Cipher.ENCRYPT_MODE, key);
				}
			}
			
			// The whole input goes through one doFinal; with a NoPadding transformation its length
			// must be a multiple of the 8-byte block, so 20 bytes fails while 24 succeeds.
			result=cipher.doFinal(content);
		} catch (Exception e) {
			e.printStackTrace();
			throw new CodedException(-2147483640,"Encryption or decryption failed!"+e.getMessage());
		}
		return result;
	}
	
	/**
	 * DESede加解密。
	 * 
	 * @param transformation Transformation字符串,指定具体的加解密细节，如DESede/CBC/NoPadding，DESede/ECB/NoPadding等
	 * @param keyBytes 加解密密钥
	 * @param isEncrypt 是否为加密处理
	 * @param content 加解密数据
	 * @param iv 初始化向量。NULL时表示以默认向量处理
	 * @return 加密数据或者解密后的数据
	 * @throws CodedException
	 */
	public static byte[] desedeTransform(String transformation, byte[] keyBytes,
			boolean isEncrypt, byte[] content,byte[] iv) throws CodedException { 
		SecretKey key=null;
		try {
			// DESedeKeySpec takes the first 24 bytes and rejects shorter input, so a 16-byte value
			// fails here unless it is expanded to 24 first.
			DESedeKeySpec dks = new DESedeKeySpec(keyBytes);
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
			key = keyFactory.generateSecret(dks);
		} catch (Exception e) {
			throw new CodedException(-2147483640, "A error input key! " + e.getMessage());
		}
		
		byte[] result=null;
		Cipher cipher=null;
		try {
			cipher = Cipher.getInstance(transformation);
			// IV handling matches desTransform; the vector must be eight bytes, the DESede block
			// size.
			if (iv!=null) {
				AlgorithmParameters  params = AlgorithmParameters.getInstance("DESede"); 
				params.init(new IvParameterSpec(iv)); 
				if (!isEncrypt) {
					cipher.init(Cipher.DECRYPT_MODE, key, params);
				}else {
					cipher.init(Cipher.ENCRYPT_MODE, key,params);
				}
			}else {
				if (!isEncrypt) {
					cipher.init(Cipher.DECRYPT_MODE, key);
				}else {
					cipher.init(Cipher.ENCRYPT_MODE, key);
				}
			}
			
			result=cipher.doFinal(content);
		} catch (Exception e) {
			throw new CodedException(-2147483640,"Encryption or decryption failed!"+e.getMessage());
		}
		return result;
	}
	
	/**
	 * AES加解密。
	 * 
	 * @param transformation Transformation字符串,指定具体的加解密细节，一般如AES/CBC/NoPadding，AES/ECB/NoPadding等
	 * @param keyBytes 对称密钥
	 * @param isEncrypt 是否为加密处理
	 * @param content 加解密数据
	 * @param iv 初始化向量。NULL时表示以默认向量处理
	 * @return 加密数据或者解密后的数据
	 * @throws CodedException
	 */
	public static byte[] aesTransform(String transformation, byte[] keyBytes,
			boolean isEncrypt, byte[] content,byte[] iv) throws CodedException {
		SecretKeySpec aesKey=null;
		try {
			// SecretKeySpec only rejects a null or empty key. A wrong length such as 20 bytes
			// passes here and fails later at cipher.init, where it gets the cipher-failure message
			// instead of the key error; AES accepts 16, 24 or 32 bytes.
			aesKey = new SecretKeySpec(keyBytes, "AES");
		} catch (Exception e) {
			e.printStackTrace();
			throw new CodedException(-2147483640, "A error input key! " + e.getMessage());
		}
		
		byte[] result=null;
		Cipher cipher=null;
		try {
			cipher = Cipher.getInstance(transformation);
			// An AES IV must be 16 bytes, the AES block size; a null iv has the same CBC
			// consequences as in desTransform.
			if (iv!=null) {
				AlgorithmParameters  params = AlgorithmParameters.getInstance("AES"); 
				params.init(new IvParameterSpec(iv)); 
				if (!isEncrypt) {
					cipher.init(Cipher.DECRYPT_MODE, aesKey, params);
				}else {
					cipher.init(Cipher.ENCRYPT_MODE, aesKey,params);
				}
			}else {
				if (!isEncrypt) {
					cipher.init(Cipher.DECRYPT_MODE, aesKey);
				}else {
					cipher.init(Cipher.ENCRYPT_MODE, aesKey);
				}
			}
			
			result=cipher.doFinal(content);
		} catch (Exception e) {
			e.printStackTrace();
			throw new CodedException(-2147483640,"Encryption or decryption failed!"+e.getMessage());
		}
		return result;
	}
	
	/**
	 * RSA加解密。加密时使用公钥，解密时使用私钥。
	 * 
	 * @param transformation 指定RSA算法填充类型，一般如
	 *            RSA/ECB/PKCS1Padding，RSA/ECB/OAEPWITHSHA-1ANDMGF1PADDING等
	 * @param keyBytes 加密时为公钥，解密时为私钥
	 * @param isEncrypt 指定本次加密或解密处理，为true时表示加密处理
	 * @param content 明文或者密文
	 * @return 加密数据或者解密后的数据
	 * @throws CodedException
	 */
	public static byte[] rsaTransform(String transformation, byte[] keyBytes,
			boolean isEncrypt, byte[] content) throws CodedException {
		Cipher cipher=null;
		try {
			// The transformation fixes the padding and so the largest input for one doFinal. With
			// PKCS1Padding and a 2048-bit key, encryption accepts at most 256 − 11 = 245 bytes and
			// decryption expects one 256-byte block; other sizes throw IllegalBlockSizeException.
			cipher = Cipher.getInstance(transformation);
			if (!isEncrypt) {
				// 解析私钥
				RSAPrivateKey prk = null;
				try {
					// Decryption uses the private key and the encrypt branch below uses the public
					// key, so one key pair serves both directions.
					prk = RsaKeyParser.parsePrivateKey(keyBytes);
				} catch (Exception e) {
					throw new CodedException(-2147483640, "A error input key! " + e.getMessage());
				}
				
				cipher.init(Cipher.DECRYPT_MODE, prk);
			
				int blockSize = cipher.getBlockSize();// 获得块的大小
				int outputSize = cipher.getOutputSize(blockSize);// 获得块处理之后的大小
				
				return cipher.doFinal(content);
			} else {
				// 解析公钥
				RSAPublicKey puk = null;
				try {
					puk = RsaKeyParser.parseX509PublicKey(keyBytes);
				} catch (Exception e) {
					throw new CodedException(-2147483640, "A error input key! " + e.getMessage());
				}
				cipher.init(Cipher.ENCRYPT_MODE, puk);
				int blockSize = cipher.getBlockSize();// 获得块的大小
				int outputSize = cipher.getOutputSize(blockSize);// 获得块处理之后的大小
				return cipher.doFinal(content);
			}
		} catch (CodedException ex) {
			// Rethrown untouched, so key errors from the parse steps keep their own message
			// instead of being rewrapped by the generic catch below.
			throw ex;
		} catch (BadPaddingException e) {
			// Padding and block-size errors are printed before wrapping, while other failures are
			// wrapped silently; all of them share one code.
			e.printStackTrace();
			throw new CodedException(-2147483640,"encryption or decryption failed! "+e.getMessage());
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
			throw new CodedException(-2147483640,"encryption or decryption failed! "+e.getMessage());
		} catch (Exception e) {
			throw new CodedException(-2147483640,"encryption or decryption failed! "+e.getMessage());
		}
	}
	
	

}
