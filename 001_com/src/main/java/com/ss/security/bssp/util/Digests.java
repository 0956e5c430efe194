/*
 * Computes MD2, MD5 and SHA-1 digests through the Bouncy Castle provider, which the static block
 * registers once when the class loads. Every method goes through digest2, which returns null on
 * any failure instead of throwing. The String overloads hash the bytes in the platform default
 * charset.
 */
package com.ss.security.bssp.util;

import java.security.MessageDigest;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/** 摘要 */
public final class Digests {
	static {
		Security.addProvider(new BouncyCastleProvider());
	}

	public static byte[] md5(String input) {
		return digest2("MD5", input.getBytes());
	}

	private static byte[] digest2(String algorithm, byte[] input) {
		byte[] out = null;
		try {
			// Naming "BC" fixes the provider, so a missing BC registration or an unknown algorithm
			// yields null.
			out = MessageDigest.getInstance(algorithm, "BC").digest(input);
		} catch (Exception e) {
		}
		return out;
	}

	// 由字符串得出的盐值（ChunkedCipher 按密钥名派生密钥时用）：字符串的 MD5 摘要
	public static byte[] hashString(String input) {
		return md5(input);
	}

	public static byte[] md5(byte[] input) {
		return digest2("MD5", input);
	}

	// 1：MD2，2：MD5，3：SHA-1，其他返回 null
	public static byte[] digestByType(byte[] input, int i) {
		if (i == 1)
			return digest2("MD2", input);
		if (i == 2)
			return digest2("MD5", input);
		if (i == 3)
			return digest2("SHA-1", input);
		return null;
	}

	private static byte[] sha1(String input) {
		return digest2("SHA-1", input.getBytes());
	}

	private static byte[] sha1(byte[] input) {
		return digest2("SHA-1", input);
	}

	private static byte[] md2(String input) {
		return digest2("MD2", input.getBytes());
	}

	private static byte[] md2(byte[] input) {
		return digest2("MD2", input);
	}
}
