/*
 * Signals a device-related crypto failure and can wrap the underlying cause.
 */
package com.tellafen.crypto.exception;

public class DeviceException extends CryptoException {

	public DeviceException() {
	}

	public DeviceException(Throwable cause) {
		super(cause);
	}
}
