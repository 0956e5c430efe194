/*
 * Contract for one key container on a Device: key generation, signing with its private key, and
 * holding a sign certificate plus an optional encryption certificate. Each operation reports
 * failure through its own checked exception.
 */
package com.tellafen.crypto;

import com.tellafen.crypto.exception.GenKeyPairException;
import com.tellafen.crypto.exception.ImportCertException;
import com.tellafen.crypto.exception.NoCertExistException;
import com.tellafen.crypto.exception.SignException;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;

/**
 * 容器：一对签名密钥及其签名证书，另可有加密证书（及其私钥）
 */
public interface Container {

	Device getDevice();

	/**
	 * bits is the key length; a failure is reported as GenKeyPairException.
	 */
	void generateKeyPair(int bits) throws GenKeyPairException;

	PublicKey getPublicKey() throws NoCertExistException;

	/** 用容器的签名私钥签名 */
	byte[] sign(String alg, byte[] data) throws SignException;

	/** sign 为 true 取签名证书，否则取加密证书 */
	Cert getCert(boolean sign) throws NoCertExistException;

	/** 导入与签名私钥相配的签名证书 */
	void importSignCert(X509Certificate cert) throws ImportCertException;

	/** 导入加密证书，key 为其私钥（可为 null） */
	void importEncryptCert(X509Certificate cert, PrivateKey key) throws ImportCertException;
}
