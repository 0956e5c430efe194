package com.tellafen.crypto.enroll.server.request;

import com.tellafen.crypto.exception.CryptoException;

/**
 * 证书请求（密钥对、PKCS#10）生成失败
 */
public class CertRequestGenerateException extends CryptoException {
}
