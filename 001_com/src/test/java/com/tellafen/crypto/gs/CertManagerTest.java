/*
 * Runs CertManager.checkCert against the enrolment server from the stubs package, whose address is
 * stored under "enrollUrl" in the "settings" preferences before each test. The tests cover three
 * cases: a taxpayer with no certificate gets result 0 and an application link, a first check for
 * an issued certificate downloads it into app storage and binds it, and a later check on a
 * different Android ID is refused with -1.
 */
package com.tellafen.crypto.gs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.enroll.EnrollServer;

@RunWith(RobolectricTestRunner.class)
public class CertManagerTest {

	/**
	 * Taxpayer number for which a first check downloads files, as the second and third tests show.
	 */
	private static final String ISSUED = "911301000000000011";

	private EnrollServer server;
	private Context context;

	@Before
	public void startServer() throws Exception {
		server = EnrollServer.start();
		context = RuntimeEnvironment.getApplication();
		// commit() writes synchronously, so the URL is in place before the first CertManager is
		// created.
		context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
				.putString("enrollUrl", server.url()).commit();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** No certificate here nor applied for: result 0 and the application page for the caller. */
	@Test
	public void unappliedTaxpayerGetsTheApplicationPage() throws Exception {
		CheckCertResult result = new CertManager(context).checkCert("910000000000000099", "2");

		assertEquals(0, result.getResult());
		// The message is also the assertion text, so a failure shows the whole link; its query
		// carries the caller type and the taxpayer number.
		assertTrue(result.getMessage(), result.getMessage().endsWith("?ispt=2&gssh=910000000000000099"));
	}

	/** An issued certificate is downloaded into the file device and bound; the next check passes. */
	@Test
	public void issuedCertificateIsDownloadedBoundAndThenUsable() throws Exception {
		CertManager manager = new CertManager(context);
		// The first check does the download and binding; its own result is not asserted.
		manager.checkCert(ISSUED, "1");

		assertTrue(new File(context.getFilesDir(), "tellafen/" + ISSUED + ".keystore").exists());
		assertTrue(new File(context.getFilesDir(), "tellafenwebEncryptCert.cer").exists());
		CheckCertResult result = manager.checkCert(ISSUED, "1");
		assertEquals(1, result.getResult());
	}

	/** The binding holds the device id: on another device the certificate is refused. */
	@Test
	public void certificateBoundToAnotherDeviceIsRefused() throws Exception {
		// The Android ID is set before the download and changed after it, so the second check runs
		// on a different device id than the binding.
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-a");
		new CertManager(context).checkCert(ISSUED, "1");
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-b");

		CheckCertResult result = new CertManager(context).checkCert(ISSUED, "1");

		assertEquals(-1, result.getResult());
		assertEquals("该证书为非法证书,请重新申请", result.getMessage());
	}
}
