/*
 * Plain holder of an integer code and a message string; unset fields default to zero and null,
 * with no checks.
 */
package com.tellafen.crypto.gs;

/**
 * 证书检查结果：result 为 1 时证书可用；message 为说明或申领页面地址
 */
public class CheckCertResult {

	private int result;
	private String message;

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
