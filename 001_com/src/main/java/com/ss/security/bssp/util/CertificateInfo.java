/*
 * Wraps a parsed X.509 certificate structure and exposes its version, serial number, validity
 * dates, public key bits and extensions as simple Java types. The constructor parses the DER bytes
 * once through DerKeyUtil, and every getter then reads from that structure without parsing again.
 */
package com.ss.security.bssp.util;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.x509.X509CertificateStructure;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.asn1.x509.X509Name;

import com.ss.security.bssp.bean.DistinguishedName;
import com.ss.security.bssp.exception.CryptoException;

public final class CertificateInfo {

	private X509CertificateStructure certificate = null;

	private CertificateInfo(byte[] fileData) throws CryptoException {
		X509CertificateStructure localObj = DerKeyUtil.parseCertificateStructure(fileData);
		certificate = localObj;
	}

	/**
	 * @return String version of the certificate
	 */
	public final String getVersion() {
		long lv = certificate.getVersion();
		return String.valueOf(lv);
	}
	
	
	/**
	 * Copies the email, CN, O, OU, L, ST and C attributes into a DistinguishedName, taking only
	 * the first value of each and leaving absent ones unset, by the same rules as the
	 * directory-name branch in CertExtensionReader.
	 */
	static DistinguishedName parseSubjectName(X509Name distName) {
		DistinguishedName dn = new DistinguishedName();
		Vector identify = distName.getOIDs();
		Vector value = distName.getValues();
		if (identify.indexOf(X509Name.E) != -1) {
			dn.setEmail(value.get(identify.indexOf(X509Name.E)).toString());
		}
		if (identify.indexOf(X509Name.CN) != -1) {
			dn.setCommonName(value.get(identify.indexOf(X509Name.CN)).toString());
		}
		if (identify.indexOf(X509Name.O) != -1) {
			dn.setOrganization(value.get(identify.indexOf(X509Name.O)).toString());
		}
		if (identify.indexOf(X509Name.OU) != -1) {
			dn.setOrganizationalUnit(value.get(identify.indexOf(X509Name.OU)).toString());
		}
		if (identify.indexOf(X509Name.L) != -1) {
			dn.setLocality(value.get(identify.indexOf(X509Name.L)).toString());
		}
		if (identify.indexOf(X509Name.ST) != -1) {
			dn.setState(value.get(identify.indexOf(X509Name.ST)).toString());
		}
		if (identify.indexOf(X509Name.C) != -1) {
			dn.setCountry(value.get(identify.indexOf(X509Name.C)).toString());
		}
		return dn;
	}
	

	/**
	 * @return String serial number of the certificate in hex
	 */
	public final String getSerialNumber() {
		// The serial is read as unsigned and shown in lowercase hex, so a serial of 255 gives
		// "ff".
		return certificate.getSerialNumber().getPositiveValue().toString(16);
	}

	/**
	 * 
	 * @return Timestamp starttime of certificate
	 */
	public final Timestamp getNotBefore() {
		Date _tempDate = certificate.getStartDate().getDate();
		// The Timestamp holds the same millisecond instant as the certificate date.
		Timestamp _temptime = new Timestamp(_tempDate.getTime());
		return _temptime;
	}

	/**
	 * 
	 * @return Timestamp endtime of certificate
	 */
	public final Timestamp getNotAfter() {
		Date _tempDate = certificate.getEndDate().getDate();
		Timestamp _temptime = new Timestamp(_tempDate.getTime());
		return _temptime;
	}


	/**
	 * 
	 * @return byte[] public key bits of the certificate
	 */
	public final byte[] getPublicKey() {
		// Returns the contents of the subjectPublicKey bit string, not the whole
		// SubjectPublicKeyInfo with its algorithm identifier.
		DERBitString bitStr = certificate.getSubjectPublicKeyInfo().getPublicKeyData();
		return bitStr.getBytes();
	}
	

	public final X509Extensions getExtensions3() {
		// Returns the TBS extensions block, which is null for a certificate carrying no
		// extensions; CertExtensionReader's constructor rejects null.
		return certificate.getTBSCertificate().getExtensions();
	}

}
