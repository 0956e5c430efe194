/*
 * A CryptoException subtype with no added state; only its type tells it apart.
 */
package com.tellafen.crypto.exception;

public class SignException extends CryptoException {
}
