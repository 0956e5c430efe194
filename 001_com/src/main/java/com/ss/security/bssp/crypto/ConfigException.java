/*
 * Unchecked exception whose single constructor reports a missing or misconfigured
 * config.properties file.
 */
package com.ss.security.bssp.crypto;

public final class ConfigException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	
	public ConfigException() {
		super("properties file config.properties not found or configure error!");
	}
}
