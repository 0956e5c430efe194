/*
 * A CryptoException subtype with no fields, message or cause; the class itself is the signal.
 */
package com.tellafen.crypto.exception;

public class ImportCertException extends CryptoException {
}
