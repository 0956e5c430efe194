/*
 * Treats keystore files on local storage as devices, using the BouncyCastle provider that the
 * static block registers. listDevices walks every configured root path and, for each configured
 * file type, asks the private helper for the matching files, which it wraps as DeviceFile objects.
 * createFileDevice writes a new empty BKS or PKCS12 keystore under the root chosen by a position.
 * createFileDeviceWithPKCS12 writes supplied PKCS12 bytes into a new file, and deleteFileDevice
 * removes files with the device's label from every root. The config given to the constructor
 * supplies the roots and file types, and the context is only stored and returned.
 */
package com.tellafen.crypto.imp.file;

import android.content.Context;

import com.tellafen.crypto.Device;
import com.tellafen.crypto.FileType;
import com.tellafen.crypto.ProviderManager;
import com.tellafen.crypto.config.ProviderConfig;
import com.tellafen.crypto.exception.DeviceException;
import com.tellafen.crypto.imp.ProviderBase;
import com.tellafen.crypto.util.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * 文件类型的Provider,支持bks及pkcs12类型，使用bouncycastle的类库
 * 
 */
public class ProviderFile extends ProviderBase {

	public static final String ROOT_PATH = "/tellafen";
	/**
	 * createFileDevice uses this value both to initialise and to store new keystores.
	 */
	public static final String KEYSTORE_PASSWORD = "123456";
	public static final String SECRETKEY_PASSWORD = "123456";

	static {
		// Registering the provider in the static initialiser makes it available under the name BC
		// before any KeyStore.getInstance call in this class runs.
		Security.addProvider(new BouncyCastleProvider());
	}
	private static final String BC = BouncyCastleProvider.PROVIDER_NAME;

	private Context context;

	private ProviderConfigFile config;

	public ProviderFile() {
		this.config = new ProviderConfigFile();
	}

	public ProviderFile(ProviderConfigFile config) {
		this.config = config;
	}

	@Override
	public ProviderConfig getConfig() {

		return config;
	}

	@Override
	public Context getContext() {
		return this.context;
	}

	@Override
	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * Lists the names directly under rootFile that pass a KeyStoreFileFilter built from the type's
	 * suffix. File.list returns null when rootFile is not a readable directory, and that case
	 * gives an empty list just as no match does. Each name becomes a DeviceFile with false as its
	 * last argument; for example, root /a/tellafen and name k.p12 give the path /a/tellafen/k.p12.
	 */
	private List<DeviceFile> listDevices(File rootFile, FileTypeConfig fileType) {
		List<DeviceFile> ret = new ArrayList<DeviceFile>();
		File files = rootFile;
		String[] keyStores = files.list(new KeyStoreFileFilter(fileType
				.getFileSuffix()));
		if (keyStores == null || keyStores.length == 0) {

			return ret;
		}
		for (int j = 0; j < keyStores.length; j++) {
			LogUtil.debug(getConfig().getName(), "find file keystore: "
					+ rootFile.getPath() + File.separator + keyStores[j]);

			DeviceFile dev = new DeviceFile(this, rootFile.getPath()
					+ File.separator + keyStores[j], fileType, false);
			ret.add(dev);
		}
		return ret;
	}

	/**
	 * 列出所有设备
	 */
	@Override
	public List<? extends Device> listDevices() {

		// Results are grouped by root in config order, and within each root by file type in config
		// order.
		List<DeviceFile> devices = new ArrayList<DeviceFile>();

		List<String> rootPaths = this.config.getRootPath();
		for (int i = 0; i < rootPaths.size(); i++) {
			File rootFile = new File(rootPaths.get(i));

			if (!rootFile.exists()) {
				LogUtil.error(getConfig().getName(), "root path "
						+ rootFile.getPath() + " not exist");
				// A missing root path is skipped, and the scan goes on with the later roots.
				continue;
			}

			// The config field is declared as ProviderConfigFile, so this cast of getConfig's
			// result holds for whichever config the constructor stored.
			FileTypeConfig fileTypes[] = ((ProviderConfigFile) this.getConfig())
					.getFileType();

			for (FileTypeConfig fileType : fileTypes) {

				devices.addAll(listDevices(rootFile, fileType));
			}
		}

		LogUtil.debug(getConfig().getName(), "find device count "
				+ devices.size());
		return devices;
	}

	/**
	 * 在本地创建文件设备
	 */
	public DeviceFile createFileDevice(String label, FileType fileType,
			com.tellafen.crypto.ProviderManager.FileDevicePosition pos)
			throws DeviceException {

		FileTypeConfig fileTypeConfig;
		// The suffix follows the type: BKS gives ".keystore" and PKCS12 gives ".p12". Any other
		// value raises DeviceException before the file system is touched.
		if (fileType.equals(FileType.BKS)) {
			
			fileTypeConfig = new FileTypeConfig(".keystore", fileType);
		}
		else if (fileType.equals(FileType.PKCS12)) {
			
			fileTypeConfig = new FileTypeConfig(".p12", fileType);
		} else {
			DeviceException e = new DeviceException();
			e.setDetailMessage("不支持的文件类型");
			throw e;
		}
		try {
			// The path is the root for pos, then a separator, the label and the suffix; for
			// example, label "u1" with PKCS12 gives <root>/u1.p12. An existing file is rejected,
			// so this method does not overwrite a keystore.
			File keyStore = new File(this.config.getRootPath(pos)
					+ File.separator + label + fileTypeConfig.getFileSuffix());

			if (keyStore.exists()) {
				DeviceException ex = new DeviceException();
				ex.setDetailMessage("设备已存在！");
				throw ex;
			}

			// The enum name, "BKS" or "PKCS12", is the KeyStore type requested from BouncyCastle.
			KeyStore ks = KeyStore.getInstance(fileType.name(), BC);

			// Loading from a null stream gives an empty keystore. Storing it creates the file on
			// disk before the DeviceFile is built, and the finally block closes the stream even if
			// store throws.
			ks.load(null, KEYSTORE_PASSWORD.toCharArray());

			FileOutputStream fs = new FileOutputStream(keyStore);
			try {
				ks.store(fs, KEYSTORE_PASSWORD.toCharArray());
			} finally {
				fs.close();
			}
			// Here the last DeviceFile argument is true, whereas listed devices and imported
			// devices pass false.
			DeviceFile deviceFile = new DeviceFile(this, keyStore.getPath(),
					fileTypeConfig, true);
			return deviceFile;
			
		} catch (IOException ioe) {
			ioe.printStackTrace();
			throw new DeviceException(ioe);
		} catch (DeviceException e) {
			e.printStackTrace();
			throw e;
		} catch (Exception e) {
			
			e.printStackTrace();
			throw new DeviceException(e);
		}
	}

	/**
	 * 删除file的device
	 */
	public void deleteFileDevice(Device device) throws DeviceException {

		// The file names come from the device's label plus suffixes chosen by its subtype. "BKS"
		// maps to ".keystore", while "PKCS12" maps to both ".p12" and ".pfx"; the unused second
		// slot for BKS stays null and is skipped.
		String deviceFileName = device.getDeviceInfo().getLabel();
		String fileTyp = device.getDeviceInfo().getSubType();

		String[] fileType = new String[2];

		if (fileTyp.equals("BKS")) {
			fileType[0] = ".keystore";
		} else if (fileTyp.equals("PKCS12")) {
			fileType[0] = ".p12";
			fileType[1] = ".pfx";
		} else {
			DeviceException e = new DeviceException();
			e.setDetailMessage("不支持的文件类型");
			throw e;
		}

		List<String> rootPaths = this.config.getRootPath();
		// Every root is tried, so copies with the same label under several roots are all removed.
		// The first file that fails to delete stops the loop, and deletions already made stay
		// done.
		for (int i = 0; i < rootPaths.size(); i++) {
			for (int j = 0; j < fileType.length; j++) {
				if (fileType[j] == null) {
					continue;
				}
				File deviceFilePath = new File(rootPaths.get(i)
						+ File.separator + deviceFileName + fileType[j]);
				// A missing file raises nothing; an existing file that cannot be deleted
				// raises a DeviceException.
				if (deviceFilePath.exists() && !deviceFilePath.delete()) {
					DeviceException e = new DeviceException();
					e.setDetailMessage("删除设备失败");
					throw e;
				}
			}

		}
	}

	/**
	 * 根据pkcs12创建一个file device
	 */
	public DeviceFile createFileDeviceWithPKCS12(String label, FileType fileType, byte[] p12,
			String p12Password,
			com.tellafen.crypto.ProviderManager.FileDevicePosition pos)
			throws DeviceException {

		FileTypeConfig fileTypeConfig;
		// Same suffix choice as in createFileDevice, and unsupported types are rejected before any
		// parsing.
		if (fileType.equals(FileType.BKS)) {
			fileTypeConfig = new FileTypeConfig(".keystore", fileType);
		} else if (fileType.equals(FileType.PKCS12)) {
			fileTypeConfig = new FileTypeConfig(".p12", fileType);
		} else {
			DeviceException e = new DeviceException();
			e.setDetailMessage("不支持的文件类型");
			throw e;
		}
		try {

			DeviceFile device;
			// For a BKS target, the bytes are opened as PKCS12 with p12Password, and only key
			// entries with their chains are copied, so certificate-only entries are dropped. Each
			// key keeps its alias and is protected by p12Password inside the new store, while the
			// store itself is saved under the fixed literal password.
			if (!fileType.equals(FileType.PKCS12)) {

				KeyStore pkcs12ks = KeyStore.getInstance("PKCS12", BC);
				InputStream is = new ByteArrayInputStream(p12);
				pkcs12ks.load(is, p12Password.toCharArray());

				KeyStore bks = KeyStore.getInstance(fileType.name(), BC);

				bks.load(null, KEYSTORE_PASSWORD.toCharArray());
				
				Enumeration<String> e = pkcs12ks.aliases();
				while (e.hasMoreElements()) {

					String keyAlias = e.nextElement();
					if (pkcs12ks.isKeyEntry(keyAlias)) {

						Key key = pkcs12ks.getKey(keyAlias,
								p12Password.toCharArray());

						Certificate[] chain = pkcs12ks
								.getCertificateChain(keyAlias);

						bks.setKeyEntry(keyAlias, key, p12Password
								.toCharArray(), chain);

					}
				}

				// Unlike createFileDevice, there is no existence check here; FileOutputStream
				// replaces any file already at this path.
				File keyStore = new File(this.config.getRootPath(pos)
						+ File.separator + label + fileTypeConfig.getFileSuffix());

				OutputStream fs = new FileOutputStream(keyStore);
				try {
					bks.store(fs, "123456".toCharArray());
				} finally {
					fs.close();
				}

				is.close();
				device = new DeviceFile(this, keyStore.getPath(), fileTypeConfig, false);
			} else {

				KeyStore pkcs12ks = KeyStore.getInstance(fileType.name(), BC);
				InputStream is = new ByteArrayInputStream(p12);
				// For a PKCS12 target, the bytes are read with p12Password and written back
				// under p12Password.
				pkcs12ks.load(is, p12Password.toCharArray());
				File keyStore = new File(this.config.getRootPath(pos)
						+ File.separator + label + fileTypeConfig.getFileSuffix());

				OutputStream fs = new FileOutputStream(keyStore);
				try {
					pkcs12ks.store(fs, p12Password.toCharArray());
				} finally {
					fs.close();
				}

				is.close();

				device = new DeviceFile(this, keyStore.getPath(), fileTypeConfig, false);

			}

			
			return device;
		} catch (Exception e) {
			
			throw new DeviceException(e);
		}

	}

}
