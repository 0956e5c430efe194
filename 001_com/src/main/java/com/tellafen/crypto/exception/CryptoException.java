/*
 * getMessage returns a separately held detail message rather than the one Throwable keeps, so
 * setDetailMessage can replace it after construction.
 */
package com.tellafen.crypto.exception;

/**
 * 各异常的基类：说明文字可在抛出前设置
 */
public class CryptoException extends Exception {

	private String detailMessage;

	public CryptoException() {
	}

	public CryptoException(String message) {
		this.detailMessage = message;
	}

	public CryptoException(Throwable cause) {
		super(cause);
		// The cause's message is copied once, at construction time.
		this.detailMessage = cause.getMessage();
	}

	public void setDetailMessage(String detailMessage) {
		this.detailMessage = detailMessage;
	}

	@Override
	public String getMessage() {
		return detailMessage;
	}
}
