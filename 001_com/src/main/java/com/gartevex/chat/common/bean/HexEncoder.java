package com.gartevex.chat.common.bean;

/**
 * The app server's AES-hex codec under the names the invoice screen calls: the same as
 * TransCoding.encode(TransCoding.AESencrypt(text, key)).
 */
public class HexEncoder {

	/** Its caller handles no checked exception: a missing UTF-8 charset is unchecked here. */
	public static byte[] encode(String text, String key) {
		try {
			return TransCoding.AESencrypt(text, key);
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String toHex(byte[] bytes) {
		return TransCoding.encode(bytes);
	}
}
