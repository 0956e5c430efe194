/*
 * Holds an alias, a password and a path for a key store as plain strings, which are set publicly
 * and read only through private getters.
 */
package com.ss.security.bssp.bean;

public final class KeyStoreConfig {
	private String alias;
	private String password;
	private String path;

	private String getAlias() {
		return alias;
	}

	private String getPassword() {
		return password;
	}

	private String getPath() {
		return path;
	}

	public final void setAlias(String p) {
		this.alias = p;
	}

	public final void setPassword(String p) {
		this.password = p;
	}

	public final void setPath(String p) {
		this.path = p;
	}
}
