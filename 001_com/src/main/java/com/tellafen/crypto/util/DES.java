/*
 * Builds a new DES cipher on each call from a fixed key: encrypt turns UTF-8 text into Base64
 * ciphertext, and decrypt reverses it.
 */
package com.tellafen.crypto.util;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.bouncycastle.util.encoders.Base64;

/**
 * 与在线服务端约定的 DES 加解密（ECB、PKCS5 填充），密文以 Base64 文本传递
 */
public class DES {

	/**
	 * DESKeySpec uses the first eight bytes and throws InvalidKeyException if fewer are given.
	 */
	private static final byte[] KEY = "tfenroll".getBytes(Charset.forName("UTF-8"));
	private static final Charset UTF8 = Charset.forName("UTF-8");

	/**
	 * Creating a new Cipher per call means callers never share one instance's mutable state.
	 */
	private static Cipher cipher(int mode) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY)));
		return cipher;
	}

	public static String encrypt(String text) throws GeneralSecurityException {
		return new String(Base64.encode(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(UTF8))), UTF8);
	}

	public static String decrypt(String text) throws GeneralSecurityException {
		// Ciphertext whose length is not a multiple of eight bytes, or whose padding is bad,
		// raises a GeneralSecurityException subtype.
		return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text)), UTF8);
	}
}
