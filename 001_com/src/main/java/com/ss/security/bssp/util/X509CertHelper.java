/*
 * Reads X.509 data with Bouncy Castle: one constructor keeps an extensions object for the
 * extension getters, another parses DER certificate bytes for the date, version, serial and key
 * getters. Each constructor fills only its own field, so the getters of the other group fail on
 * that instance. Private static helpers check an entity certificate against an issuer taken from a
 * single certificate, PKCS#7 signed data or a plain sequence. Other helpers map directory names to
 * DistinguishedName and run RSA PKCS#1 encryption or decryption with key material from a
 * CertificateBundle. Extension getters wrap failures in CryptoException.
 */
package com.ss.security.bssp.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Vector;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERIA5String;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.pkcs.SignedData;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.PrivateKeyUsagePeriod;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;
import org.bouncycastle.asn1.x509.X509CertificateStructure;
import org.bouncycastle.asn1.x509.X509Extension;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.asn1.x509.X509Name;
import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.encodings.PKCS1Encoding;
import org.bouncycastle.crypto.engines.RSAEngine;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;
import org.bouncycastle.util.encoders.Base64;

import com.ss.security.bssp.bean.CertRequestInfo;
import com.ss.security.bssp.bean.DistinguishedName;
import com.ss.security.bssp.bean.StringPair;
import com.ss.security.bssp.bean.TimestampRange;
import com.ss.security.bssp.cert.CertificateBundle;
import com.ss.security.bssp.cert.CertificateData;
import com.ss.security.bssp.exception.CryptoException;
import com.ss.security.bssp.exception.ReturnCodeException;

/**
 * X509Helper
 */
public class X509CertHelper {
	/**
	 * Set only by the Object constructor; every extension getter dereferences it, so on other
	 * instances they throw a CryptoException wrapping the null dereference.
	 */
	X509Extensions extensions = null;

	/**
	 * Leaves both fields null, so every instance getter fails on an object built this way.
	 */
	public X509CertHelper() {
	}

	/**
	 * Constructor
	 * @param inputExtensions
	 * @throws CryptoException
	 */
	public X509CertHelper(Object inputExtensions) throws CryptoException {
		if(null == inputExtensions){
			throw new CryptoException("Parameter input can't be null!");
		}
		// A value that is not X509Extensions throws ClassCastException here, unchecked and not
		// wrapped.
		extensions = (X509Extensions)inputExtensions;
	}
	
	/**
	 * Filled only by the byte-array constructor and read by the date, version, serial, public key
	 * and getExtensions2 getters.
	 */
	X509CertificateStructure certificate = null;
	/**
	 * Constructor
	 * @param inputCert
	 * @throws CryptoException
	 */
	public X509CertHelper(byte[] inputCert) throws CryptoException {
		// The extensions field stays null here; pass getExtensions2() to the Object constructor to
		// read this certificate's extensions.
		certificate = DerKeyUtil.parseCertificateStructure(inputCert);
	}
	
	/**
	 * Verify certificate chain.
	 * Judge whether the entity certificate has the corresoponding issuer in the chain.
	 * @param bs certificate data
	 * @param is certificate chain
	 * @return flag 0:valid
	 *              1.incorrect sign
	 *              2.expired or not yet valid
	 *              3.not match between issuerDN and chainCert
	 *              5.failed in operation
	 *              6.no issuer cert
	 *              7.failed in data
	 */
	private static int verifyChain(byte[] bs, byte[] is) {

		// Runs in two phases: first find an issuer certificate by trying three formats in turn,
		// then check validity, issuer name and signature in that order. So an expired certificate
		// reports 2 even when its signature would also fail.
		byte[] certBytes = null;
		byte[] chainBytes = null;

		//remove begin string and end string
		certBytes = FileUtils.decodeBase64(bs);
		// When header stripping yields text, it is Base64-decoded to DER; when it yields null, the
		// input is used as given, so raw DER is accepted too.
		if(certBytes != null)
			bs = Base64.decode(certBytes);

		chainBytes = FileUtils.decodeBase64(is);
		if(chainBytes != null)
			is = Base64.decode(chainBytes);

		ByteArrayInputStream certStream = new ByteArrayInputStream(bs);
        X509Certificate  cert = null;
        ByteArrayInputStream in = null;
        X509Certificate issuerCert = null;
		PublicKey issuerPublicKey = null;
		// These flags make each later format attempt run only when every earlier one failed:
		// single certificate, then PKCS#7, then plain sequence.
		boolean isSingle = false;
		boolean isChain = false;
        try {
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
        	//load entity certificate
			try {
				// An unreadable entity certificate stops everything with 7, before any issuer
				// format is tried.
				cert = (X509Certificate) cf.generateCertificate(certStream);
				certStream.close();
			} catch (Exception ex) {
				certStream.close();
				return 7;
			}
			//load a single issuer certificate
			try{

				in = new ByteArrayInputStream(is);
				// Any failure here is swallowed so that the PKCS#7 attempt can run next.
				issuerCert = (X509Certificate) cf.generateCertificate(in);
				// Get the public key of the issued certificate
				issuerPublicKey = issuerCert.getPublicKey();
				in.close();
				in = null;
				isSingle = true;
			}
	        catch (Exception ex)
	        {
	        	if(in!=null)
	        		in.close();
	        }
			//load certificate chain from PKCS#7 signed data
			if(isSingle == false){
				try {
					in = new ByteArrayInputStream(is);
					ASN1Set chains = SignedData.getInstance(new ASN1InputStream(in)
							.readObject()).getCertificates();
					in.close();
					in = null;
					X509Certificate[] chainCerts = new X509Certificate[chains.size()];
					for (int i = 0; i < chains.size(); i++) {
						// Wrapping the element in a DERBitString yields its DER encoding as the
						// bytes, which the CertificateFactory then parses.
						DERBitString val = new DERBitString(chains.getObjectAt(i));
						in = new ByteArrayInputStream(val.getBytes());
						chainCerts[i] = (X509Certificate) cf.generateCertificate(in);
						in.close();
					}
					// Picks the last certificate whose subject is no certificate's issuer,
					// including its own. For [root, intermediate], the self-signed root matches
					// itself and is skipped, so index 1 is chosen. If every certificate issued
					// one, index 0 stays.
					int certIndex = 0;
					for ( int i = 0; i < chainCerts.length; i++ ) {
						// A certificate that issued no other certificate of the chain is taken as the issuer
					    for ( int j = 0; j < chainCerts.length; j++ ) {
					    	if  (chainCerts[i].getSubjectDN().equals(chainCerts[j].getIssuerDN())) {
					            break;
					        }
					    	// This runs after the equality test at the same j, so a match at the
					    	// last position breaks before certIndex is set.
					    	if(j==(chainCerts.length-1)) {
					    		certIndex = i;
					    	}
					    }
					}

					// An empty chain throws here on index 0. The catch treats that as this format
					// failing, and the plain-sequence attempt follows.
					issuerCert = chainCerts[certIndex];
					in = null;
					issuerPublicKey = issuerCert.getPublicKey();
					isChain = true;
				} catch (Exception ex) {
					if(in!=null)
						in.close();
				}
			}
			//load certificate chain from a plain sequence of certificates
			if(isSingle == false && isChain == false){
				try {
					in = new ByteArrayInputStream(is);
					// A value that is not a SEQUENCE fails the cast, is swallowed and leaves
					// issuerCert null, which later gives 6.
					ASN1Sequence certSeq = (ASN1Sequence) new ASN1InputStream(in).readObject();
					in.close();
					in = null;
					X509Certificate[] chainCerts = new X509Certificate[certSeq.size()];
					for (int i = 0; i < certSeq.size(); i++) {
						DERBitString val = new DERBitString(certSeq.getObjectAt(i));
						in = new ByteArrayInputStream(val.getBytes());
						chainCerts[i] = (X509Certificate) cf.generateCertificate(in);
						in.close();
					}
					int certIndex = 0;
					for ( int i = 0; i < chainCerts.length; i++ ) {
						// A certificate that issued no other certificate of the chain is taken as the issuer
					    for ( int j = 0; j < chainCerts.length; j++ ) {
					    	if  (chainCerts[i].getSubjectDN().equals(chainCerts[j].getIssuerDN())) {
					            break;
					        }
					    	if(j==(chainCerts.length-1)) {
					    		certIndex = i;
					    	}
					    }
					}

					issuerCert = chainCerts[certIndex];
					in = null;
					issuerPublicKey = issuerCert.getPublicKey();
				} catch (Exception ex) {
					if(in!=null)
						in.close();
				}
			}
		}
        catch (CertificateExpiredException|CertificateNotYetValidException e) {
			return 2;
		}
		catch (Exception ex) {
			ex.printStackTrace();
			// Reached for failures outside the per-format catches, such as getting the factory or
			// an IOException from close.
			return 5;
		}
		try {

				if (issuerCert != null ) {
					/* Verify whether the entity certificate is expired.*/
					cert.checkValidity();
					// Compares the names with equals on the DN objects, so the two certificates
					// must encode the same name.
					if (!cert.getIssuerDN().equals(issuerCert.getSubjectDN())) {
						/* The issuerDN in certificate doesn't match the caIssuerDN */
						return 3;
					}
					try {
						//Call the verify method to verify the sign
						cert.verify(issuerPublicKey);
						return 0;
					} catch (CertificateExpiredException|CertificateNotYetValidException e) {
						return 2;
					} catch(SignatureException e){
						return 1;
					}
					catch (Exception e) {
						e.printStackTrace();
						return 5;
					}
				} else {
					return 6;
				}
		} catch(CertificateExpiredException|CertificateNotYetValidException e){
			// checkValidity uses the current clock, so the same inputs can give 0 today and 2
			// later.
			return 2;
		}
		catch (Exception e) {
			e.printStackTrace();
			return 5;
		}
	}

	/**
	 * Build a DistinguishedName from an X509Name
	 * @param inx509name
	 * @return DistinguishedName
	 */
	static  DistinguishedName fromX509Name(X509Name inx509name) {
		// Keeps only the first value of each of seven attribute types, because indexOf finds the
		// first match. "CN=a, OU=x, OU=y" gives OU "x". Other attributes are dropped and absent
		// ones leave their setter uncalled.
		DistinguishedName DN = new DistinguishedName();
		Vector oids = inx509name.getOIDs();
		Vector values = inx509name.getValues();
		//Range E:EMail
		if((oids.indexOf(X509Name.E)) != -1){
			DN.setEmail((values.get(oids.indexOf(X509Name.E))).toString());
		}
		//Range CN: CommonName
		if((oids.indexOf(X509Name.CN)) != -1){
			DN.setCommonName((values.get(oids.indexOf(X509Name.CN))).toString());
		}
		//Range O: Organization
		if((oids.indexOf(X509Name.O)) != -1){
			DN.setOrganization((values.get(oids.indexOf(X509Name.O))).toString());
		}
		//Range OU:OrganizationUnit
		if((oids.indexOf(X509Name.OU)) != -1){
			DN.setOrganizationUnit((values.get(oids.indexOf(X509Name.OU))).toString());
		}
		//Range L:Locality
		if((oids.indexOf(X509Name.L)) != -1){
			DN.setLocality((values.get(oids.indexOf(X509Name.L))).toString());
		}
		//Range ST:Province
		if((oids.indexOf(X509Name.ST)) != -1){
			DN.setProvince((values.get(oids.indexOf(X509Name.ST))).toString());
		}
		//Range C:Country
		if((oids.indexOf(X509Name.C)) != -1){
			DN.setCountry((values.get(oids.indexOf(X509Name.C))).toString());
		}
		return DN;
	}

	/**
	 * Convert a GeneralName to its string form according to its tagNo
	 * @param name
	 * @return
	 * @throws CryptoException
	 * @throws IOException
	 */
	private static String parseGeneralName(GeneralName name) throws CryptoException, IOException {
		String extData;
		// Tags outside 1, 2, 4 and 6, such as otherName (0) or iPAddress (7), give null. The
		// caller then stores null in that array slot.
		switch (name.getTagNo()) {
		case 1: // rfc822Name: IA5String;
			extData = DERIA5String.getInstance(name.getName()).getString();
			break;
		case 2: // dNSName: IA5String;
			extData = DERIA5String.getInstance(name.getName()).getString();
			break;
		case 6: // uniformResourceIdentifier: IA5String;
			extData = DERIA5String.getInstance(name.getName()).getString();
			break;
		case 4: // directoryName: RDNSequence(X509Name)
			// The directory name is re-encoded and parsed back as an X509Name, then mapped with
			// the same first-value rule as fromX509Name.
			ASN1Sequence sequence = DerKeyUtil.parseDerSequence(name.getName().toASN1Primitive().getEncoded());
			X509Name inx509name = new X509Name(sequence);
			DistinguishedName DN = new DistinguishedName();
			Vector oids = inx509name.getOIDs();
			Vector values = inx509name.getValues();
			//Range E:EMail
			if((oids.indexOf(X509Name.E)) != -1){
				DN.setEmail((values.get(oids.indexOf(X509Name.E))).toString());
			}
			//Range CN: CommonName
			if((oids.indexOf(X509Name.CN)) != -1){
				DN.setCommonName((values.get(oids.indexOf(X509Name.CN))).toString());
			}
			//Range O: Organization
			if((oids.indexOf(X509Name.O)) != -1){
				DN.setOrganization((values.get(oids.indexOf(X509Name.O))).toString());
			}
			//Range OU:OrganizationUnit
			if((oids.indexOf(X509Name.OU)) != -1){
				DN.setOrganizationUnit((values.get(oids.indexOf(X509Name.OU))).toString());
			}
			//Range L:Locality
			if((oids.indexOf(X509Name.L)) != -1){
				DN.setLocality((values.get(oids.indexOf(X509Name.L))).toString());
			}
			//Range ST:Province
			if((oids.indexOf(X509Name.ST)) != -1){
				DN.setProvince((values.get(oids.indexOf(X509Name.ST))).toString());
			}
			//Range C:Country
			if((oids.indexOf(X509Name.C)) != -1){
				DN.setCountry((values.get(oids.indexOf(X509Name.C))).toString());
			}
			extData = DN.getDnString();
			break;
		default:
			extData = null;
			break;
		}
		return extData;
	}


	/**
	 * Accepts only "RSAPriKey" with a CertificateBundle whose content is set. Any other algorithm
	 * name, data type or missing content throws ReturnCodeException 2006, and a null name throws
	 * NullPointerException from the string switch.
	 */
	private static byte[] decryptWithPrivateKey(String encalg, CertificateData certificateData,
			byte[] encryptedData) throws ReturnCodeException, IOException, InvalidCipherTextException {
		BigInteger modulus = null;
		BigInteger publicExponent = null;
		BigInteger privateExponent = null;
		BigInteger prime1 = null;
		BigInteger prime2 = null;
		BigInteger prime3 = null;
		BigInteger prime4 = null;
		BigInteger prime5 = null;

		byte[] decryptOut = null;
		switch (encalg) {
			case "RSAPriKey":
				if (certificateData instanceof CertificateBundle) {
					CertificateBundle value = (CertificateBundle) certificateData;
					if(value.getContent() == null)
						throw new ReturnCodeException(2006,"wrong alg or key type not adopt to the alg");
					ByteArrayInputStream inpur = new ByteArrayInputStream(value.getContent());
					ASN1Sequence asn1KeySeq = (ASN1Sequence) new ASN1InputStream(inpur)
							.readObject();
					// Reads elements 1 to 8 in PKCS#1 RSAPrivateKey order, skipping element 0 (the
					// version). prime3 to prime5 fill the library's two CRT exponent slots and the
					// coefficient slot.
					modulus = DERInteger.getInstance(asn1KeySeq.getObjectAt(1))
							.getValue();
					publicExponent = DERInteger.getInstance(
							asn1KeySeq.getObjectAt(2)).getValue();
					privateExponent = DERInteger.getInstance(
							asn1KeySeq.getObjectAt(3)).getValue();
					prime1 = DERInteger.getInstance(asn1KeySeq.getObjectAt(4))
							.getValue();
					prime2 = DERInteger.getInstance(asn1KeySeq.getObjectAt(5))
							.getValue();
					prime3 = DERInteger.getInstance(asn1KeySeq.getObjectAt(6))
							.getValue();
					prime4 = DERInteger.getInstance(asn1KeySeq.getObjectAt(7))
							.getValue();
					prime5 = DERInteger.getInstance(asn1KeySeq.getObjectAt(8))
							.getValue();
					inpur.close();
				}else {
					throw new ReturnCodeException(2006,"wrong alg or key type not adopt to the alg");
				}

				// Create a RSA private key parameter
				BigInteger tempOne = new BigInteger("1", 16);
				// The exponent passed on is recomputed as e⁻¹ mod (p−1)(q−1). For p=61, q=53,
				// e=17, (60)(52)=3120 and the result is 2753, since 17·2753 = 15·3120 + 1.
				BigInteger decryPriExp = publicExponent.modInverse((prime1
						.subtract(tempOne)).multiply(prime2.subtract(tempOne)));
				RSAPrivateCrtKeyParameters rsaPrivKeyParam = new RSAPrivateCrtKeyParameters(
						modulus, publicExponent, decryPriExp, prime1, prime2,
						prime3, prime4, prime5);
				// Create a RSA engine
				RSAEngine rsa = new RSAEngine();
				AsymmetricBlockCipher cipher = new PKCS1Encoding(rsa);
				// false selects decryption. Input that does not carry valid PKCS#1 v1.5 padding
				// makes processBlock throw InvalidCipherTextException to the caller.
				cipher.init(false, rsaPrivKeyParam);
				decryptOut = cipher.processBlock(encryptedData, 0,
						encryptedData.length);
				break;
			default:
				throw new ReturnCodeException(2006,"wrong alg or key type not adopt to the alg");
		}
		return decryptOut;
	}

	/**
	 * Accepts only "RSAPubKey" with a CertificateBundle whose getPublicKey2() is set. Those bytes
	 * must be a SEQUENCE of modulus then public exponent; other inputs throw ReturnCodeException
	 * 2006.
	 */
	private static byte[] encryptWithPublicKey(String encalg, CertificateData certificateData,
			byte[] data) throws ReturnCodeException, IOException, InvalidCipherTextException {
		BigInteger modulus = null;
		BigInteger publicExponent = null;
		byte[] encryptOut = null;
		switch (encalg) {
			case "RSAPubKey":
				if (certificateData instanceof CertificateBundle) {
					CertificateBundle value = (CertificateBundle) certificateData;
					if(value.getPublicKey2() == null)
						throw new ReturnCodeException(2006,"wrong alg or key type not adopt to the alg");
					ByteArrayInputStream inpur = new ByteArrayInputStream(value.getPublicKey2());
					ASN1Sequence asn1KeySeq = (ASN1Sequence) new ASN1InputStream(inpur)
							.readObject();
					inpur.close();
					modulus = DERInteger.getInstance(asn1KeySeq.getObjectAt(0))
							.getValue();
					publicExponent = DERInteger.getInstance(
							asn1KeySeq.getObjectAt(1)).getValue();
				}
				else {
					throw new ReturnCodeException(2006,"wrong alg or key type not adopt to the alg");
				}

				RSAKeyParameters rsaEncpubParam = new RSAKeyParameters(false, modulus,
						publicExponent);

				// Create a RSA engine to do the encryption
				RSAEngine rsa = new RSAEngine();
				AsymmetricBlockCipher cipher = new PKCS1Encoding(rsa);
				cipher.init(true, rsaEncpubParam);
				// PKCS#1 v1.5 padding is random, so equal inputs give different outputs. Data may
				// be at most the modulus length minus 11 bytes, for example 245 bytes for a
				// 2048-bit key, or processBlock throws.
				encryptOut = cipher.processBlock(data, 0, data.length);
				break;
			default:
				throw new ReturnCodeException(2006,"wrong alg or key type not adopt to the alg");
		}
		return encryptOut;
	}

	private static byte[] generateEncryptedRandom(){
		byte[] outData = new byte[16];
		byte[] randomBytes = new byte[100];
		SecureRandom random = new SecureRandom();
		random.nextBytes(randomBytes);
		// If the digest call throws, the stack trace is printed and the array allocated above is
		// returned instead of a digest.
		try {
			outData = Digests.md5(randomBytes);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return outData;

	}
	private static byte[] generateRandomBytes(){
		byte[] random = new byte[100];
		// A new SecureRandom per call; the result is always 100 bytes.
		SecureRandom rd = new SecureRandom();
		rd.nextBytes(random);
		return random;
	}

	/**
	 * To get AUTHORITY_KEY_IDENTIFIER info
	 * @return CertRequestInfo
	 */
	public CertRequestInfo getAuthorityKeyId() {
		// The inner catches pass CryptoException through unchanged and wrap everything else. The
		// outer catch rethrows through sneakyThrow, so callers can receive a checked
		// CryptoException this method does not declare.
		try {
			try{
				org.bouncycastle.asn1.x509.X509Extension ext = extensions
						.getExtension(org.bouncycastle.asn1.x509.X509Extensions.AuthorityKeyIdentifier);
				if (ext == null) {
					return null;
				}
				ASN1Sequence akiValue = (ASN1Sequence) org.bouncycastle.asn1.x509.X509Extension
						.convertValueToObject(ext);
				AuthorityKeyIdentifier aki = AuthorityKeyIdentifier.getInstance(
						akiValue);
				CertRequestInfo aidInfo = new CertRequestInfo();
				//Range 1: KeyID
				byte[] keytmp = aki.getKeyIdentifier();
				if(keytmp != null ){
					// Key bytes are read as an unsigned big-endian number and printed in lowercase
					// hex without leading zeros. Bytes 0x0A 0xFF give "aff".
					String keyIdentifier = (new DERInteger(
							keytmp)).getPositiveValue().toString(16);
					aidInfo.setKeyIdentifier(keyIdentifier);
				}
				GeneralNames accGeneralNames = aki.getAuthorityCertIssuer();
				if (accGeneralNames != null) {
					// Issuer names keep their order. A kind that parseGeneralName does not handle
					// leaves null at its index.
					GeneralName[] certIssuerArray = accGeneralNames.getNames();
					String[] gnArray = new String[certIssuerArray.length];
					for (int i = 0; i < gnArray.length; i++) {
						GeneralName gn = certIssuerArray[i];
						String forGN = parseGeneralName(gn);
						gnArray[i] = forGN;
					}
					//Range 2: accGNs
					aidInfo.setAuthorityCertIssuer(gnArray);
				}
				//Range 3 : accSerialNum
				BigInteger accSerialNumberBigInt = aki.getAuthorityCertSerialNumber();
				if (accSerialNumberBigInt != null) {
					String accSerialNumber = (new DERInteger(
							accSerialNumberBigInt)).getPositiveValue().toString(16);
					aidInfo.setAuthorityCertSerialNumber(accSerialNumber);
				}
				return aidInfo;
			}
			catch (CryptoException e) {
				throw e;
			}
			catch (Exception e) {
				throw new CryptoException("get Ext AuthorityKeyId error!", e);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Get PRIVATE KEY USAGE PERIOD from extensions
	 * @return TimestampRange
	 */
	public TimestampRange getPrivateKeyUsagePeriod() {
		try {
			try {
				org.bouncycastle.asn1.x509.X509Extension ext = extensions
						.getExtension(org.bouncycastle.asn1.x509.X509Extensions.PrivateKeyUsagePeriod);
				TimestampRange privateKeyUsagePeriod = null ;
				// An absent extension returns null rather than an empty range. A present one
				// returns a range in which either bound may be null.
				if (ext != null) {
					PrivateKeyUsagePeriod period =  PrivateKeyUsagePeriod.getInstance(
							org.bouncycastle.asn1.x509.X509Extension.convertValueToObject(ext));
					 Timestamp notBefore = null;
				        Timestamp notAfter = null;
					// Each bound is optional; an absent field leaves its timestamp null.
					try{
						if (period.getNotBefore() != null) {
							notBefore = new Timestamp(period.getNotBefore().getDate().getTime());
						}
						if (period.getNotAfter() != null) {
							notAfter = new Timestamp(period.getNotAfter().getDate().getTime());
						}
					}
					catch(ParseException e){
						// Thrown as CryptoException so that the catch of CryptoException just
						// below rethrows it without a second wrap.
						throw new CryptoException("get Ext PriKeyUsagePeriod error!", e);
					}
					privateKeyUsagePeriod = new TimestampRange();
					privateKeyUsagePeriod.setNotBefore(notBefore);
					privateKeyUsagePeriod.setNotAfter(notAfter);
				}
				return privateKeyUsagePeriod;

			} catch (CryptoException e) {
				throw e;
			}
			catch (Exception e) {
				throw new CryptoException("get Ext PriKeyUsagePeriod error!", e);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * To get SubjectKeyID info
	 * @return String of subjectKeyID
	 * @throws CryptoException
	 */
	public String getSubjectKeyId() throws CryptoException {
		try {
			org.bouncycastle.asn1.x509.X509Extension ext = extensions
					.getExtension(org.bouncycastle.asn1.x509.X509Extensions.SubjectKeyIdentifier);
			if (ext == null) {
				return null;
			}
			byte[] keyIdentifier = SubjectKeyIdentifier.getInstance(
					org.bouncycastle.asn1.x509.X509Extension.convertValueToObject(ext)).getKeyIdentifier();
			// Same unsigned hex encoding as the authority key identifier, so the two values can be
			// compared as strings.
			String subjectKeyId = (new DERInteger(keyIdentifier)).getPositiveValue().toString(16);
			return subjectKeyId;
		} catch (Exception e) {
			throw new CryptoException("get Ext SubjectKeyId error!", e);
		}
	}

	public Timestamp getStartDate()
	{
		Timestamp startDate = null;
		// Converts notBefore to milliseconds. On an instance built from extensions, certificate is
		// null and this throws NullPointerException unwrapped.
		long start = certificate.getStartDate().getDate().getTime();
		startDate = new Timestamp(start);
		return startDate;
	}

	public X509Extensions getExtensions2()
	{
		// Returns the certificate's own extensions. For a certificate without them the library
		// gives null, which the Object constructor rejects.
		return certificate.getTBSCertificate().getExtensions();
	}

	public byte[] getKeyUsage() throws CryptoException
	{
		try
		{
			org.bouncycastle.asn1.x509.X509Extension ext = extensions.getExtension(org.bouncycastle.asn1.x509.X509Extensions.KeyUsage);
			if (ext == null)
				return null;
			KeyUsage usage = KeyUsage.getInstance(org.bouncycastle.asn1.x509.X509Extension.convertValueToObject(ext));
			// Returns the raw bit-string bytes, with bit 0 as the high bit of the first byte:
			// digitalSignature alone gives 0x80.
			return usage.getBytes();
		}
		catch (Exception e)
		{
			throw new CryptoException("get Ext KeyUsage error!", e);
		}
	}

	public StringPair[] getPolicyMappings() throws CryptoException
	{
		try
		{
			org.bouncycastle.asn1.x509.X509Extension ext = extensions.getExtension(org.bouncycastle.asn1.x509.X509Extensions.PolicyMappings);
			if (ext == null) {
				return null;
			}
			ASN1Sequence value = (ASN1Sequence) org.bouncycastle.asn1.x509.X509Extension.convertValueToObject(ext);

			// One pair per mapping, holding the issuer and subject domain policy OIDs in dotted
			// form. An empty sequence gives an empty array, and an element of the wrong type fails
			// a cast and is wrapped.
			StringPair[] pairs = new StringPair[value.size()];

			for (int i = 0; i < pairs.length; i++)
			{
				StringPair pair = new StringPair();
				ASN1Sequence mapping = (ASN1Sequence) value.getObjectAt(i);
				pair.setFirst(((DERObjectIdentifier) mapping.getObjectAt(0)).getId());
				pair.setSecond(((DERObjectIdentifier) mapping.getObjectAt(1)).getId());
				pairs[i] = pair;
			}
			return pairs;
		} catch (Exception e) {
			throw new CryptoException("get Ext PolicyMappings error!", e);
		}
	}

	public String getVersion()
	{
		// The library returns the version number, not the encoded field, so a v3 certificate gives
		// "3".
		return String.valueOf(certificate.getVersion());
	}

	public Timestamp getEndDate()
	{
		Timestamp endDate = null;
		long end = certificate.getEndDate().getDate().getTime();
		endDate = new Timestamp(end);
		return endDate;
	}

	public byte []  getPublicKey()
	{
		// Returns the contents of the subjectPublicKey bit string. For RSA that is the DER
		// sequence of modulus and public exponent.
		return certificate.getSubjectPublicKeyInfo().getPublicKeyData().getBytes();
	}

	public String getSerialNumber()
	{
		// Lowercase hex without leading zeros, e.g. 4096 gives "1000".
		return certificate.getSerialNumber().getPositiveValue().toString(16);
	}

	/**
	 * Rethrows a checked exception without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so any Throwable is thrown without a checked declaration. The
		// RuntimeException return type lets callers write throw sneakyThrow(t) as the last
		// statement of a method.
		throw (T) thrown;
	}
}
