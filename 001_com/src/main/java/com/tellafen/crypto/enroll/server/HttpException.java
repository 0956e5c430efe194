/*
 * Transport-level failure such as no network, an I/O error or a non-200 status, for example "HTTP
 * 503".
 */
package com.tellafen.crypto.enroll.server;

import com.tellafen.crypto.exception.CryptoException;

/**
 * 请求未成功完成（连接失败或 HTTP 状态不是 200）
 */
public class HttpException extends CryptoException {

	public HttpException(String message) {
		super(message);
	}
}
