/*
 * Its config supplies the name that ProviderManager matches on, and listDevices feeds the
 * manager's device list.
 */
package com.tellafen.crypto;

import android.content.Context;

import com.tellafen.crypto.config.ProviderConfig;

import java.util.List;

/**
 * 密码设备提供者：按配置列出它管理的设备
 */
public interface Provider {

	ProviderConfig getConfig();

	Context getContext();

	void setContext(Context context);

	List<? extends Device> listDevices();
}
