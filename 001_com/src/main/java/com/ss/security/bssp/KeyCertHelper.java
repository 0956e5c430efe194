/*
 * Generates a 1024-bit RSA key pair, wraps its public key in an X.509 v3 certificate returned as
 * Base64, and reads an RSA public key back out of Base64 data. generateKeyPair must run before
 * generateCertificate on the same instance, because the certificate generator takes its public key
 * and its signing private key from the fields that generateKeyPair fills. parsePublicKey tries
 * three layouts in turn: a raw key, the bit string inside a DER sequence, and the decoded bytes
 * handed to the X.509 key parser. printKeys chains every step from key generation through
 * certification and subject-key extraction to a final parse.
 */
package com.ss.security.bssp;

import com.ss.security.bssp.bean.ByteBundle;
import com.ss.security.bssp.exception.CodedException;
import com.ss.security.bssp.util.RsaKeyParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.text.StrBuilder;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.X509CertificateStructure;
import org.bouncycastle.asn1.x509.X509Name;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.x509.X509V3CertificateGenerator;

/**
 * 生成本地密钥key以及生成密钥key对应公钥证书cert
 */
public final class KeyCertHelper {
	/**
	 * Set by generateKeyPair and read by generateCertificate; both stay null until a key pair has
	 * been generated on this instance.
	 */
	private PublicKey publicKey = null;
	private PrivateKey privateKey = null;
	private KeyCertHelper instance = null;

	/**
	 * 生成密钥对
	 * 
	 * @return 一个包含了公钥和私钥的ByteBundle容器类
	 */
	private ByteBundle generateKeyPair() {
		ByteBundle result = null;
		try {
			// 获取RSA公钥、私钥生成器
			KeyPairGenerator keyPairGenerator = KeyPairGenerator
					.getInstance("RSA");
			// Every pair this class creates has a 1024-bit modulus.
			keyPairGenerator.initialize(1024);
			// 生成密钥对
			KeyPair keyPair = keyPairGenerator.generateKeyPair();
			// 获取公钥
			RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
			// 获取私钥
			RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
			// 获取编码后的密钥数据，返回密钥参数
			byte[] publicData = publicKey.getEncoded();
			byte[] privateData = privateKey.getEncoded();
			result = new ByteBundle();
			// The bundle's session-key slot holds the X.509-encoded public key, and its nonce slot
			// holds the PKCS#8-encoded private key.
			result.setSessionKey(publicData);
			result.setNonce(privateData);
			// 赋值到全局
			this.publicKey = publicKey;
			this.privateKey = privateKey;
		} catch (Exception e) {
			e.printStackTrace();
			// On any failure the method returns null and leaves both fields unchanged, so a later
			// generateCertificate call still sees the earlier keys, or null.
			result = null;
		}
		return result;
	}

	/**
	 * 利用公钥、私钥和截止时间，生成证书
	 * 
	 * @param certificatePeriod
	 *            证书截止时间
	 * @return 公钥的证书（已Base64编码）
	 */
	@SuppressWarnings("deprecation")
	private String generateCertificate(String certificatePeriod) {

		final X509V3CertificateGenerator v3CertGen = new X509V3CertificateGenerator();

		// 设置生成证书的时间
		v3CertGen.setNotBefore(new Date());

		SimpleDateFormat format = new SimpleDateFormat("");
		try {
			// If the end date can't be parsed, the exception is only printed and no not-after date
			// is set.
			v3CertGen.setNotAfter(format
					.parse(certificatePeriod));
		} catch (ParseException e) {
			System.out.println("");
			e.printStackTrace();
		}

		// 设置颁发者字段
		v3CertGen.setIssuerDN(new X509Name(""));
		// 设置主题
		v3CertGen.setSubjectDN(new X509Name(new StrBuilder("").append(
				System.currentTimeMillis()).toString()));
		// 设置证书序列号
		v3CertGen.setSerialNumber(new BigInteger(""));
		// 设置签名算法
		v3CertGen.setSignatureAlgorithm("");
		// 设置公钥
		v3CertGen.setPublicKey(publicKey);
		// 生成证书
		try {
			// Security.addProvider does nothing when a provider of the same name is already
			// installed, so calling this on every certificate is harmless.
			Security.addProvider(new BouncyCastleProvider());
			// The certificate is signed with the private key that matches the public key it
			// certifies.
			X509Certificate x509Certificate = v3CertGen.generateX509Certificate(privateKey, "");
			if (x509Certificate != null) {
				byte[] encoded = x509Certificate.getEncoded();
				// The DER form of the certificate is Base64-encoded; a null certificate or any
				// exception gives null.
				return new String(Base64.encode(encoded));
			}
		} catch (Exception e) {
			System.out.println("");
			e.printStackTrace();
		}
		return null;
	}

	/*
	 * 解析Base64编码的RSA公钥数据
	 * 
	 * @param data
	 *            Base64编码的RSA公钥数据
	 * @return
	 */
	private static PublicKey parsePublicKey(String data) {

		RSAPublicKey key = null;

		// The data is Base64-decoded once, and all three attempts below read the same bytes; each
		// failure is swallowed so that the next layout is tried.
		byte[] content = Base64.decode(data.getBytes());

		// 尝试直接读取
		try {
			key = RsaKeyParser.parseRawPublicKey(content);
		} catch (CodedException ex) {
		}

		// 尝试从证书中读取
		if (key == null) {
			try {
				// extractBitString returns null when the data is not a DER sequence with a bit
				// string at index 1, and in that case this step is skipped.
				byte[] keyInfo = extractBitString(content);
				if (keyInfo != null) {
					key = RsaKeyParser.parseX509PublicKey(keyInfo);
				}
			} catch (CodedException ex) {
				// 尝试是否是次级格式
			}
		}

		// 尝试从次级格式中读取
		if (key == null) {
			try {
				key = RsaKeyParser.parseX509PublicKey(content);
			} catch (CodedException ex) {
			}
		}

		// Null when none of the three layouts parsed.
		return key;
	}

	@SuppressWarnings("unused")
	private static SubjectPublicKeyInfo parseSubjectPublicKeyInfo(String data) {

		SubjectPublicKeyInfo target = null;

		byte[] content = Base64.decode(data);

		try {

			ByteArrayInputStream bIn = new ByteArrayInputStream(
					content);
			ASN1InputStream aIn = new ASN1InputStream(bIn);
			// The input must be a full certificate: its top-level sequence is read as a
			// certificate structure and only the subject public key info is kept. Only IOException
			// is caught, so other parse failures propagate.
			ASN1Sequence asn1Sequence = (ASN1Sequence) aIn.readObject();
			target = new X509CertificateStructure(asn1Sequence)
					.getSubjectPublicKeyInfo();
			aIn.close();
			bIn.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

		return target;
	}

	@SuppressWarnings("unused")
	private void ensureInstance() {
		if (instance == null) {
			instance = new KeyCertHelper();
		}
	}

	/*
	 * 从证书中提取原始公钥数据
	 * 
	 * @param data
	 *            证书数据
	 * @return 原始公钥数据
	 */
	private static byte[] extractBitString(byte[] data) {
		byte[] result = null;
		try {
			ByteArrayInputStream bIn = new ByteArrayInputStream(
					data);
			// Only a DER sequence passes the cast; any other object, a missing element 1 or a
			// non-bit-string at index 1 throws, and the swallowed exception leaves the result
			// null.
			DERSequence derSequence = (DERSequence) new ASN1InputStream(bIn)
					.readObject();
			bIn.close();
			byte[] subPybicKey = DERBitString.getInstance(
					derSequence.getObjectAt(1)).getBytes();
			result = subPybicKey;
		} catch (Exception e) {

		}
		return result;
	}

	/**
	 * 生成密钥对和证书，并打印从证书中解析出的公钥
	 */
	@SuppressWarnings("unused")
	private static void printKeys() throws IOException {

		// Runs the whole round trip: the certificate's subject public key info is re-encoded as
		// Base64, parsed again by parsePublicKey, and the parsed key's encoding is printed.
		KeyCertHelper ksp = new KeyCertHelper();
		ksp.generateKeyPair();
		String certificate = ksp.generateCertificate("");
		SubjectPublicKeyInfo info = parseSubjectPublicKeyInfo(certificate);

		String base64Pk = new String(Base64.encode(info.getEncoded()));

		System.out.println(new String(Base64.encode(parsePublicKey(base64Pk)
				.getEncoded())));
	}
}
