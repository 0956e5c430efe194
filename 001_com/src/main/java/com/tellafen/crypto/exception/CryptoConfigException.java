/*
 * Has only the no-argument constructor; CryptoConfig sets its message through setDetailMessage
 * before throwing.
 */
package com.tellafen.crypto.exception;

public class CryptoConfigException extends CryptoException {
}
