/*
 * Checked exception that carries either a message and a cause or a code and a message;
 * constructors without a code leave it at 0.
 */
package com.ss.security.bssp.exception;

/** 有特殊错误码的封装了一层的异常 */
public final class CodedException extends Exception {
	private static final long serialVersionUID = -6292847150375240416L;
	private int code;

	public CodedException(String msg, Exception e) {
		super(msg, e);
	}

	public CodedException() {
		super();
	}

	public CodedException(int code, String msg) {
		super(msg);
		this.code = code;
	}

	private int getCode() {
		return code;
	}
}
