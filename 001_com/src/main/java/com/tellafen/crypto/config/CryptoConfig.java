/*
 * Turns a parsed configuration element into Provider objects. Each provider child element is
 * dispatched on its type attribute to a file-backed or PKCS#11 provider, which is built from that
 * same element. Providers come back in element order.
 */
package com.tellafen.crypto.config;

import android.content.Context;

import com.tellafen.crypto.Provider;
import com.tellafen.crypto.exception.CryptoConfigException;
import com.tellafen.crypto.imp.config.ConfigUtil;
import com.tellafen.crypto.imp.file.ProviderConfigFile;
import com.tellafen.crypto.imp.file.ProviderFile;
import com.tellafen.crypto.imp.pkcs11.ProviderConfigPkcs11;
import com.tellafen.crypto.imp.pkcs11.ProviderPkcs11;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * 密码设备配置：每个 provider 元素按 type（file、pkcs11）建立一个 Provider
 */
public class CryptoConfig {

	private Context context;
	private Element root;

	/**
	 * Package-private, so instances come from CryptoConfigFactory.create.
	 */
	CryptoConfig(Context context, Element root) {
		this.context = context;
		this.root = root;
	}

	public List<Provider> createProviders() throws CryptoConfigException {
		List<Provider> providers = new ArrayList<Provider>();
		for (Element e : ConfigUtil.childElements(root, "provider")) {
			String type = ConfigUtil.getAttribute(e, "type");
			if ("file".equals(type)) {
				providers.add(new ProviderFile(ProviderConfigFile.create(context, e)));
			} else if ("pkcs11".equals(type)) {
				providers.add(new ProviderPkcs11(ProviderConfigPkcs11.create(e)));
			} else {
				CryptoConfigException ex = new CryptoConfigException();
				ex.setDetailMessage("unknown provider type " + type);
				throw ex;
			}
		}
		return providers;
	}
}
