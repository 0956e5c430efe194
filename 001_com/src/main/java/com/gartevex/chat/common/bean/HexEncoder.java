package com.gartevex.chat.common.bean;

/**
 * The app server's AES-hex codec under the names the invoice screen calls: the same as
 * TransCoding.c(TransCoding.AESencrypt(text, key)).
 */
public class HexEncoder {

	public static byte[] encode(String text, String key) throws Exception {
		return TransCoding.AESencrypt(text, key);
	}

	public static String toHex(byte[] bytes) {
		return TransCoding.c(bytes);
	}
}
