package com.tellafen.crypto.imp.file;

import com.tellafen.crypto.Cert;
import com.tellafen.crypto.Container;
import com.tellafen.crypto.Device;
import com.tellafen.crypto.DeviceInfo;
import com.tellafen.crypto.FileType;
import com.tellafen.crypto.exception.ContainerException;
import com.tellafen.crypto.exception.CryptoException;
import com.tellafen.crypto.exception.DeviceException;
import com.tellafen.crypto.exception.LoginException;
import com.tellafen.crypto.exception.NoCertExistException;
import com.tellafen.crypto.exception.SetPasswordException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.crypto.spec.SecretKeySpec;

/**
 * 文件设备：一个密钥库文件。容器为其中的私钥项（别名即容器名），加密证书存为"容器名.enc"，
 * 数据项存为"名称.0.dat"秘密项。口令即密钥库及各项的口令；读写密钥和数据前须登录。
 */
public class DeviceFile implements Device {

	static final String ENCRYPT_SUFFIX = ".enc";
	private static final String DATA_SUFFIX = ".0.dat";

	private ProviderFile provider;
	private String path;
	private FileTypeConfig fileType;
	private String pin;

	/** loggedIn 为 true 时设备已以默认口令登录（刚建立的设备） */
	public DeviceFile(ProviderFile provider, String path, FileTypeConfig fileType, boolean loggedIn) {
		this.provider = provider;
		this.path = path;
		this.fileType = fileType;
		if (loggedIn) {
			pin = ProviderFile.KEYSTORE_PASSWORD;
		}
	}

	static <T extends CryptoException> T error(T e, String message) {
		e.setDetailMessage(message);
		return e;
	}

	@Override
	public DeviceInfo getDeviceInfo() {
		String name = new File(path).getName();
		return new DeviceInfo(name.substring(0, name.length() - fileType.getFileSuffix().length()),
				fileType.getFileType().name());
	}

	private KeyStore load(String password) throws DeviceException {
		try {
			KeyStore ks = KeyStore.getInstance(fileType.getFileType().name(), "BC");
			InputStream in = new FileInputStream(path);
			try {
				ks.load(in, password == null ? null : password.toCharArray());
			} finally {
				in.close();
			}
			return ks;
		} catch (Exception e) {
			throw new DeviceException(e);
		}
	}

	/** 未登录时只能读出证书（PKCS12 文件无口令不能读，以默认口令读） */
	KeyStore keyStore() throws DeviceException {
		return load(pin != null || fileType.getFileType() == FileType.BKS ? pin
				: ProviderFile.KEYSTORE_PASSWORD);
	}

	void save(KeyStore ks) throws DeviceException {
		try {
			OutputStream out = new FileOutputStream(path);
			try {
				ks.store(out, pin().toCharArray());
			} finally {
				out.close();
			}
		} catch (Exception e) {
			throw new DeviceException(e);
		}
	}

	String pin() throws LoginException {
		if (pin == null) {
			throw error(new LoginException(), "设备未登录");
		}
		return pin;
	}

	@Override
	public void login(String pin) throws LoginException {
		try {
			load(pin);
		} catch (DeviceException e) {
			throw error(new LoginException(), "口令错误");
		}
		this.pin = pin;
	}

	@Override
	public void logout() {
		pin = null;
	}

	@Override
	public void initPassword(String oldPin, String newPin) throws SetPasswordException {
		try {
			KeyStore ks = load(oldPin);
			for (String alias : Collections.list(ks.aliases())) {
				if (ks.isKeyEntry(alias)) {
					ks.setKeyEntry(alias, ks.getKey(alias, oldPin.toCharArray()),
							newPin.toCharArray(), ks.getCertificateChain(alias));
				}
			}
			pin = newPin;
			save(ks);
		} catch (Exception e) {
			pin = null;
			throw error(new SetPasswordException(), "口令修改失败: " + e.getMessage());
		}
	}

	@Override
	public Container createContainer(String alg) throws ContainerException, DeviceException,
			LoginException {
		if (!"RSA".equalsIgnoreCase(alg)) {
			throw error(new ContainerException(), "不支持的算法 " + alg);
		}
		pin();
		return new ContainerFile(this, UUID.randomUUID().toString());
	}

	/** 有证书的私钥项（不含加密证书），按别名排序 */
	private List<String> signAliases() throws DeviceException {
		try {
			KeyStore ks = keyStore();
			List<String> aliases = new ArrayList<String>();
			for (String alias : Collections.list(ks.aliases())) {
				if (ks.isKeyEntry(alias) && ks.getCertificate(alias) != null
						&& !alias.endsWith(ENCRYPT_SUFFIX)) {
					aliases.add(alias);
				}
			}
			Collections.sort(aliases);
			return aliases;
		} catch (KeyStoreException e) {
			throw new DeviceException(e);
		}
	}

	@Override
	public int getSignCertCount() throws DeviceException {
		return signAliases().size();
	}

	@Override
	public Cert getSignCert(int index) throws DeviceException, NoCertExistException {
		List<String> aliases = signAliases();
		if (index < 0 || index >= aliases.size()) {
			throw error(new NoCertExistException(), "没有第 " + index + " 张签名证书");
		}
		try {
			return new Cert((X509Certificate) keyStore().getCertificate(aliases.get(index)),
					new ContainerFile(this, aliases.get(index)));
		} catch (KeyStoreException e) {
			throw new DeviceException(e);
		}
	}

	@Override
	public String[] enumData() throws DeviceException {
		try {
			List<String> names = new ArrayList<String>();
			for (String alias : Collections.list(keyStore().aliases())) {
				if (alias.endsWith(DATA_SUFFIX)) {
					names.add(alias);
				}
			}
			return names.toArray(new String[names.size()]);
		} catch (KeyStoreException e) {
			throw new DeviceException(e);
		}
	}

	@Override
	public byte[] readData(String name) throws DeviceException, LoginException {
		Key key;
		try {
			key = keyStore().getKey(name + DATA_SUFFIX, pin().toCharArray());
		} catch (LoginException e) {
			throw e;
		} catch (Exception e) {
			throw new DeviceException(e);
		}
		if (key == null) {
			throw error(new DeviceException(), "没有数据 " + name);
		}
		return key.getEncoded();
	}

	@Override
	public void writeData(String name, byte[] data, boolean append) throws DeviceException,
			LoginException {
		byte[] value = data;
		if (append && Arrays.asList(enumData()).contains(name + DATA_SUFFIX)) {
			byte[] old = readData(name);
			value = new byte[old.length + data.length];
			System.arraycopy(old, 0, value, 0, old.length);
			System.arraycopy(data, 0, value, old.length, data.length);
		}
		KeyStore ks = keyStore();
		try {
			ks.setKeyEntry(name + DATA_SUFFIX, new SecretKeySpec(value, "DATA"), pin().toCharArray(),
					null);
		} catch (KeyStoreException e) {
			throw new DeviceException(e);
		}
		save(ks);
	}
}
