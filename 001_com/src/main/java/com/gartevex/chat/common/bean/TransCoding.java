package com.gartevex.chat.common.bean;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The codec every request and reply of the app server goes through: AES-128 (ECB, PKCS#5
 * padding) with the caller's 16-character key, the cipher text carried as hex text.
 */
public class TransCoding {

	public static byte[] AESencrypt(String content, String key) throws UnsupportedEncodingException {
		return crypt(Cipher.ENCRYPT_MODE, key, content.getBytes("utf-8"));
	}

	public static byte[] AESdecrypt(byte[] content, String key) {
		return crypt(Cipher.DECRYPT_MODE, key, content);
	}

	/** A wrong key or damaged cipher text gives an IllegalArgumentException. */
	private static byte[] crypt(int mode, String key, byte[] content) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
			return cipher.doFinal(content);
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** Bytes to hex text. */
	public static String encode(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return sb.toString().toUpperCase();
	}

	public static byte[] hexStringToBytes(String hex) {
		if (hex == null || hex.equals("")) {
			return null;
		}
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}
}
