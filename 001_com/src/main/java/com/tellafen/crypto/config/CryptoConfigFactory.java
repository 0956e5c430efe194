/*
 * Parses an XML stream into a CryptoConfig that holds the document's root element. Every builder
 * or parse failure is rethrown as CryptoConfigException carrying the original message.
 */
package com.tellafen.crypto.config;

import android.content.Context;

import com.tellafen.crypto.exception.CryptoConfigException;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * 读取密码设备配置（assets/crypto.xml）
 */
public class CryptoConfigFactory {

	private static CryptoConfigFactory instance = new CryptoConfigFactory();

	/**
	 * The context argument is not used; every caller gets the one instance created at class load.
	 */
	public static CryptoConfigFactory getInstance(Context context) {
		return instance;
	}

	public CryptoConfig create(Context context, InputStream in) throws CryptoConfigException {
		try {
			return new CryptoConfig(context, DocumentBuilderFactory.newInstance()
					.newDocumentBuilder().parse(in).getDocumentElement());
		} catch (Exception e) {
			CryptoConfigException ex = new CryptoConfigException();
			ex.setDetailMessage("配置读取失败: " + e.getMessage());
			throw ex;
		} finally {
			// The caller's stream is closed whether parsing succeeded or not. Close errors are
			// swallowed so they cannot hide the parse result or its exception.
			try {
				in.close();
			} catch (Exception e) {
			}
		}
	}
}
