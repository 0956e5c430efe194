/*
 * Checked exception that the DER parsing helpers throw, with an optional cause.
 */
package com.ss.security.bssp.exception;

public final class CryptoException extends Exception {
	public CryptoException(String msg, Throwable e) {
		super(msg, e);
	}

	public CryptoException(String msg) {
		super(msg);
	}
}
