package com.tellafen.crypto;

/**
 * 文件设备的密钥库类型，名称即 KeyStore 类型
 */
public enum FileType {
	BKS, PKCS12
}
