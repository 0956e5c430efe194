/*
 * Has only the no-argument constructor, so any message must be set through setDetailMessage.
 */
package com.tellafen.crypto.exception;

public class ContainerException extends CryptoException {
}
