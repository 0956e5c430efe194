/* Stand-in for the PKCS#11 hardware token provider (a device): see the class comment and the README. */
package com.tellafen.crypto.imp.pkcs11;

import android.content.Context;

import com.tellafen.crypto.Device;
import com.tellafen.crypto.config.ProviderConfig;
import com.tellafen.crypto.imp.ProviderBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the PKCS#11 hardware token provider. The token and its native libraries (the
 * config's wrapper, module and libs) are not part of this app, so this provider only keeps its
 * config and lists no device, as when no token is plugged in.
 */
public class ProviderPkcs11 extends ProviderBase {

	private ProviderConfigPkcs11 config;
	private Context context;

	public ProviderPkcs11(ProviderConfigPkcs11 config) {
		this.config = config;
	}

	@Override
	public ProviderConfig getConfig() {
		return config;
	}

	@Override
	public Context getContext() {
		return context;
	}

	@Override
	public void setContext(Context context) {
		this.context = context;
	}

	@Override
	public List<? extends Device> listDevices() {
		return new ArrayList<Device>();
	}
}
