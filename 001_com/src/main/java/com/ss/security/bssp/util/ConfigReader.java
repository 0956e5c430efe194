/*
 * Looks up a string by key in the resource bundle named config; getString throws
 * MissingResourceException when the key is absent.
 */
package com.ss.security.bssp.util;

import java.util.ResourceBundle;

/**
 * @className:com.ss.security.bssp.util.ConfigReader.java
 *
 * @classDescription:ConfigReader.java
 *
 */
public final class ConfigReader {
	
	private static String cachedValue;
	
	private static String lookupConfig(String key) {
		return ResourceBundle.getBundle("config").getString(key);
	}
}
