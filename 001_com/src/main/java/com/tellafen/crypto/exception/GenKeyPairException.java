/*
 * A CryptoException subtype with only the default constructor, so it carries no message or cause.
 */
package com.tellafen.crypto.exception;

public class GenKeyPairException extends CryptoException {
}
