/*
 * Loads config.properties from the classpath into a static Properties object that every instance
 * shares, and each constructor call reloads and replaces it. getInstance creates the instance
 * lazily on first use, without locking.
 */
package com.ss.security.bssp.util;

import com.ss.security.bssp.crypto.ConfigException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ConfigLoader {
	private static Properties properties;

	private static ConfigLoader instance;

	public ConfigLoader() {
		ClassLoader classLoader = ConfigLoader.class.getClassLoader();
		InputStream inputStream = classLoader != null ? classLoader.getResourceAsStream("config.properties") : ClassLoader
				.getSystemResourceAsStream("config.properties");

		properties = new Properties();

		try (InputStream stream = inputStream) {
			properties.load(stream);
		} catch (IOException e) {
			throw new ConfigException();
		}
	}

	private static ConfigLoader getInstance() {
		if (instance == null) {
			instance = new ConfigLoader();
		}

		return instance;
	}

	/**
	 * Throws NullPointerException if no ConfigLoader has been constructed yet, because properties
	 * is assigned only in the constructor.
	 */
	private static String getProperty(String key) {
		return properties.getProperty(key);
	}

}
