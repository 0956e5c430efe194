/*
 * Computes a keyed MAC over data fed in pieces, and also holds static helpers that check an X.509
 * certificate against its issuer and against a CRL. An instance gets its Mac only from the private
 * constructor, which maps an algorithm code to an HMAC name and keys it. Callers then call update
 * any number of times and finish with computeMac. The public no-argument constructor leaves mac
 * null, so on such an instance both update and computeMac throw CryptoException.
 */
package com.ss.security.bssp.crypto2;

import com.ss.security.bssp.exception.CodedException;
import com.ss.security.bssp.exception.CryptoException;
import com.ss.security.bssp.util.DerKeyUtil;

import java.io.ByteArrayInputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 消息验证码(HMAC)的计算及证书校验相关方法
 */
public class HmacCalculator {
	
	private Mac mac=null;

	public HmacCalculator() {
	}

	/**
	 * Codes 0x0601 to 0x0605 select HmacMD5, HmacSHA1, HmacSHA256, HmacSHA384 and HmacSHA512, and
	 * any other code fails before a Mac is created. The key string becomes bytes in the platform
	 * default charset, so a non-ASCII key can produce different MACs on hosts with different
	 * defaults.
	 */
	private HmacCalculator(int algorithmType, String key) throws CryptoException {
		if (key==null) {
			throw new CryptoException("Null input data error!");
		}
		String algorithmCode=null;
		if (algorithmType == 0x0601) {
			algorithmCode = "HmacMD5";
		} else if (algorithmType == 0x0602) {
			algorithmCode = "HmacSHA1";
		} else if (algorithmType == 0x0603) {
			algorithmCode = "HmacSHA256";
		} else if (algorithmType == 0x0604) {
			algorithmCode = "HmacSHA384";
		} else if (algorithmType == 0x0605) {
			algorithmCode = "HmacSHA512";
		} else {
			throw new CryptoException("Not supported algorithmType error!");
		}
		try {
			mac = Mac.getInstance(algorithmCode);
			// An empty key makes SecretKeySpec throw IllegalArgumentException, which lands in the
			// generic catch and is reported as a system error.
			SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), algorithmCode);
			mac.init(signingKey);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			throw new CryptoException("Not supported algorithmType error!",e);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
			throw new CryptoException("InvalidKey error!",e);
		} catch (Exception e) {
			e.printStackTrace();
			throw new CryptoException("Systerm error!",e);
		}
	}
	
	/**
	 * 校验证书，包括有效性和签发者签名校验。
	 * 
	 * @param certificate
	 *            X.509格式的被校验证书
	 * @param certChain
	 *            X.509格式的签发者证书
	 * @return 成功返回0
	 * @throws CodedException
	 */
	private static int verifyCertificate(byte[] certificate, byte[] certChain) throws CodedException {
		// Parses the subject certificate and then the issuer certificate; a parse error in either
		// is raised as CodedException and passes unchanged through the CodedException catch below.
		try {
			ByteArrayInputStream chainStream = null;
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			ByteArrayInputStream bais = null;
			X509Certificate cert;
			try {
				bais = new ByteArrayInputStream(certificate);
				cert = (X509Certificate) cf
						.generateCertificate(bais);
				bais.close();
			} catch (Exception e) {
				if (bais!=null) {
					bais.close();
				}
				throw new CodedException(
						-2147450875,
						"Certificate verify failed!" + e.getMessage());
			}
			X509Certificate chain = null;
			PublicKey chainKey;
			try {
				chainStream = new ByteArrayInputStream(certChain);
				chain = (X509Certificate) cf.generateCertificate(chainStream);
				chainKey = chain.getPublicKey();
				chainStream.close();
			} catch (Exception e) {
				if (chainStream!=null) {
					chainStream.close();
				}
				throw new CodedException(
						-2147450875,
						"Certificate verify failed!" + e.getMessage());
			}

			if (chain == null) {
				return 6;
			}
			// 验证证书是否过期或无效，并校验签发者签名
			cert.checkValidity();
			// checkValidity, called just before, compares against the current clock and raises the
			// expired or not-yet-valid exceptions caught below; verify then throws
			// SignatureException if the issuer's key did not sign this certificate.
			cert.verify(chainKey);
			return 0;
		} catch (CertificateExpiredException e) {
			throw new CodedException(
					-2147450875,
					"Certificate verify failed!"
							+ "The certificate are expired!");
		} catch (CertificateNotYetValidException e) {
			throw new CodedException(
					-2147450875,
					"Certificate verify failed!"
							+ "The certificate are not yet valid!");
		} catch (SignatureException e) {
			throw new CodedException(
					-2147450875,
					"Certificate verify failed!" + e.getMessage());
		} catch (CodedException ce) {
			throw ce;
		} catch (Exception e) {
			throw new CodedException(
					-2147450875,
					"Certificate verify failed!" + e.getMessage());
		}
	}
	
	/**
	 * Returns true when the CRL lists the certificate; both inputs are parsed by DerKeyUtil, whose
	 * errors propagate unchanged.
	 */
	private static boolean isRevoked2(byte[] certificate,byte[] crl) throws CryptoException{
		X509Certificate cert=DerKeyUtil.parseCertificate(certificate);
		return DerKeyUtil.parseCrl(crl).isRevoked(cert);
	}
	
	
	/**
	 * May be called repeatedly, and the Mac accumulates every piece: update(a) then update(b)
	 * equals one update of a followed by b. A null message also lands in the catch and gets the
	 * same not-initialized text; otherwise the method returns true.
	 */
	public boolean update(byte[] message) throws CryptoException{
		try {
			mac.update(message);
		} catch (Exception e) {
			throw new CryptoException("MAC has not been initialized error!",e);
		}
		return true;
	}
	
	/**
	 * doFinal returns the MAC and resets the Mac to its keyed start state, so the next update
	 * begins a fresh computation with the same key. The output length follows the algorithm, for
	 * example 32 bytes for HmacSHA256.
	 */
	public byte[] computeMac() throws CryptoException{
		byte[] result=null;
		try {
			result=mac.doFinal();
		} catch (Exception e) {
			throw new CryptoException("MAC has not been initialized error!",e);
		}
		return result;
	}

}
