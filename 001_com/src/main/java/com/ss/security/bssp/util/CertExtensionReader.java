/*
 * Reads selected X.509 v3 extensions from a Bouncy Castle X509Extensions object and turns them
 * into plain strings, byte arrays and beans. Each public getter looks up one extension by its OID,
 * decodes the extension value with X509Extension.convertValueToObject, and maps the parsed
 * structure into a result, returning null when the extension is absent. The only shared state is
 * the extensions object set once in the constructor, so the getters can be called in any order and
 * more than once. Failures reach the caller as CryptoException, with other exceptions wrapped and
 * their cause kept.
 */
package com.ss.security.bssp.util;

import java.io.IOException;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Vector;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERIA5String;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.PrivateKeyUsagePeriod;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;
import org.bouncycastle.asn1.x509.X509Extension;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.asn1.x509.X509Name;

import com.ss.security.bssp.bean.CertRequestInfo;
import com.ss.security.bssp.bean.DistinguishedName;
import com.ss.security.bssp.bean.StringPair;
import com.ss.security.bssp.bean.TimestampRange;
import com.ss.security.bssp.exception.CryptoException;

public final class CertExtensionReader {

	/**
	 * Set once by the constructor, which refuses null, and read by every getter.
	 */
	private X509Extensions m_extensions = null;

	/**
	 * The parameter is typed Object but is cast, so a non-null argument that is not an
	 * X509Extensions fails with ClassCastException rather than CryptoException.
	 */
	private CertExtensionReader(Object extensions) throws CryptoException {
		if (extensions == null) {
			throw new CryptoException("Parameter input can't be null!");
		}
		X509Extensions commonExtensions = (X509Extensions) extensions;
		m_extensions = commonExtensions;
	}
	
	/**
	 * Renders one GeneralName as a string: a directory name becomes a DistinguishedName string, an
	 * email, DNS or URI name is returned as its IA5 text, and any other tag, such as an IP
	 * address, yields null.
	 */
	private static String parseGeneralName(GeneralName name) throws CryptoException, IOException {
		String x = null;
		if (name.getTagNo() == GeneralName.directoryName) {
			ASN1Primitive derObj2 = name.getName().toASN1Primitive();
			// The name is re-encoded to DER and reparsed through DerKeyUtil so that X509Name is
			// built from a plain ASN1Sequence.
			byte[] bDN2 = derObj2.getEncoded();
			ASN1Sequence seq2 = DerKeyUtil.parseDerSequence(bDN2);
			X509Name distName = new X509Name(seq2);
			DistinguishedName dn = new DistinguishedName();
			Vector identify = distName.getOIDs();
			Vector value = distName.getValues();
			// indexOf finds only the first occurrence of each OID, so a name with two OU values
			// keeps the first one; attributes that are absent are left unset on the bean.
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
			x = dn.toDnString();
		} else if (name.getTagNo() == GeneralName.rfc822Name || name.getTagNo() == GeneralName.dNSName
				|| name.getTagNo() == GeneralName.uniformResourceIdentifier) {
			DERIA5String derObj1 = DERIA5String.getInstance(name.getName());
			x = derObj1.getString();
		}
		return x;
	}

	/**
	 * @return TimestampRange
	 */
	public final TimestampRange getPrivateKeyUsagePeriod() throws CryptoException {
		try {
			TimestampRange priKeyUsagePeriod = null;
			// A missing extension is not an error: the method then returns null rather than an
			// empty range.
			X509Extension ext = m_extensions.getExtension(X509Extensions.PrivateKeyUsagePeriod);
			if (ext != null) {
				Timestamp from = null;
				Timestamp to = null;
				ASN1Primitive extobj = X509Extension.convertValueToObject(ext);
				PrivateKeyUsagePeriod pkusage = PrivateKeyUsagePeriod.getInstance(extobj);
				try {
					// Each bound is optional; an absent field leaves its timestamp null.
					if (pkusage.getNotBefore() != null) {
						from = new Timestamp(pkusage.getNotBefore().getDate().getTime());
					}

					if (pkusage.getNotAfter() != null) {
						to = new Timestamp(pkusage.getNotAfter().getDate().getTime());
					}
				} catch (ParseException e) {
					throw new CryptoException("get Ext PriKeyUsagePeriod error!", e);
				}
				priKeyUsagePeriod = new TimestampRange();
				priKeyUsagePeriod.setStartTime(from);
				priKeyUsagePeriod.setEndTime(to);
			}
			return priKeyUsagePeriod;
		} catch (CryptoException e) {
			throw e;
		} catch (Exception e) {
			throw new CryptoException("get Ext PriKeyUsagePeriod error!", e);
		}
	}
	
	public final String getSubjectKeyIdentifier() throws CryptoException {
		try {
			X509Extension ext = m_extensions.getExtension(X509Extensions.SubjectKeyIdentifier);
			if (ext == null) {
				return null;
			}
			ASN1Primitive extobj = X509Extension.convertValueToObject(ext);
			SubjectKeyIdentifier pkusage = SubjectKeyIdentifier.getInstance(extobj);
			byte[] ret = pkusage.getKeyIdentifier();
			// The identifier bytes are read as an unsigned number and printed in lowercase hex, so
			// leading zero bytes are dropped: bytes 00 1A give "1a", and FF gives "ff" rather than
			// a negative value.
			return new DERInteger(ret).getPositiveValue().toString(16);
		} catch (Exception e) {
			throw new CryptoException("get Ext SubjectKeyId error!", e);
		}
	}
	
	public final byte[] getKeyUsage() throws CryptoException {
		try {
			X509Extension ext = m_extensions.getExtension(X509Extensions.KeyUsage);
			if (ext == null) {
				return null;
			}
			ASN1Primitive extobj = X509Extension.convertValueToObject(ext);
			KeyUsage pkusage = KeyUsage.getInstance(extobj);
			// Returns the raw bytes of the key usage bit string; callers test the individual usage
			// bits themselves.
			return pkusage.getBytes();
		} catch (Exception e) {
			throw new CryptoException("get Ext KeyUsage error!", e);
		}
	}
	
	public final StringPair[] getPolicyMappings() throws CryptoException {
		try {
			X509Extension ext = m_extensions.getExtension(X509Extensions.PolicyMappings);
			if (ext != null) {
				ASN1Primitive extobj = X509Extension.convertValueToObject(ext);
				// The value is a SEQUENCE of mappings, each a SEQUENCE of two OIDs: the issuer
				// domain policy first and the subject domain policy second, copied into first and
				// second of a StringPair.
				ASN1Sequence pkusage = (ASN1Sequence) extobj;
				int len = pkusage.size();
				// An empty mappings sequence gives a zero-length array, while a missing extension
				// gives null.
				StringPair[] ret = new StringPair[len];
				for (int i = 0; i < len; i++) {
					StringPair pair = new StringPair();
					ASN1Sequence seq = (ASN1Sequence) pkusage.getObjectAt(i);
					pair.setFirst(((DERObjectIdentifier) seq.getObjectAt(0)).getId());
					pair.setSecond(((DERObjectIdentifier) seq.getObjectAt(1)).getId());
					ret[i] = pair;
				}
				return ret;
			}
			return null;
		} catch (Exception e) {
			throw new CryptoException("get Ext PolicyMappings error!", e);
		}
	}


	/**
	 * @return CertRequestInfo with the authority key identifier, or null if
	 *         the extension is missing
	 */
	public final CertRequestInfo getAuthorityKeyIdentifier() throws CryptoException {
		try {
			X509Extension ext = m_extensions.getExtension(X509Extensions.AuthorityKeyIdentifier);
			if (ext == null) {
				return null;
			}
			ASN1Primitive derObj = X509Extension.convertValueToObject(ext);
			ASN1Sequence seq = (ASN1Sequence) derObj;
			// The sequence is parsed to build the AuthorityKeyIdentifier.
			AuthorityKeyIdentifier localObj = AuthorityKeyIdentifier.getInstance(seq);
			// All three fields of the extension are optional, so the bean may come back with any
			// of key identifier, issuers or serial number unset.
			CertRequestInfo ret = new CertRequestInfo();
			byte[] keyId = localObj.getKeyIdentifier();
			if (keyId != null) {
				// Uses the same unsigned hex rendering as getSubjectKeyIdentifier, so the two
				// outputs can be compared as strings.
				ret.setKeyIdentifier(new DERInteger(keyId).getPositiveValue().toString(16));
			}
			GeneralNames aki_issuer = localObj.getAuthorityCertIssuer();
			if (aki_issuer != null) {
				GeneralName[] issuerGN = aki_issuer.getNames();
				// Issuer names keep their order; entries whose tag parseGeneralName does not
				// handle stay null in the array.
				String[] issuerStrings = new String[issuerGN.length];
				for (int i = 0; i < issuerStrings.length; i++) {
					GeneralName gName = issuerGN[i];
					String str = parseGeneralName(gName);
					issuerStrings[i] = str;
				}
				ret.setIssuers(issuerStrings);
			}
			BigInteger aki_serialNumber = localObj.getAuthorityCertSerialNumber();
			if (aki_serialNumber != null) {
				// The serial number is stored on the bean as lowercase hex.
				ret.setSerialNumber(new DERInteger(aki_serialNumber).getPositiveValue().toString(16));
			}
			return ret;
		} catch (CryptoException e) {
			throw e;
		} catch (Exception e) {
			throw new CryptoException("get Ext AuthorityKeyId error!", e);
		}
	}
	

}
