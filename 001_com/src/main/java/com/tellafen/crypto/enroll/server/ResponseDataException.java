/*
 * Raised when a reply cannot be parsed or lacks a required field; the message carries the
 * underlying JSON error text.
 */
package com.tellafen.crypto.enroll.server;

import com.tellafen.crypto.exception.CryptoException;

/**
 * 答复中缺少或无法读取所需数据
 */
public class ResponseDataException extends CryptoException {

	public ResponseDataException(String message) {
		super(message);
	}
}
