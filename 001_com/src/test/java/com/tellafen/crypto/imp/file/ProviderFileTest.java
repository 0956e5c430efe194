/*
 * Loads the crypto configuration from the app's crypto.xml asset and drives its first provider,
 * cast to ProviderFile, through file devices kept in memory. The main test goes device → container
 * → key pair → self-signed certificate → import, then finds the device through listDevices, logs
 * in and checks that a ContentSigner's signature verifies with plain JCA. The other tests show
 * that a duplicate label, a wrong PIN and unreadable PKCS#12 bytes are each refused with their own
 * exception.
 */
package com.tellafen.crypto.imp.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.tellafen.crypto.Cert;
import com.tellafen.crypto.Container;
import com.tellafen.crypto.Device;
import com.tellafen.crypto.FileType;
import com.tellafen.crypto.ProviderManager.FileDevicePosition;
import com.tellafen.crypto.config.CryptoConfigFactory;
import com.tellafen.crypto.exception.DeviceException;
import com.tellafen.crypto.exception.LoginException;

import java.io.OutputStream;
import java.math.BigInteger;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org2.bouncycastle.operator.tellafen.TellafenContentSignerBuilder;

@RunWith(RobolectricTestRunner.class)
public class ProviderFileTest {

	private ProviderFile provider;

	@Before
	public void loadConfig() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Throws ClassCastException if the first provider in crypto.xml is not file-based.
		provider = (ProviderFile) CryptoConfigFactory.getInstance(context)
				.create(context, context.getAssets().open("crypto.xml")).createProviders().get(0);
	}

	/** Create a device and a container, generate keys, import a certificate, sign and verify. */
	@Test
	public void fileDeviceSignsWithItsImportedCertificate() throws Exception {
		Device device = provider.createFileDevice("mine", FileType.BKS, FileDevicePosition.Memory);
		Container container = device.createContainer("RSA");
		// The container's keys also sign the certificate below, and issuer and subject are the
		// same name, so the certificate is self-signed.
		container.generateKeyPair(1024);
		X500Name name = new X500Name("CN=张三,GIVENNAME=张三");
		X509Certificate cert = new JcaX509CertificateConverter().getCertificate(
				new JcaX509v3CertificateBuilder(name, BigInteger.ONE, new Date(), new Date(
						System.currentTimeMillis() + 86400000L), name, container.getPublicKey())
						.build(new TellafenContentSignerBuilder("SHA1withRSA").build(container)));
		container.importSignCert(cert);

		// The device just created is expected at index 0 of the listing, with the label it was
		// given.
		Device listed = provider.listDevices().get(0);
		assertEquals("mine", listed.getDeviceInfo().getLabel());
		Cert stored = listed.getSignCert(0);
		// getItem reads the first GIVENNAME value of the stored certificate's subject, checking
		// that the Chinese name survives storage.
		assertEquals("张三", stored.getSubjectDN().getItem("GIVENNAME", 0));
		// Login comes before signing with the stored certificate's key; the next test shows a
		// wrong PIN raises LoginException.
		listed.login("123456");
		ContentSigner signer = new TellafenContentSignerBuilder("SHA1withRSA").build(stored);
		// Bytes written to this stream are what getSignature signs, so the verifier below must be
		// fed the same UTF-8 bytes.
		OutputStream out = signer.getOutputStream();
		out.write("申报数据".getBytes("UTF-8"));
		Signature verify = Signature.getInstance("SHA1withRSA");
		// Verifying against the stored certificate uses its public key, tying the signature to the
		// imported certificate.
		verify.initVerify(stored.getX509Certificate());
		verify.update("申报数据".getBytes("UTF-8"));
		assertTrue(verify.verify(signer.getSignature()));
	}

	@Test
	public void existingDeviceIsNotOverwrittenAndWrongPinIsRefused() throws Exception {
		Device device = provider.createFileDevice("mine", FileType.BKS, FileDevicePosition.Memory);
		try {
			// A second device with an existing label must fail with DeviceException and its fixed
			// message, not replace the first.
			provider.createFileDevice("mine", FileType.BKS, FileDevicePosition.Memory);
			fail();
		} catch (DeviceException e) {
			assertEquals("设备已存在！", e.getMessage());
		}
		try {
			device.login("654321");
			fail();
		} catch (LoginException e) {
			assertEquals("口令错误", e.getMessage());
		}
	}

	@Test(expected = DeviceException.class)
	public void unreadablePkcs12IsRefused() throws Exception {
		// These few bytes cannot be read as a PKCS#12 store, so device creation must end in
		// DeviceException.
		provider.createFileDeviceWithPKCS12("bad", FileType.BKS, new byte[] { 0x30, 0x03, 0x02, 0x01, 0x03 },
				"123456", FileDevicePosition.Memory);
	}
}
