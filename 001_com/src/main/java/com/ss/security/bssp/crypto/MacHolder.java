/*
 * Wraps a javax.crypto Mac for HMAC and adds certificate helpers. The private constructor maps
 * codes 0x601–0x605 to HmacMD5 through HmacSHA512 and keys the Mac with the bytes of a string.
 * Callers then call update any number of times and finish with doFinal to get the tag.
 * verifyCertificate parses two X.509 certificates, checks the validity and signature of the first,
 * and maps every failure to CodedException 0x80008005. isNotRevoked parses a certificate and a CRL
 * through DerKeyUtil and reports whether the CRL omits that certificate.
 */
package com.ss.security.bssp.crypto;

import java.io.ByteArrayInputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.ss.security.bssp.exception.CodedException;
import com.ss.security.bssp.exception.CryptoException;
import com.ss.security.bssp.util.DerKeyUtil;

public class  MacHolder
{ 
    private static int VALUE_4 = 4;
    private static int VALUE_3 = 3;
    private static int VALUE_1 = 1;

    /**
     * Assigned only by the private constructor; update and doFinal use it directly.
     */
    public  Mac mac;
	private CaConfig config;

	public MacHolder()
	{
	}

	private MacHolder(CaConfig config)
	{
	}
	
	private MacHolder(int algoType, String key) throws CryptoException
	{
		mac = null;
	
		// A null key is rejected before the algorithm is looked up. An empty key makes
		// SecretKeySpec throw IllegalArgumentException, which the generic catch reports as
		// "Systerm error!".
		if (key == null) {
			throw new CryptoException("Null input data error!");
		}
		
		String algoName;
	
		if (algoType == 0x601) {
		    algoName = "HmacMD5";
		} else if (algoType == 0x602) {
		    algoName = "HmacSHA1";
		} else if (algoType == 0x603) {
		    algoName = "HmacSHA256";
		} else if (algoType == 0x604) {
		    algoName = "HmacSHA384";
		} else if (algoType == 0x605) {
		    algoName = "HmacSHA512";
		} else {
			throw new CryptoException("Not supported algorithmType error!");
		}
		
		try {
			mac = Mac.getInstance(algoName);
			// HMAC accepts a key of any nonzero length. The bytes come from the platform default
			// charset.
			SecretKeySpec key_spec = new SecretKeySpec(key.getBytes(), algoName);
			mac.init(key_spec);
		} catch (NoSuchAlgorithmException nsae) {
			nsae.printStackTrace();
			throw new CryptoException("Not supported algorithmType error!", nsae);
			
		} catch (InvalidKeyException ike) {
			ike.printStackTrace();
			throw new CryptoException("InvalidKey error!", ike);
		} catch (Exception e) {
			e.printStackTrace();
			throw new CryptoException("Systerm error!", e);
		}
	}
    
    /**
     * Returns true whenever it returns at all. Any failure, including a NullPointerException when
     * mac was never assigned, becomes a CryptoException.
     */
    public boolean update(byte[] inputData)throws CryptoException
    {
        try {
            mac.update(inputData);
        } catch (Exception e) {
            throw new CryptoException("MAC has not been initialized error!", e);
        }
        return true;
    }
    
    /**
     * The tag is 16 bytes for HmacMD5, 20 for HmacSHA1, 32 for HmacSHA256, 48 for HmacSHA384 and
     * 64 for HmacSHA512. The Mac is then reset, so the same key can compute another tag.
     */
    public byte[] doFinal()throws CryptoException
    {
       try {
        return mac.doFinal();
       } catch (Exception e) {
        throw new CryptoException("MAC has not been initialized error!", e);
       }
    }
	
	// Checks the validity of the certificate in the first argument and its signature
	// against the public key of the certificate in the second one; returns 0 on success.
	private static int verifyCertificate(byte [] rootCertData,byte [] theCertData) throws CodedException {
		try {
			ByteArrayInputStream signerStream = null;
			CertificateFactory factory = CertificateFactory.getInstance("X.509");
			ByteArrayInputStream checkedStream = null;
			X509Certificate checkedCert;
			try {
				// Bad bytes or null input in either parse block are caught locally and rethrown as
				// 0x80008005, with the parser's message appended.
				checkedStream = new ByteArrayInputStream(rootCertData);
				checkedCert = (X509Certificate) factory.generateCertificate(checkedStream);
				checkedStream.close();
			} catch (Exception e) {
				if (checkedStream != null) {
					checkedStream.close();
				}
				throw new CodedException(0x80008005, "Certificate verify failed!" + e.getMessage());
			}
			X509Certificate signerCert;
			PublicKey signerKey;
			try {
				signerStream = new ByteArrayInputStream(theCertData);
				signerCert = (X509Certificate) factory.generateCertificate(signerStream);
				signerKey = signerCert.getPublicKey();
				signerStream.close();
			} catch (Exception e) {
				if (signerStream != null) {
					signerStream.close();
				}
				throw new CodedException(0x80008005, "Certificate verify failed!" + e.getMessage());
			}
			int result;
			if (signerCert == null) {
				// no signer certificate to verify against
				result = 6;
			} else {
				// Validity against the current time is checked before the signature, so an expired
				// certificate reports expiry even when its signature is also bad.
				checkedCert.checkValidity();
				checkedCert.verify(signerKey);
				result = 0;
			}
			return result;
		} catch (CertificateExpiredException e) {
			throw new CodedException(0x80008005,
					"Certificate verify failed!The certificate are expired!");
		} catch (CertificateNotYetValidException e) {
			throw new CodedException(0x80008005,
					"Certificate verify failed!The certificate are not yet valid!");
		} catch (SignatureException e) {
			throw new CodedException(0x80008005, "Certificate verify failed!" + e.getMessage());
		} catch (CodedException e) {
			throw e;
		} catch (Exception e) {
			// Covers the remaining verify errors, such as an unusable key or a missing provider.
			throw new CodedException(0x80008005, "Certificate verify failed!" + e.getMessage());
		}
	}
	
	@SuppressWarnings("unused")
	private static boolean isNotRevoked(byte [] cert, byte [] crl) throws CryptoException
	{
		X509Certificate x509Cert = DerKeyUtil.parseCertificate(cert);
		X509CRL x509Crl = null;
		x509Crl = DerKeyUtil.parseCrl(crl);
		// Returns true when the CRL does not list the certificate.
		return !x509Crl.isRevoked(x509Cert);
	}
}
