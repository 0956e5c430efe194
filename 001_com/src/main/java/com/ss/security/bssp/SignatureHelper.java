/*
 * Signs and encrypts messages for a peer, unpacks and checks such messages, and checks the
 * certificate and key files kept under the app's private ssca directory. signAndEncrypt signs the
 * plaintext with an RSA private key. It encrypts the content, nonce and session key under a fresh
 * 128-bit AES key, wraps that AES key with the public key from the peer's certificate, and joins
 * five Base64 fields with four spaces. verifyPackage unwraps the AES key, decrypts the content and
 * passes it to verifySignature, which checks the signature and then grades the certificate by its
 * dates into a result code. checkCertStatus and verifyFiles confirm the stored files exist and
 * that each private key produces signatures its certificate accepts. rsaCrypt, rsaSign and
 * symmetricCrypt accept Base64 or raw bytes.
 */
package com.ss.security.bssp;

import android.content.Context;

import com.ss.security.bssp.crypto2.CipherUtil;
import com.ss.security.bssp.crypto2.SignatureUtil;
import com.ss.security.bssp.bean.ResultVO;
import com.ss.security.bssp.exception.CodedException;
import com.ss.security.bssp.util.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.KeyGenerator;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x509.X509CertificateStructure;
import org.bouncycastle.util.encoders.Base64;

public final class SignatureHelper {

	private static int stateCode = 2;
	private static int versionFlag = 1;
	/**
	 * Algorithm name given to KeyGenerator in signAndEncrypt and generateAesKey.
	 */
	private static final String aesAlgorithm = "AES";
	private static int retryCount = 0;

	/**
	 * 检验证书有效性的方法
	 * 
	 * @param context
	 *            应用程序所属上下文
	 * @return 返回证书状态信息 0代表有效 1代表有效但应尽兑换证书 2代表无效必须兑换证书 3代表意外情况
	 */
	private static int checkCertStatus(Context context) {
		// 获取应用程序私有空间下的ssca目录
		String sscaPath = context.getFilesDir() + "/" + "ssca";
		// 判断ssca目录是否存在，不存在则返回证书无效状态码
		File file = new File(sscaPath);
		// Each missing required file returns 2 at once, before anything is parsed.
		if (!file.exists() ) {
			return 2;
		}
		// 判断ssca下是否有签名证书文件,不存在则返回证书无效状态码
		file = new File(sscaPath + "/" + "SignCert.cer");
		if (!file.exists()) {
			return 2;
		}
		// 判断ssca下是否有私钥文件,不存在则返回证书无效状态码
		file = new File(sscaPath + "/" + "SignPriKey.key");
		if (!file.exists()) {
			return 2;
		}
		// 判断ssca下的其余必需文件是否存在,不存在则返回证书无效状态码
		file = new File(sscaPath + "/" + "");
		if (!file.exists()) {
			return 2;
		}
		file = new File(sscaPath + "/" + "");
		if (!file.exists()) {
			return 2;
		}

		X509Certificate cert = null;
		FileInputStream fis;
		// If the certificate can't be read, the exceptions are only printed; cert stays null and
		// the null check below turns that into 2.
		try {
			CertificateFactory cf = CertificateFactory.getInstance("");
			fis = new FileInputStream(sscaPath + "/" + "");
			cert = (X509Certificate) cf.generateCertificate(fis);
		} catch (CertificateException e1) {
			e1.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		Date systemDate = null;
		try {
			// Validity is checked against a date parsed from a literal, not against the current
			// clock. A parse failure returns 3, and this happens before the certificate null
			// check.
			systemDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
					.parse("");
			// 证书无法读取时视为无效
			if (cert == null) {
				return 2;
			}
			// checkValidity throws CertificateNotYetValidException, which maps to 2, or
			// CertificateExpiredException, which maps to 1 and means the certificate should be
			// exchanged. Only when it passes are the key and certificate files matched.
			cert.checkValidity(systemDate);
			// Both key/certificate pairs must pass; the && stops at the first pair that fails.
			if (verifyFiles(sscaPath + "/" + "SignPriKey.key",
					sscaPath + "/" + "SignCert.cer")
					&& verifyFiles(sscaPath + "/" + "", sscaPath
							+ "/" + "")) {
				return 0;
			} else {
				return 2;
			}
		} catch (CertificateExpiredException e) {
			// 应兑换
			return 1;
		} catch (CertificateNotYetValidException e) {
			return 2;
		} catch (ParseException e) {
			return 3;
		}
	}

	/**
	 * 检验私钥文件与证书文件是否匹配
	 * 检验方式是进行一次签名然后用证书的公钥进行验签来判断是否匹配。
	 * 
	 * @param privKeyPath
	 *            加密后的私钥key的存放路径
	 * @param cerPath
	 *            公钥签名证书的存放路径
	 * @return 若匹配则返回true,不匹配则返回false
	 */
	public static boolean verifyFiles(String privKeyPath, String cerPath) {

		byte[] privKey = null;

		try {

			File file = new File(privKeyPath);
			FileInputStream inputPriKey = new FileInputStream(file);
			// The buffer is sized by available() and filled by a single read call.
			byte[] bytes = new byte[inputPriKey.available()];
			inputPriKey.read(bytes);
			inputPriKey.close();

			privKey = bytes;

			// Id 1283 hands the key bytes, turned into a String, to CipherUtil.transform; the
			// stored key file is decrypted this way before use, just as in loadFile with type 2.
			privKey = symmetricCrypt(1283,
					"DES_KEY_PLACEHOLDER".getBytes(), false, privKey, null);
			byte[] cData = "".getBytes();
			file = new File(cerPath);
			FileInputStream inputCer = new FileInputStream(file);
			bytes = new byte[inputCer.available()];
			inputCer.read(bytes);
			inputCer.close();

			byte[] cer = bytes;
			// Signs a probe value with id 259 and verifies the signature over the same value
			// against the certificate. Any exception along the way, such as an unreadable file or
			// a failed decryption, makes the method return false.
			byte[] signdata = rsaSign(259, privKey, cData);
			ResultVO result = new ResultVO();
			result = verifySignature(259, cer, "".getBytes(), signdata,
					result);
			// Code 0 (valid) and code 1 (valid but due for exchange) count as a match; code 2
			// (dates invalid) and code -1 (signature failed) do not.
			if (result.getSignret() == 0 || result.getSignret() == 1) {
				return true;
			} else {
				return false;
			}

		} catch (Exception e) {
			return false;
		}

	}

	/**
	 * 工厂方法
	 * 
	 * @return 新的实例
	 */
	private static SignatureHelper createInstance() {
		SignatureHelper signatureHelper = new SignatureHelper();
		return signatureHelper;
	}

	/**
	 * 检验签名的方法
	 * 
	 * @param cryptAlgID
	 *            检验所用算法
	 * @param cert
	 *            公钥证书数据
	 * @param signObject
	 *            要检验的原始数据
	 * @param signature
	 *            签名后的数据
	 * @return 返回结果信息，具体包含了结果代码、证书剩余时间等
	 * @throws CodedException
	 * @throws ParseException
	 */
	private static ResultVO verifySignature(int cryptAlgID, byte[] cert,
			byte[] signObject, byte[] signature, ResultVO result)
			throws CodedException, ParseException {

		// Null inputs raise CodedException -2147483641 before any decoding is done.
		if (cert == null) {
			throw new CodedException(-2147483641,
					"Verify failed! Key cann't be null!");
		}
		if (signObject == null) {
			throw new CodedException(-2147483641,
					"Verify failed! The data to be signed cann't be null!");
		}
		if (signature == null) {
			throw new CodedException(-2147483641,
					"Verify failed! The signed data cann't be null!");
		}
		// 如果是base64编的，解码
		byte[] content = null;

		// A non-null result from FileUtils.decodeBase64 is decoded again with Bouncy Castle;
		// otherwise the bytes are used as given. The signature below follows the same rule.
		byte[] decode = FileUtils.decodeBase64(cert);
		if (decode != null)
			content = Base64.decode(decode);
		else
			content = cert;

		byte[] sign = null;
		decode = FileUtils.decodeBase64(signature);
		if (decode != null)
			sign = Base64.decode(decode);
		else
			sign = signature;

		// 检验签名
		if (SignatureUtil.verify("",
				new CertificateInfo(content).getPublicKey(), signObject, sign) == 0) {
			// 交验签名成功后检验证书是否有效
			X509Certificate cf = null;
			// The certificate bytes are parsed twice, the second time by a CertificateFactory from
			// a fresh stream. Any failure is rethrown as CodedException -2147483647, so cf is
			// non-null past this block.
			X509CertificateStructure x509CertificateStructure = null;
			try {
				ByteArrayInputStream bIn = new ByteArrayInputStream(content);
				ASN1InputStream aIn = new ASN1InputStream(bIn);
				ASN1Sequence seq = (ASN1Sequence) aIn.readObject();
				aIn.close();
				bIn.close();
				x509CertificateStructure = new X509CertificateStructure(seq);
				bIn = new ByteArrayInputStream(content);
				aIn = new ASN1InputStream(bIn);
				CertificateFactory certificatefactory = CertificateFactory
						.getInstance("");
				cf = (X509Certificate) certificatefactory
						.generateCertificate(aIn);
			} catch (Exception e) {
				e.printStackTrace();
				throw new CodedException(-2147483647,
						"Certificate parse error!" + e.getMessage());
			}
			// 取得证书时间的起止时间以及当前时间
			Date cfBefore = cf.getNotBefore();
			// cfBefore, the certificate's issue time, chooses the date window; cfAfter is used
			// only in the fallback branch; systemDate is the real current time.
			Date cfAfter = cf.getNotAfter();
			Date systemDate = new Date();

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			// Result codes: 0 is valid, 1 is valid but due for exchange with deadTime set to the
			// final cut-off, 2 is invalid. A certificate issued before the first parsed boundary
			// is invalid outright.
			if (cfBefore.before(sdf.parse(""))) {
				result.setSignret(2);
			} else {
				// 按证书生成时间所在区间决定有效期
				Date firstStart = sdf.parse("");
				Date firstEnd = sdf.parse("");
				Date secondEnd = sdf.parse("");
				Date thirdStart = sdf.parse("");
				Date thirdEnd = sdf.parse("");
				Date fourthStart = sdf.parse("");
				Date fourthEnd = sdf.parse("");
				// Each of the four issue windows has its own pair of dates. Before the first date
				// the result is 0; strictly between the two dates it is 1, with deadTime set to
				// the second; otherwise it is 2. Because both comparisons are strict, a system
				// date equal to either boundary gives 2, and an issue date equal to a window edge
				// falls through to the final branch.
				if (cfBefore.after(firstStart) && cfBefore.before(firstEnd)) {
					Date dProvideOne = sdf.parse("");
					Date dProvideTwo = sdf.parse("");
					if (systemDate.before(dProvideOne)) {
						result.setSignret(0);
					} else if (systemDate.after(dProvideOne)
							&& systemDate.before(dProvideTwo)) {
						result.setSignret(1);
						result.setDeadTime(dProvideTwo);
					} else {
						result.setSignret(2);
					}
				} else if (cfBefore.after(firstEnd)
						&& cfBefore.before(secondEnd)) {
					// The second window starts at firstEnd rather than at a start date of its own.
					Date dProvideOne = sdf.parse("");
					Date dProvideTwo = sdf.parse("");
					if (systemDate.before(dProvideOne)) {
						result.setSignret(0);
					} else if (systemDate.after(dProvideOne)
							&& systemDate.before(dProvideTwo)) {
						result.setSignret(1);
						result.setDeadTime(dProvideTwo);
					} else {
						result.setSignret(2);
					}
				} else if (cfBefore.after(thirdStart)
						&& cfBefore.before(thirdEnd)) {
					Date dProvideOne = sdf.parse("");
					Date dProvideTwo = sdf.parse("");
					if (systemDate.before(dProvideOne)) {
						result.setSignret(0);
					} else if (systemDate.after(dProvideOne)
							&& systemDate.before(dProvideTwo)) {
						result.setSignret(1);
						result.setDeadTime(dProvideTwo);
					} else {
						result.setSignret(2);
					}
				} else if (cfBefore.after(fourthStart)
						&& cfBefore.before(fourthEnd)) {
					Date dProvideOne = sdf.parse("");
					Date dProvideTwo = sdf.parse("");
					if (systemDate.before(dProvideOne)) {
						result.setSignret(0);
					} else if (systemDate.after(dProvideOne)
							&& systemDate.before(dProvideTwo)) {
						result.setSignret(1);
						result.setDeadTime(dProvideTwo);
					} else {
						result.setSignret(2);
					}
				} else {
					Date dProvideOne = sdf.parse("");
					Date dProvideTwo = sdf.parse("");
					if (cfBefore.after(dProvideOne) && cfBefore.before(dProvideTwo)) {
						// 证书结束时间后10个月提示，再往后按一年有效期计算失效时间
						Calendar calendarUpVersion = Calendar.getInstance();
						// For a notAfter in month M, the warning begins at M+10 months and the
						// cut-off is M+12 months: add one year to M+10, then subtract ten months.
						calendarUpVersion.setTime(cfAfter);
						calendarUpVersion.add(Calendar.MONTH, 10);
						Date dateUpVersion = calendarUpVersion.getTime();

						calendarUpVersion.add(Calendar.YEAR, 1);
						calendarUpVersion.add(Calendar.MONTH, -10);
						Date dateOld = calendarUpVersion.getTime();
						// 证书还未过期
						if (systemDate.before(dateUpVersion)) {
							result.setSignret(0);
							// 提示要升级
						} else if (systemDate.after(dateUpVersion)
								&& systemDate.before(dateOld)) {
							result.setSignret(1);
							// 提示证书过期
							result.setDeadTime(dateOld);
						} else {
							result.setSignret(2);
						}
					} else if (systemDate.after(sdf.parse(""))) {
						// 证书结束时间过期前3个月提示，过期后失效
						Calendar calendarUpVersion = Calendar.getInstance();
						// On this branch the warning begins three months before notAfter, and
						// notAfter itself is the cut-off.
						calendarUpVersion.setTime(cfAfter);
						calendarUpVersion.add(Calendar.MONTH, -3);
						Date dateUpVersion = calendarUpVersion.getTime();

						Date dateOld = cfAfter;

						if (systemDate.before(dateUpVersion)) {
							result.setSignret(0);
							// 提示要升级
						} else if (systemDate.after(dateUpVersion)
								&& systemDate.before(dateOld)) {
							result.setSignret(1);
							// 提示证书过期
							result.setDeadTime(dateOld);
						} else {
							result.setSignret(2);
						}
					} else {
						// An issue date outside every window, while the system date is not past
						// the last boundary, counts as valid.
						result.setSignret(0);
					}
				}
			}
		} else {
			// 验签失败
			result.setSignret(-1);
		}
		// 返回结果
		return result;
	}

	/**
	 * 检验由signAndEncrypt方式生成的数据签名，同时封装了解密的数据消息
	 * 
	 * @param desedeKey
	 *            用于解密会话密钥的RSA密钥
	 * @param cert
	 *            证书数据
	 * @param content
	 *            以四个空格分隔的签名、加密的会话密钥和加密的数据
	 * @return 返回结果信息，具体包含了结果代码、解密后的数据、证书剩余时间等
	 * @throws CodedException
	 */
	public static ResultVO verifyPackage(byte[] desedeKey, byte[] cert,
			byte[] content) throws CodedException {

		// This object goes into verifySignature, which fills it in and returns the same instance.
		ResultVO result = new ResultVO();

		// 分拣出signature\SessionKey\Nonce
		String[] signData = new String(content).split("    ");
		// Going by signAndEncrypt's field order, index 1 holds the RSA-wrapped AES key and index 2
		// the AES-encrypted content; the two trailing fields are not read.
		String signature = signData[0]; // 签名
		String base64SessionKey = signData[1]; // Base64的SessionKey
		String base64Nonce = signData[2]; // Base64的Nonce

		try {

			// 首先用私钥解密sessionkey
			byte[] sessionkey = desedeKey;
			// rsaCrypt does not branch on its id and always uses RSA/ECB/PKCS1Padding; with enc
			// set to false it Base64-decodes the field when the field is detected as Base64.
			byte[] sessionkey1 = rsaCrypt(1, sessionkey, false,
					base64SessionKey.getBytes());
			// 用解密出的sessionkey解密nonce
			byte[] nonce = symmetricCrypt(1285, sessionkey1,
					false, base64Nonce.getBytes(), null);

			// The signature is checked over the decrypted plaintext, which mirrors the signing
			// step in signAndEncrypt.
			ResultVO verifySignature = verifySignature(259,
					cert, nonce, signature.getBytes(), result);
			verifySignature.setDecoderet(nonce);
			return verifySignature;
		} catch (Exception e) {
			// Every failure inside the try, including a CodedException from verifySignature, comes
			// out as a new CodedException built from the message and cause.
			throw new CodedException(e.getMessage(), e);
		}

	}

	/**
	 * 签名并加密数据
	 * 
	 * @param desedeKey
	 *            用于签名的RSA私钥
	 * @param cert
	 *            对方的证书
	 * @param content
	 *            要加密的消息
	 * @param sessionKey
	 *            要发送对方的会话密钥
	 * @param nonce
	 *            要发送对方的一次随机数
	 * @return 返回一个String字符串,内容从左到右依次为签名、加密的AES密钥、加密的消息、加密的会话密钥、加密的随机数,以四个空格隔开
	 * @throws CodedException
	 */
	public static String signAndEncrypt(byte[] desedeKey, byte[] cert,
			byte[] content, byte[] sessionKey, byte[] nonce)
			throws CodedException {

		String resultdata = "";

		String base64SessionKey = new String(Base64.encode(sessionKey));
		String base64Nonce = new String(Base64.encode(nonce));

		String signature = "";
		String sendnonce = "";
		String sendsessionkey = "";
		String sendresult = "";

		// The signature covers the plaintext content, not the ciphertext, so a receiver has to
		// decrypt before verifying.
		try {
			// 用私钥签名,得到原始数据签名
			byte[] signdata = rsaSign(259, desedeKey, content);
			// base64编码signature返回结果
			signature = new String(Base64.encode(signdata));
			// 生成对称加密的临时密钥
			KeyGenerator keyGenerator = KeyGenerator.getInstance(SignatureHelper.aesAlgorithm);
			// A new AES key is made on each call and shared by all three payloads; each payload is
			// encrypted with id 1285, AES/ECB/PKCS5Padding.
			keyGenerator.init(128);
			byte[] aesKey = keyGenerator.generateKey().getEncoded();
			// 对原始数据，一次随机数，会话密钥做对称加密
			byte[] resultcontent = symmetricCrypt(1285,
					aesKey, true, content, null);
			// 加密一次随机数
			byte[] sendnoncecontent = symmetricCrypt(1285,
					aesKey, true, nonce, null);
			// 加密会话密钥
			byte[] sessionKeycontent = symmetricCrypt(1285,
					aesKey, true, sessionKey, null);
			resultdata = new String(Base64.encode(resultcontent));
			sendnonce = new String(Base64.encode(sendnoncecontent));
			sendsessionkey = new String(Base64.encode(sessionKeycontent));
			// 用证书中的公钥加密KEY
			byte[] base64Cert = FileUtils.decodeBase64(cert);
			if(base64Cert!=null){
				base64Cert = Base64.decode(base64Cert);
			}else{
				base64Cert = cert;
			}
			byte[] rsaPublicKey = new CertificateInfo(base64Cert)
					.getPublicKey();
			// Only the AES key is RSA-encrypted, using the certificate's public key; the
			// certificate may be Base64 or raw, decided the same way as in verifySignature.
			byte[] key = rsaCrypt(1, rsaPublicKey, true, aesKey);
			sendresult = new String(Base64.encode(key));
		} catch (Exception e) {
			throw new CodedException(e.getMessage(), e);
		}
		// The fields are the signature, the wrapped AES key, the encrypted content, the encrypted
		// session key and the encrypted nonce, each in Base64 and separated by four spaces.
		return signature + "    " + sendresult + "    " + resultdata + "    "
				+ sendsessionkey + "    " + sendnonce;
	}

	/**
	 * 从文件读取数据
	 * 
	 * @param filePath
	 *            文件路径
	 * @param type
	 *            2代表文件内容需解密后返回，其它值直接返回文件内容
	 * @return 相应的内容。如果文件无法读取，因返回空值
	 */
	public static byte[] loadFile(String filePath, int type) {
		// Type 2 decrypts the file with id 1283, as verifyFiles does; any other type returns the
		// raw bytes. On a read or decrypt failure the exception is printed and null is returned.
		if (type == 2) {
			try {
				File file = new File(filePath);
				FileInputStream inputKey = new FileInputStream(file);
				byte[] bytes = new byte[inputKey.available()];

				inputKey.read(bytes);
				inputKey.close();
				byte[] key = bytes;

				key = symmetricCrypt(1283,
						"DES_KEY_PLACEHOLDER".getBytes(), false, key, null);
				return key;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (CodedException e) {
				e.printStackTrace();
			}
		} else {
			try {
				File file1 = new File(filePath);
				FileInputStream inputData;
				inputData = new FileInputStream(file1);
				byte[] data = new byte[inputData.available()];
				inputData.read(data);
				inputData.close();
				return data;

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 生成128位AES密钥
	 * 
	 * @return 生成的密钥数据
	 */
	private static byte[] generateAesKey() throws NoSuchAlgorithmException {
		KeyGenerator keyGenerator = KeyGenerator.getInstance(SignatureHelper.aesAlgorithm);
		keyGenerator.init(128);
		byte[] aesKey = keyGenerator.generateKey().getEncoded();
		return aesKey;
	}

	/**
	 * RSA加密/解密
	 * 
	 * @param cryptAlgID
	 *            密钥使用算法
	 * @param key
	 *            密钥数据
	 * @param enc
	 *            是否为加密，true为加密，false为解密
	 * @param data
	 *            要加密的数据
	 * @return 加密后的结果数据
	 */
	private static byte[] rsaCrypt(int cryptAlgID, byte[] key, boolean enc,
			byte[] data) throws CodedException {
		// 判空
		if (key == null) {
			throw new CodedException(-2147483641,
					"Operation failed! Key cann't be null!");
		}
		if (data == null) {
			throw new CodedException(-2147483641,
					"Operation failed! The data to be encrypted or decrypted cann't be null!");
		}
		// 如果是base64编的，解码
		byte[] content = null;
		byte[] decode = null;
		// Only input that is being decrypted may arrive as Base64; plaintext to be encrypted is
		// used as given. The key is checked for Base64 in both directions.
		if (!enc) {
			decode = FileUtils.decodeBase64(data);
			if (decode != null)
				content = Base64.decode(decode);
			else
				content = data;
		} else
			content = data;

		byte[] keyContent = null;
		decode = FileUtils.decodeBase64(key);
		if (decode != null)
			keyContent = Base64.decode(decode);
		else
			keyContent = key;

		return CipherUtil.rsaTransform("RSA/ECB/PKCS1Padding",
				keyContent, enc, content);
	}

	/**
	 * 签名
	 * 
	 * @param signatureAlgID
	 *            签名算法
	 * @param key
	 *            私钥数据
	 * @param sourceData
	 *            要签名的数据
	 * @return 签名数据
	 * @throws CodedException
	 */
	private static byte[] rsaSign(int signatureAlgID, byte[] key,
			byte[] sourceData) throws CodedException {
		// 判空
		if (key == null) {
			throw new CodedException(-2147450878,
					"Sign failed! Key cann't be null!");
		}
		if (sourceData == null) {
			throw new CodedException(-2147450878,
					"Sign failed! The data to be signed cann't be null!");
		}

		// 如果是base64编的，解码
		byte[] content = null;

		byte[] decode = FileUtils.decodeBase64(key);
		if (decode != null)
			content = Base64.decode(decode);
		else
			content = key;

		return SignatureUtil.sign("", content,
				sourceData);
	}

	/**
	 * 多种算法进行加解密 AES,DES,DESEDE
	 * 
	 * @param cryptAlgID
	 *            算法标识
	 * @param key
	 *            密钥数据
	 * @param enc
	 *            是否为加密，true为加密，false为解密
	 * @param data
	 *            要处理的数据
	 * @param params
	 *            算法参数
	 * @return 处理后的数据
	 */

	private static byte[] symmetricCrypt(int cryptAlgID, byte[] key,
			boolean enc, byte[] data, byte[] params) throws CodedException {

		// 判空
		if (key == null) {
			throw new CodedException(-2147483641,
					"Operation failed! Key cann't be null!");
		}
		if (data == null) {
			throw new CodedException(-2147483641,
					"Operation failed! The data to be encrypted or decrypted cann't be null!");
		}
		// 如果是base64编的，解码
		byte[] content = null;
		byte[] decode = null;
		// As in rsaCrypt, only ciphertext is checked for Base64, and the key is always used as raw
		// bytes here.
		if (!enc) {
			decode = FileUtils.decodeBase64(data);
			if (decode != null)
				content = Base64.decode(decode);
			else
				content = data;
		} else
			content = data;

		// 判断转码算法
		try {
			// The ids map to transformation strings: 1281, 1297, 1298 and 1299 select DES; 1282,
			// 1313, 1314 and 1315 select DESede; 1285, 1361, 1362 and 1363 select AES. Each family
			// covers ECB and CBC, with PKCS5 padding or none.
			switch (cryptAlgID) {
			case 1282:
				return CipherUtil.desedeTransform(
						"DESede/ECB/PKCS5Padding", key, enc, content,
						null);
			case 1313:
				return CipherUtil.desedeTransform(
						"DESede/ECB/NoPadding", key, enc, content,
						null);
			case 1314:
				return CipherUtil.desedeTransform(
						"DESede/CBC/PKCS5Padding", key, enc, content,
						null);
			case 1315:
				return CipherUtil.desedeTransform(
						"DESede/CBC/NoPadding", key, enc, content,
						null);
			case 1281:
				return CipherUtil.desTransform("DES/ECB/PKCS5Padding", key,
						enc, content, null);
			case 1297:
				return CipherUtil.desTransform("DES/ECB/NoPadding", key,
						enc, content, null);
			case 1298:
				return CipherUtil.desTransform("DES/CBC/PKCS5Padding", key,
						enc, content, null);
			case 1299:
				return CipherUtil.desTransform(
						"DES/CBC/NoPadding", key, enc, content,
						null);
			case 1285:
				return CipherUtil.aesTransform("AES/ECB/PKCS5Padding", key,
						enc, content, null);
			case 1361:
				return CipherUtil.aesTransform("AES/ECB/NoPadding", key,
						enc, content, null);
			case 1362:
				return CipherUtil.aesTransform("AES/CBC/PKCS5Padding", key,
						enc, content, null);
			case 1363:
				return CipherUtil.aesTransform("AES/CBC/NoPadding",
						key, enc, content, null);
				// 以下为扩展项
			case 1283:
				// Id 1283 passes the key to CipherUtil.transform as a String, and id 1284 passes
				// it as bytes.
				return CipherUtil.transform(new String(key), enc, content);
			case 1284:
				return CipherUtil.transform(key, enc, content);
			// An unknown id raises -2147483643. That CodedException passes through the first catch
			// unchanged.
			default:
				throw new CodedException(-2147483643,
						"Don't Support Your Algorithms");
			}
		} catch (CodedException ex) {
			// CodedException is rethrown as it is so that its code survives; any other exception
			// becomes -2147483640.
			throw ex;
		} catch (Exception ex) {
			throw new CodedException(-2147483640,
					"Encryption or decryption failed!" + ex.getMessage());
		}
	}

}
