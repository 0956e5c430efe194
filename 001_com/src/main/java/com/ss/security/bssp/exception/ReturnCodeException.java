/*
 * Checked exception holding an integer code, with or without a message; the message-less
 * constructor and the getter are private.
 */
package com.ss.security.bssp.exception;

/** 返回码exception */
public final class ReturnCodeException extends Exception {
	private static final long serialVersionUID = -6091452825878278015L;

	private int code;

	private ReturnCodeException(int code) {
		this.code = code;
	}

	public ReturnCodeException(int code, String msg) {
		super(msg);
		this.code = code;
	}

	private int getCode() {
		return code;
	}
}
