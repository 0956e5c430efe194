/*
 * A CryptoException subtype with only the implicit no-argument constructor.
 */
package com.tellafen.crypto.exception;

public class SetPasswordException extends CryptoException {
}
