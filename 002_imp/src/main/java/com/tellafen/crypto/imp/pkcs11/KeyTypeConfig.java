/*
 * An algorithm name paired with its PKCS#11 key type code; both are set only by the constructor.
 */
package com.tellafen.crypto.imp.pkcs11;

/**
 * 算法名与 PKCS#11 密钥类型代码的对应
 */
public class KeyTypeConfig {

	private String alg;
	private long keyType;

	public KeyTypeConfig(String alg, long keyType) {
		this.alg = alg;
		this.keyType = keyType;
	}

	public String getAlg() {
		return alg;
	}

	public long getKeyType() {
		return keyType;
	}
}
