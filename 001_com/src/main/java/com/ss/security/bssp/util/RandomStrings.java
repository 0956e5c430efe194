package com.ss.security.bssp.util;

import org.apache.commons.lang.RandomStringUtils;

import com.ss.security.bssp.exception.CryptoException;

/**
 * @className:com.ss.security.bssp.util.RandomStrings.java
 *
 * @classDescription:RandomStrings.java
 *
 */
public final class RandomStrings {
	
	/**
	 * randomAscii
	 * Create a random string whose length is the number of characters specified.
	 * Characters will be chosen from the set of all characters.
	 * @param count
	 * @return
	 * @throws CryptoException
	 */
	private static String randomAscii(int count) throws CryptoException{
		checkLength(count);
		
		return RandomStringUtils.randomAscii(count);
	}
	
	/**
	 * checkLength
	 * @param count
	 * @throws CryptoException
	 */
	private static void checkLength(int count) throws CryptoException{
		if(count <= 0) {
			throw new CryptoException("Random Length must be bigger than 0!");
		}
	}
	
	/**
	 * randomNumeric
	 * Creates a random string whose length is the number of characters specified.
	 * Characters will be chosen from the set of numeric characters.
	 * @param count
	 * @return
	 * @throws CryptoException
	 */
	private static String randomNumeric(int count) throws CryptoException{
		
		checkLength(count);
		
		return RandomStringUtils.randomNumeric(count);
	}
	
	/**
	 * randomAlphabetic
	 * Creates a random string whose length is the number of characters specified.
	 * Characters will be chosen from the set of alphabetic characters.
	 * @param count
	 * @return
	 * @throws CryptoException
	 */
	private static String randomAlphabetic(int count) throws CryptoException{
		
		checkLength(count);
		
		return RandomStringUtils.randomAlphabetic(count);
	}
	
	/**
	 * randomAlphanumeric
	 * Creates a random string whose length is the number of characters specified.
	 * Characters will be chosen from the set of alpha-numeric characters.
	 * @param count
	 * @return
	 * @throws CryptoException
	 */
	private static String randomAlphanumeric(int count) throws CryptoException{
		
		checkLength(count);
		
		return RandomStringUtils.randomAlphanumeric(count);
	}
}
