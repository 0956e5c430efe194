package com.tellafen.crypto.imp.file;

import com.tellafen.crypto.Cert;
import com.tellafen.crypto.Container;
import com.tellafen.crypto.Device;
import com.tellafen.crypto.exception.GenKeyPairException;
import com.tellafen.crypto.exception.ImportCertException;
import com.tellafen.crypto.exception.NoCertExistException;
import com.tellafen.crypto.exception.SignException;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

/**
 * 文件设备中的容器。新生成的密钥对在导入签名证书时才存入设备。
 */
public class ContainerFile implements Container {

	private DeviceFile device;
	private String name;
	private KeyPair keyPair;

	ContainerFile(DeviceFile device, String name) {
		this.device = device;
		this.name = name;
	}

	@Override
	public Device getDevice() {
		return device;
	}

	@Override
	public void generateKeyPair(int bits) throws GenKeyPairException {
		try {
			KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
			generator.initialize(bits);
			keyPair = generator.generateKeyPair();
		} catch (Exception e) {
			throw DeviceFile.error(new GenKeyPairException(), "密钥对生成失败: " + e.getMessage());
		}
	}

	@Override
	public PublicKey getPublicKey() throws NoCertExistException {
		return keyPair != null ? keyPair.getPublic() : getCert(true).getX509Certificate()
				.getPublicKey();
	}

	private PrivateKey privateKey(KeyStore ks) throws Exception {
		return keyPair != null ? keyPair.getPrivate() : (PrivateKey) ks.getKey(name, device.pin()
				.toCharArray());
	}

	@Override
	public byte[] sign(String alg, byte[] data) throws SignException {
		try {
			Signature signature = Signature.getInstance(alg);
			signature.initSign(privateKey(device.keyStore()));
			signature.update(data);
			return signature.sign();
		} catch (Exception e) {
			throw DeviceFile.error(new SignException(), "签名失败: " + e.getMessage());
		}
	}

	@Override
	public Cert getCert(boolean sign) throws NoCertExistException {
		try {
			Certificate c = device.keyStore().getCertificate(sign ? name : name
					+ DeviceFile.ENCRYPT_SUFFIX);
			if (c != null) {
				return new Cert((X509Certificate) c, this);
			}
		} catch (Exception e) {
			throw DeviceFile.error(new NoCertExistException(), "证书读取失败: " + e.getMessage());
		}
		throw DeviceFile.error(new NoCertExistException(), "容器中没有" + (sign ? "签名" : "加密") + "证书");
	}

	@Override
	public void importSignCert(X509Certificate cert) throws ImportCertException {
		try {
			if (!cert.getPublicKey().equals(getPublicKey())) {
				throw new IllegalArgumentException("证书与密钥不符");
			}
			KeyStore ks = device.keyStore();
			ks.setKeyEntry(name, privateKey(ks), device.pin().toCharArray(),
					new Certificate[] { cert });
			device.save(ks);
			keyPair = null;
		} catch (Exception e) {
			throw DeviceFile.error(new ImportCertException(), "证书导入失败: " + e.getMessage());
		}
	}

	@Override
	public void importEncryptCert(X509Certificate cert, PrivateKey key) throws ImportCertException {
		try {
			KeyStore ks = device.keyStore();
			String alias = name + DeviceFile.ENCRYPT_SUFFIX;
			if (ks.containsAlias(alias)) {
				ks.deleteEntry(alias);
			}
			if (key != null) {
				ks.setKeyEntry(alias, key, device.pin().toCharArray(), new Certificate[] { cert });
			} else {
				ks.setCertificateEntry(alias, cert);
			}
			device.save(ks);
		} catch (Exception e) {
			throw DeviceFile.error(new ImportCertException(), "证书导入失败: " + e.getMessage());
		}
	}
}
