/*
 * Holds a device's label and subtype, which are set once in the constructor and only read
 * afterwards.
 */
package com.tellafen.crypto;

/**
 * 设备信息：标签（设备名）和子类型（如文件设备的 BKS、PKCS12）
 */
public class DeviceInfo {

	private String label;
	private String subType;

	public DeviceInfo(String label, String subType) {
		this.label = label;
		this.subType = subType;
	}

	public String getLabel() {
		return label;
	}

	public String getSubType() {
		return subType;
	}
}
