/*
 * Thrown by HttpHandler.Response for a non-zero code; getMessage returns the server's message as
 * sent.
 */
package com.tellafen.crypto.enroll.server;

import com.tellafen.crypto.exception.CryptoException;

/**
 * 服务端答复失败（code 不为 0），说明为服务端的 message
 */
public class ServerResponseException extends CryptoException {

	public ServerResponseException(String message) {
		super(message);
	}
}
