/*
 * Produces random bytes and random printable strings from one SecureRandom that each instance
 * holds and both methods share.
 */
package com.ss.security.bssp.crypto2;

import com.ss.security.bssp.exception.CodedException;

import java.security.SecureRandom;
import java.util.Random;

import org.bouncycastle.util.encoders.Base64;

/**
 * 生成随机bytes流或随机字符串
 */
public final class RandomStringGenerator {
	private Random random = new SecureRandom();
	
	/**
	 * 创建随机的可显示字符组成的随机字符串。
	 * 
	 * @param length 产生的字串长度
	 * @return 成功返回指定的字符串
	 * @throws CodedException
	 */
	private String randomString(int length) throws CodedException {
		// Base64 of length random bytes has 4·⌈length/3⌉ characters, never fewer than length, and
		// the first length are kept: length 5 gives 8 characters, of which 5 are returned. The
		// kept part uses only A–Z, a–z, 0–9, + and /, because the '=' padding always lies past it.
		if (length <= 0) {
			throw new CodedException(
					-2147450876,
					"The length can't be 0 or negative! ");
		}
		byte[] random=new byte[length];
		this.random.nextBytes(random);
		random=Base64.encode(random);
		return new String(random).substring(0, length);
	}
	
	/**
	 * 创建定长随机二进制序列or位矢量。
	 * 
	 * @param length
	 *            位矢量长度(单位：byte)
	 * @return 随机生成的位矢量
	 */
	private byte[] randomBytes(int length) {
		// Zero gives an empty array; a negative length throws NegativeArraySizeException rather
		// than CodedException.
		byte[] data = new byte[length];
		this.random.nextBytes(data);
		return data;
	}

}
