/*
 * Parses an X.509 certificate given as raw or Base64-encoded bytes and copies its serial number,
 * issuer, subject, validity dates, encoded public key and version into public fields that also
 * have getters and setters. The parsing constructor either fills every field or throws
 * CodedException. The no-argument constructor leaves all fields at their defaults for callers to
 * fill through the setters. Static helpers render dates and byte arrays as the text kept in the
 * string fields.
 */
package com.ss.security.bssp;

import com.ss.security.bssp.exception.CodedException;
import com.ss.security.bssp.util.FileUtils;

import java.io.ByteArrayInputStream;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.bouncycastle.util.encoders.Base64;

public class CertificateInfo {
	/**
	 * Length in bytes of the encoded public key, not the key size in bits; for example, a 2048-bit
	 * RSA key encodes to 294 bytes.
	 */
	public int keyLength;
	public String issuer;
	public Date notAfter;
	public byte[] publicKey;
	public int version;
	public String subject;
	public java.util.Date notBefore;
	public String serialNumber;
	/**
	 * Text forms of notBefore and notAfter made by formatDate; they are null if formatting failed.
	 */
	public String validFrom;
	public String validTo;
	
	/**
	 * The parsed certificate object, which holds data beyond the fields copied out of it.
	 */
	public X509Certificate certificate;

	public CertificateInfo() {
	}
	
	public CertificateInfo(byte[] certificateData) throws CodedException {
		
		try {
			// If FileUtils.decodeBase64 yields a result, that result is passed again through
			// Bouncy Castle Base64.decode before parsing; a null result means the input bytes are
			// parsed as given.
			byte[] certificate = FileUtils.decodeBase64(certificateData);
			if (certificate != null) {
				certificate = Base64.decode(certificate);
			} else {
				certificate = certificateData;
			}

			X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("").
					generateCertificate(new ByteArrayInputStream(certificate));
			
			this.certificate=cert;//X.509证书

			byte[] pubKey = cert.getPublicKey().getEncoded();
			// BigInteger.toByteArray is two's complement, so a serial whose top bit is set gets a
			// leading zero byte: serial 255 becomes {0x00, 0xFF} and the hex text 00FF.
			setSerialNumber(toHex(cert.getSerialNumber().toByteArray()));
			setIssuer(cert.getIssuerDN().toString());
			setSubject(cert.getSubjectDN().toString());
			setValidFrom(formatDate(cert.getNotBefore()));
			setValidTo(formatDate(cert.getNotAfter()));
			setNotBefore(cert.getNotBefore());
			setNotAfter(cert.getNotAfter());
			setPublicKey(pubKey);
			setKeyLength(pubKey.length);
			setVersion(cert.getVersion());
			
		} catch (Exception e) {
			// Any failure, including a malformed encoding, is reported as one CodedException with
			// the cause's message appended.
			e.printStackTrace();
			throw new CodedException(-2147483647,"Certificate parse error!"+e.getMessage());
		}
		
		
	}
	
	
	/**
	 * Renders a date as year.month.day hour:minute:second in the default time zone, with every
	 * part after the year zero-padded to two digits. A null date makes setTime throw; that
	 * exception is caught, so the method returns null.
	 */
	private static String formatDate(java.util.Date date){
		String tmpDate=null;
		
		try {
			GregorianCalendar gc = new GregorianCalendar();
			gc.setTime(date);
			int year = gc.get(GregorianCalendar.YEAR);
			// Calendar months count from 0, hence the +1: March is 2 and prints as .03.
			int month = gc.get(GregorianCalendar.MONTH)+1;
			int day = gc.get(GregorianCalendar.DAY_OF_MONTH);
			int hour = gc.get(GregorianCalendar.HOUR_OF_DAY);
			int minute = gc.get(GregorianCalendar.MINUTE);
			int second = gc.get(GregorianCalendar.SECOND);
			
			tmpDate=year+(month>=10?"."+month:".0"+month)+(day>=10?"."+day:".0"+day)+(hour>=10?" "+hour:" 0"+hour)+
					(minute>=10?":"+minute:":0"+minute)+(second>=10?":"+second:":0"+second);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return tmpDate;
	}
	
	/**
	 * Emits two uppercase hex digits per byte. The & 0xFF turns a negative byte such as -1 into
	 * 255 so it prints as FF, and single-digit values get a leading zero, so {0x0A, (byte)0xFF}
	 * gives 0AFF. An empty array gives an empty string.
	 */
	public static String toHex(byte[] bytes) {
		String result = "";
		for (int i = 0; i < bytes.length; i++) {
			String hex = Integer.toHexString(bytes[i] & 0xFF);
			if (hex.length() == 1) {
				result += "0" + hex;
			} else {
				result += hex;
			}
		}
		return result.toUpperCase();
	}
	
	
	public static byte[] decryptDes(byte[] content){
		byte[] result=null;
		try {
			SecureRandom sr = new SecureRandom();
			DESKeySpec dks = new DESKeySpec( "".getBytes());
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey key = keyFactory.generateSecret(dks);
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, key, sr);
			result = cipher.doFinal(content);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Encrypts with a DES key built from the default-charset bytes of key; DESKeySpec uses the
	 * first eight bytes and rejects fewer. Any error is printed and null is returned.
	 */
	private static byte[] encryptDes(byte[] content,String key){
		byte[] result=null;
		try {
			SecureRandom sr = new SecureRandom();
			DESKeySpec dks = new DESKeySpec( key.getBytes());
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey secretKey = keyFactory.generateSecret(dks);
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.ENCRYPT_MODE, secretKey, sr);
			result = cipher.doFinal(content);
			
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public int getKeyLength() { return this.keyLength; }
	public String getIssuer() { return this.issuer; }
	public Date getNotAfter() { return this.notAfter; }
	public void setKeyLength(int v) { this.keyLength = v; }
	public void setIssuer(String v) { this.issuer = v; }
	public void setNotAfter(Date v) { this.notAfter = v; }
	public void setPublicKey(byte[] v) { this.publicKey = v; }
	public byte[] getPublicKey() { return this.publicKey; }
	public int getVersion() { return this.version; }
	public String getSubject() { return this.subject; }
	public java.util.Date getNotBefore() { return this.notBefore; }
	public void setVersion(int v) { this.version = v; }
	public void setSubject(String v) { this.subject = v; }
	public void setNotBefore(java.util.Date v) { this.notBefore = v; }			
	
	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(String validFrom) {
		this.validFrom = validFrom;
	}

	public String getValidTo() {
		return validTo;
	}

	public void setValidTo(String validTo) {
		this.validTo = validTo;
	}
}
