/*
 * Holds a provider's name, device name and version, each set once in the constructor; only the
 * name has a getter.
 */
package com.tellafen.crypto.config;

import com.tellafen.crypto.Version;

/**
 * Provider 的配置：名称（区分各 Provider）、设备名和版本
 */
public class ProviderConfig {

	private String name;
	private String deviceName;
	private Version version;

	public ProviderConfig(String name, String deviceName, Version version) {
		this.name = name;
		this.deviceName = deviceName;
		this.version = version;
	}

	public String getName() {
		return name;
	}
}
