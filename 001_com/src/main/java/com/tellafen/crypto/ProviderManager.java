/*
 * Singleton registry of providers that lazily caches their devices and the sign certificates found
 * on them. Adding a provider or creating a file device clears both caches. The next certificate
 * query rebuilds them by listing devices from every provider and asking each device for its
 * certificates in order, so a certificate index is a position in that combined list.
 */
package com.tellafen.crypto;

import android.content.Context;

import com.tellafen.crypto.exception.DeviceException;
import com.tellafen.crypto.exception.NoCertExistException;
import com.tellafen.crypto.imp.file.ProviderFile;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理各 Provider 的设备，汇总其中的签名证书
 */
public class ProviderManager {

	/** 文件设备的存放位置 */
	public enum FileDevicePosition {
		/** 应用内部存储 */
		Memory
	}

	public static class Factory {

		private static ProviderManager instance;

		/** 全应用共用一个 */
		public static synchronized ProviderManager getInstance(Context context) {
			// The first call creates the instance, and every call then hands the given context to
			// all registered providers.
			if (instance == null) {
				instance = new ProviderManager();
			}
			instance.setContext(context);
			return instance;
		}
	}

	private List<Provider> providers = new ArrayList<Provider>();
	private List<Device> devices;
	private List<Cert> signCerts;

	private ProviderManager() {
	}

	/** 同名的 Provider 由新的替换 */
	public void addProvider(Provider provider) {
		for (int i = 0; i < providers.size(); i++) {
			// Names are compared with equals, so a replaced provider keeps its position in the
			// list.
			if (providers.get(i).getConfig().getName().equals(provider.getConfig().getName())) {
				providers.set(i, provider);
				reset();
				return;
			}
		}
		providers.add(provider);
		reset();
	}

	/** 列出各 Provider 的设备 */
	public void initialize() {
		devices = new ArrayList<Device>();
		for (Provider provider : providers) {
			devices.addAll(provider.listDevices());
		}
		// The device list has changed, so the certificate cache is dropped too.
		signCerts = null;
	}

	/** 丢弃已列出的设备和证书，下次查询时重新读取 */
	public void reset() {
		devices = null;
		signCerts = null;
	}

	public void setContext(Context context) {
		for (Provider provider : providers) {
			provider.setContext(context);
		}
	}

	/**
	 * Built on first use. Providers, devices and certificates are taken in order, so index 0 is
	 * the first certificate of the first device.
	 */
	private List<Cert> signCerts() throws DeviceException {
		if (signCerts == null) {
			if (devices == null) {
				initialize();
			}
			List<Cert> certs = new ArrayList<Cert>();
			for (Device device : devices) {
				int count = device.getSignCertCount();
				for (int i = 0; i < count; i++) {
					try {
						certs.add(device.getSignCert(i));
					} catch (NoCertExistException e) {
						// A certificate missing at an index the device counted is reported as a
						// DeviceException, and no partial list is cached.
						throw new DeviceException(e);
					}
				}
			}
			signCerts = certs;
		}
		return signCerts;
	}

	public int getSignCertCount() throws DeviceException {
		return signCerts().size();
	}

	public Cert getSignCert(int index) throws DeviceException {
		return signCerts().get(index);
	}

	/** 在文件 Provider 中由 PKCS#12 数据建立设备 */
	public Device createFileDeviceWithPKCS12(String label, FileType fileType, byte[] p12,
			String p12Password, FileDevicePosition pos) throws DeviceException {
		for (Provider provider : providers) {
			// Only the first file provider in the list is used.
			if (provider instanceof ProviderFile) {
				Device device = ((ProviderFile) provider).createFileDeviceWithPKCS12(label,
						fileType, p12, p12Password, pos);
				reset();
				return device;
			}
		}
		DeviceException e = new DeviceException();
		e.setDetailMessage("没有文件设备");
		throw e;
	}
}
