/*
 * Marker CryptoException subtype; callers tell failures apart by catching this type.
 */
package com.tellafen.crypto.exception;

public class LoginException extends CryptoException {
}
