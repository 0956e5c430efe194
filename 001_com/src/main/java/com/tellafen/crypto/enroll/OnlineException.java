package com.tellafen.crypto.enroll;

import com.tellafen.crypto.exception.CryptoException;

/**
 * 在线业务失败
 */
public class OnlineException extends CryptoException {
}
