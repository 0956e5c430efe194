/*
 * Packs one X.509 certificate and its private key into a PKCS12 key store, then returns the store
 * as Base64 text, prints it, or saves it to a file. Every method follows the same steps: load an
 * empty PKCS12 store, add one key entry with a one-certificate chain, and store it under a
 * password. The Base64 variants name the entry by the certificate serial in lowercase hex. The
 * file variant uses a single string as the entry alias, the key password and the store password.
 * All methods are private static.
 */
package com.ss.security.bssp.bean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;

import org.bouncycastle.util.encoders.Base64;

import com.ss.security.bssp.util.RsaKeyParser;

/**
 * 用于PKCS12的工具类
 *
 */
public final class Pkcs12Utils
{
	/**
	 * 证书转换为PKCS12格式字符串的Base64编码
	 *
	 * @param certBase64 Base64后的证书
	 * @param keyBase64  Base64后的密钥
	 * @param password   密钥对应的密码
	 * @return PKCS12格式字符串
	 * @throws java.io.IOException      发生IO异常
	 * @throws java.security.KeyStoreException
	 *                                  发生KeyStore异常
	 * @throws java.security.NoSuchAlgorithmException
	 *                                  由于所需的算法加载不成功
	 * @throws java.security.cert.CertificateException
	 *                                  如果加载证书发生异常
	 */
	private static String certPemToPkcs12Base64(final String certBase64, final String keyBase64, final String password)
			throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException
	{
		// Both inputs are Base64 text and are decoded first; the key bytes go to RsaKeyParser,
		// which returns an RSAPrivateKey.
		RSAPrivateKey privatekey = RsaKeyParser.parsePrivateKey(Base64.decode(keyBase64.getBytes()));
		byte[] btResultBuffer = Base64.decode(certBase64.getBytes());
		ByteArrayInputStream inputStream = new ByteArrayInputStream(btResultBuffer);
		// 生成证书
		CertificateFactory cf = CertificateFactory.getInstance("X.509");
		// generateCertificate reads one certificate from the bytes and throws CertificateException
		// if they do not parse; the X.509 factory yields an X509Certificate, so the cast holds.
		X509Certificate sysSignCert = (X509Certificate) cf.generateCertificate(inputStream);
		KeyStore jks = KeyStore.getInstance("PKCS12");
		// Loading with a null stream initializes an empty store; setKeyEntry and store throw
		// KeyStoreException on a store that was never loaded.
		jks.load(null, password.toCharArray());
		// The chain holds only this one certificate; no issuer certificates are added.
		Certificate aSysCerts[] = new Certificate[1];
		aSysCerts[0] = sysSignCert;
		// The alias is the serial in lowercase hex, so serial 255 becomes "ff" and a negative
		// serial keeps its minus sign. The same password protects the key entry and the whole
		// store.
		jks.setKeyEntry(sysSignCert.getSerialNumber().toString(16).replaceAll(" ", ""), privatekey, password.toCharArray(), aSysCerts);// 关键
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// ByteArrayOutputStream.close has no effect, so toByteArray still returns the written
		// bytes afterwards.
		jks.store(bos, password.toCharArray());
		bos.close();
		// 获取PKCS12格式字节
		byte[] keyData = bos.toByteArray();
		// Base64 output is ASCII, so the default charset gives the same text on any platform.
		String p12Base64 = new String(Base64.encode(keyData));
		return p12Base64;
	}

	/**
	 * 证书转换为PKCS12格式字符串的Base64编码
	 *
	 * @param sysSignCert 证书
	 * @param privatekey  密钥
	 * @param password    密钥对应的密码
	 * @return PKCS12格式字符串
	 * @throws java.io.IOException      发生IO异常
	 * @throws java.security.KeyStoreException
	 *                                  发生KeyStore异常
	 * @throws java.security.NoSuchAlgorithmException
	 *                                  由于所需的算法加载不成功
	 * @throws java.security.cert.CertificateException
	 *                                  如果加载证书发生异常
	 */
	private static String toPkcs12Base64(final X509Certificate sysSignCert, final PrivateKey privatekey, final String password)
			throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException
	{
		// Same steps as certPemToPkcs12Base64, but it takes already parsed objects, so the key
		// need not be RSA if the PKCS12 provider accepts its type.
		KeyStore jks = KeyStore.getInstance("PKCS12");
		jks.load(null, password.toCharArray());
		Certificate aSysCerts[] = new Certificate[1];
		aSysCerts[0] = sysSignCert;
		// Each call builds a fresh store, so an alias taken from the serial never clashes with an
		// earlier entry.
		jks.setKeyEntry(sysSignCert.getSerialNumber().toString(16).replaceAll(" ", ""), privatekey, password.toCharArray(), aSysCerts);// 关键
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		jks.store(bos, password.toCharArray());
		bos.close();
		// 获取PKCS12格式字节
		byte[] keyData = bos.toByteArray();
		String p12Base64 = new String(Base64.encode(keyData));
		return p12Base64;
	}

	/**
	 * 打印实例Base64字符串
	 *
	 * @throws java.io.IOException      发生IO异常
	 * @throws java.security.KeyStoreException
	 *                                  发生KeyStore异常
	 * @throws java.security.NoSuchAlgorithmException
	 *                                  由于所需的算法加载不成功
	 * @throws java.security.cert.CertificateException
	 *                                  如果加载证书发生异常
	 */
	private static void printSampleKeyStore()
			throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException
	{
		// Builds a store from the fixed key and certificate texts in this method and a fixed
		// password, then prints its Base64 to standard output. The steps match
		// certPemToPkcs12Base64.
		String key = "MIICXgIBAAKBgQCqOA3xzUDAO/6OHp84WixnhmfHfgGbmClIbhd2YAfyJr9CgcASUe8QZd3hHhMCfffgXi8ojefc+YZGM0GW5+2Wi1CR7ajdZVqk4+El1oHgTvtIPoHWC7kDwk3CWElPCzstxc/dzyIkaE3T7dabr/rxonhCJm1+mOSZavgmQW7iVAWPAXPEIjNBUFdLTLlg7oBGutsnTIglaytsSLfS+KMQu2tAoUtogSiL2uqX882k7xa3rQHaYc/v+gpe7Rb9jMsoeZAPnyuPYa0FctrzGNEBXDhlzGxFMeJ2fn9x0RMnwezi5KOEHPxfBxqws6xjq3S+Fu3HuK94BFOGNUFMDw+Dz8KEq5RLW0nkNaCV0pC1/1Yx7m2LwA8bSumrpP06A0owFiFwqQ5vdz0AcczJu7bZGEvWA8SdDblMRXbjrfmRd8QJsRIcoIUdYLVHUmNHNT9ru37MpLDEoOdQLTVjSGiftvL0nw8XJaEamo7m8Uj7dZ8Kb5enllBEhEL0p5VKK1g4QqtoF3vHeCMHu1bRw27NXCRF54L4ooCtAanIBmXEb7XfvwsfH13ZgAZrpA+jUSYz5yX3dC6kiuRzo7cdCqF8c8Yk9LeN4Ro/oSL4ZPRUN+rxXeUXgdvF8VGcAQVu2E51X0os5OTP3x8ZIhji9W9RFpfiZ1W/VZvPEwtF1PNL8ejyiv0e2W/ilL0YkXsYxPFJzqUzbLGWQYWXa2b1Wrdl7gH9at057J895qjafVvlsmbb/Y+dcMOj0vRj2Zq91nqKFbbu54rbe/gDKwwSBdtDqH5aqhp7Ia==";
		RSAPrivateKey privatekey = RsaKeyParser.parsePrivateKey(Base64.decode(key.getBytes()));
		String cert = "MIICEjCCAXugAwIBAgIRAILc6gpUpnt6H7AhUSbX0cowDQYJKoZIhvcNAQEFBQAwMzELMAkGA1UEBhMCQ04xEDAOBgNVBAoMB0NDSVQgQ0ExEjAQBgNVBAMMCVNZU1RFTSBDQTAeFw0wOTAzMTYwMDQ1NDZaFw0wOTAzMTYwMDQ1NDZaMD8xCzAJBgNVBAYTAkNOMR4wHAYJKoZIhvcNAQkBFg9jaGluYWV0QDEyNi5jb20xEDAOBgNVBAMMB2NoaW5hZXQwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBAKo4DfHNQMA7/o4enzhaLGeGZ8d54yKQzIlqVvcgXCMmnYJrNRQSDxBmn2JekhSRyto6LymHGLL5RFkrUNLX7xOzUJDnGKRhWZ/n4l3W1iBWLAhWBMtP3Jai3gQ8BtAaLKSy/+XHFC+QXYzZ551z+OuvG8AnLj6EEtTF+HJgDm8RAgMBAAGjGjAYMAsGA1UdDwQEAwIBBjAJBgNVHRMEAjAAMA0GCSqGSIb3DQEBBQUAA4GBALBxS7sdsllmZ/OorI5K3CLa5j/2CC80qCzm2njkpLq+MpKyQ0K/LFFzjkx9CchJTRuSDqgZnnF42RpWUMHmBBgwbY19LlyFwBEq67k3GLcQKDLxMWKoVjEqpgAcCuscz0bmE+7yrFqzWCk8HjKMnlyMAwrj0/NP4zzyT1Uvrem3";
		byte[] btResultBuffer = Base64.decode(cert.getBytes());
		ByteArrayInputStream inputStream = new ByteArrayInputStream(btResultBuffer);
		// 生成证书
		CertificateFactory cf = CertificateFactory.getInstance("X.509");
		X509Certificate sysSignCert = (X509Certificate) cf.generateCertificate(inputStream);
		KeyStore jks = KeyStore.getInstance("PKCS12");
		String password = "12345678";
		jks.load(null, password.toCharArray());
		Certificate aSysCerts[] = new Certificate[1];
		aSysCerts[0] = sysSignCert;
		jks.setKeyEntry(sysSignCert.getSerialNumber().toString(16).replaceAll(" ", ""), privatekey, password.toCharArray(), aSysCerts);// 关键
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		jks.store(bos, password.toCharArray());
		bos.close();
		// 获取PKCS12格式字节
		byte[] keyData = bos.toByteArray();
		// 打印
		String base64 = new String(Base64.encode(keyData));
		// The output goes only to System.out; nothing is returned or saved.
		System.out.println(base64);
	}

	/**
	 * 写PKCS12文件
	 *
	 * @throws java.io.IOException      发生IO异常
	 * @throws java.security.KeyStoreException
	 *                                  发生KeyStore异常
	 * @throws java.security.NoSuchAlgorithmException
	 *                                  由于所需的算法加载不成功
	 * @throws java.security.cert.CertificateException
	 *                                  如果加载证书发生异常
	 */
	private static void writePkcs12File(final X509Certificate cert, final PrivateKey privatekey, final String aliasAndString
			, final String fileName) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException
	{
		KeyStore jks = KeyStore.getInstance("PKCS12");
		// aliasAndString serves as the entry alias, the key password and the store password, so
		// that one string opens both the file and the key.
		jks.load(null, aliasAndString.toCharArray());
		Certificate aSysCerts[] = new Certificate[1];
		aSysCerts[0] = cert;
		jks.setKeyEntry(aliasAndString, privatekey, aliasAndString.toCharArray(), aSysCerts);// 关键
		// Appends "Sign.p12" to the given name, so "user" becomes userSign.p12. A relative name
		// resolves against the working directory, and an existing file is overwritten.
		FileOutputStream bos = new FileOutputStream(fileName + "Sign.p12");
		jks.store(bos, aliasAndString.toCharArray());
		bos.close();
	}
}
