/*
 * Contract for a crypto device that holds containers, sign certificates and named data items. The
 * LoginException on the key and data methods reflects that a PIN login must come first; logout
 * ends the session.
 */
package com.tellafen.crypto;

import com.tellafen.crypto.exception.ContainerException;
import com.tellafen.crypto.exception.DeviceException;
import com.tellafen.crypto.exception.LoginException;
import com.tellafen.crypto.exception.NoCertExistException;
import com.tellafen.crypto.exception.SetPasswordException;

/**
 * 密码设备：容器（密钥对及其证书）和数据项的存放处，读写密钥和数据前须登录
 */
public interface Device {

	DeviceInfo getDeviceInfo();

	void login(String pin) throws LoginException;

	void logout();

	/** 修改设备口令 */
	void initPassword(String oldPin, String newPin) throws SetPasswordException;

	/** 新建一个容器，alg 为密钥算法 */
	Container createContainer(String alg) throws ContainerException, DeviceException, LoginException;

	/**
	 * Sign certificates are indexed from 0 to this count minus 1, and ProviderManager walks them
	 * in that order.
	 */
	int getSignCertCount() throws DeviceException;

	Cert getSignCert(int index) throws DeviceException, NoCertExistException;

	/** 数据项名称，形如 name.0.dat */
	String[] enumData() throws DeviceException;

	byte[] readData(String name) throws DeviceException, LoginException;

	/** append 为 true 时接在原数据之后，否则替换原数据 */
	void writeData(String name, byte[] data, boolean append) throws DeviceException, LoginException;
}
