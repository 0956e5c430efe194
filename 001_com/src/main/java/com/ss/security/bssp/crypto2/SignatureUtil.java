package com.ss.security.bssp.crypto2;

import com.ss.security.bssp.CertificateInfo;
import com.ss.security.bssp.exception.CodedException;
import com.ss.security.bssp.util.RsaKeyParser;

import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

/**
 * 封装签名、验签的相关API。
 */
public final class SignatureUtil {
	
	/**
	 * 指定公钥和算法,验签。
	 * 验签通过返回成功，否则返回对应的错误编码。
	 * 
	 * @param algorithm 指定签名方式
	 * @param publicKey 验签公钥。X.509格式的RSA公钥
	 * @param message
	 *            待验签的原文
	 * @param signature 签名信息
	 * @return 成功返回0；失败返回对应的错误编码。
	 * @throws CodedException
	 */
	public static int verify(String algorithm,byte[] publicKey, byte[] message, byte[] signature)
			throws CodedException {
		RSAPublicKey rsaKey=null;
		try {
			rsaKey=RsaKeyParser.parseX509PublicKey(publicKey);
		} catch (Exception e) {
			throw new CodedException(-2147483641, "A error input key! " + e.getMessage());
		}
		try {
			Signature rsaSignature=Signature.getInstance(algorithm);
			rsaSignature.initVerify(rsaKey);
			rsaSignature.update(message);
			return rsaSignature.verify(signature)?0:-2147483647;
		} catch (Exception e) {
			throw new CodedException(-2147483641, "Verify failed! " + e.getMessage());
		}
	}
	
	/**
	 * 签名服务。
	 * 采用指定私钥和签名算法对消息进行签名，算法描述如SHA1withRSA,SHA256withRSA等。
	 * 
	 * @param algorithm 指定签名算法
	 * @param privateKey 签名私钥
	 * @param message 数字摘要后的数据或原文
	 * @return 签名数据
	 * @throws CodedException
	 */
	public static byte[] sign(String algorithm,byte[] privateKey, byte[] message)
			throws CodedException {
		RSAPrivateKey rsaKey=null;
		try {
			rsaKey=RsaKeyParser.parsePrivateKey(privateKey);
		} catch (Exception e) {
			throw new CodedException(-2147450878, "A error input key! " + e.getMessage());
		}
		try {
			Signature rsaSignature=Signature.getInstance(algorithm);
			rsaSignature.initSign(rsaKey);
			rsaSignature.update(message);
			return rsaSignature.sign();
		} catch (Exception e) {
			throw new CodedException(-2147450878, "Sign failed! " + e.getMessage());
		}
	}

	/**
	 * 使用指定的证书及算法验签，证书中的公钥用于验签。
	 * 验签通过返回成功，否则返回对应的错误编码。
	 * 
	 * @param algorithm
	 *            签名算法
	 * @param certificate
	 *            X.509格式的证书
	 * @param message
	 *            待验签的原文
	 * @param signature
	 *            签名信息
	 * @return 成功返回0；失败返回对应的错误编码。
	 * @throws CodedException
	 */
	public static int verifyWithCertificate(String algorithm,byte[] certificate,
			byte[] message, byte[] signature) throws CodedException {
		return verify(algorithm,new CertificateInfo(certificate).getPublicKey(),message, signature);
	}
}
