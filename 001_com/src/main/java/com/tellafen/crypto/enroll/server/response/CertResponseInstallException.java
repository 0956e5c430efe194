/*
 * Wraps the underlying failure as the cause, and CryptoException copies the cause's message, so
 * getMessage shows it directly.
 */
package com.tellafen.crypto.enroll.server.response;

import com.tellafen.crypto.exception.CryptoException;

/**
 * 下发的证书无法安装到容器
 */
public class CertResponseInstallException extends CryptoException {

	public CertResponseInstallException(Throwable cause) {
		super(cause);
	}
}
