/*
 * A CryptoException subtype that adds nothing but its own type to catch.
 */
package com.tellafen.crypto.exception;

public class NoCertExistException extends CryptoException {
}
