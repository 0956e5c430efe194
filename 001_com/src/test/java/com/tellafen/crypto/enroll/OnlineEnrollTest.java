/*
 * Runs OnlineEnroll against an EnrollServer stub started before each test and stopped after it.
 * The stub's URL is written to the settings preferences under enrollUrl before OnlineEnroll is
 * built. The tests cover the existence check, a download tied to a random number, and the sequence
 * apply, plan, pay, approve, install. Errors reach the caller as OnlineException carrying the
 * server's text or the HTTP status.
 */
package com.tellafen.crypto.enroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.tellafen.crypto.Cert;
import com.tellafen.crypto.DN;
import com.tellafen.crypto.Device;
import com.tellafen.crypto.FileType;
import com.tellafen.crypto.ProviderManager.FileDevicePosition;
import com.tellafen.crypto.config.CryptoConfigFactory;
import com.tellafen.crypto.enroll.OnlineEnroll.OnlineStatus;
import com.tellafen.crypto.enroll.alipay.MAliPay;
import com.tellafen.crypto.enroll.server.request.AcceptNoQueryRequest;
import com.tellafen.crypto.enroll.server.request.RequestForm;
import com.tellafen.crypto.enroll.server.response.ChargePlanResponse;
import com.tellafen.crypto.imp.file.ProviderFile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import org.bouncycastle.util.encoders.Base64;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.enroll.EnrollServer;

@RunWith(RobolectricTestRunner.class)
public class OnlineEnrollTest {

	private EnrollServer server;
	private Context context;
	private OnlineEnroll enroll;

	@Before
	public void startServer() throws Exception {
		server = EnrollServer.start();
		context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
				.putString("enrollUrl", server.url()).commit();
		enroll = new OnlineEnroll(context);
	}

	@After
	public void stopServer() {
		// setPaid is called statically, so it is reset here; otherwise one test's paid state would
		// carry into the next.
		MAliPay.setPaid(false);
		server.stop();
	}

	@Test
	public void checkRandomDownloadAndCryptCert() throws Exception {
		// The stub answers 1, 2 or 0 depending on the tax number. The tests rely only on these
		// values, not on their meaning.
		assertEquals(1, enroll.checkCertExist("911301000000000011"));
		assertEquals(2, enroll.checkCertExist("911301000000000033"));
		assertEquals(0, enroll.checkCertExist("910000000000000099"));

		// The random number must come back unchanged, as text, in downloadCert. The next test
		// shows random + 1 being refused.
		int random = enroll.getRandom("911301000000000011");
		String p12 = enroll.downloadCert("911301000000000011", random + "").getP12Cert();
		KeyStore ks = KeyStore.getInstance("PKCS12", "BC");
		// The download is a Base64 PKCS#12 store read with the BC provider and password 123456.
		// Its first alias holds the certificate whose subject carries the tax number.
		ks.load(new ByteArrayInputStream(Base64.decode(p12)), "123456".toCharArray());
		X509Certificate cert = (X509Certificate) ks.getCertificate(ks.aliases().nextElement());
		assertEquals("911301000000000011", new Cert(cert, null).getSubjectDN().getItem(DN.GS_DWSH, 0));

		assertTrue(Cert.Creator.create(context, enroll.getCryptCert()).getNotAfter().getTime()
				> System.currentTimeMillis());
	}

	@Test
	public void downloadWithAnotherRandomIsRefused() throws Exception {
		int random = enroll.getRandom("911301000000000011");
		try {
			enroll.downloadCert("911301000000000011", (random + 1) + "");
			fail();
		} catch (OnlineException e) {
			assertEquals("随机数不正确", e.getMessage());
		}
	}

	/** Apply, choose the plan, pay (unpaid until the test says so), get approved and install. */
	@Test
	public void applyPayAndInstallANewCertificate() throws Exception {
		// Text fields go in through SetStringItem, and the image file goes in through put under
		// "licence".
		RequestForm form = new RequestForm();
		form.SetStringItem("taxNum", "911301000000000044");
		form.SetStringItem("certcn", "邢台示例纸业有限公司");
		form.SetStringItem("phone", "13800000000");
		File licence = new File(context.getFilesDir(), "licence.jpg");
		Files.write(licence.toPath(), new byte[] { 1, 2, 3 });
		form.put("licence", licence);
		String acceptNo = enroll.requestNew(form);
		assertEquals(OnlineStatus.UnPay, enroll.getStatus(acceptNo));

		ChargePlanResponse plan = enroll.getChargePlan(acceptNo);
		enroll.applyChargePlan(acceptNo, plan.getPlanID());
		// The stub reports the payment as unpaid until setPaid(true), and the status stays UnPay.
		// After a paid answer it moves to WaitForCheck.
		assertFalse(enroll.alipay(null, acceptNo, plan.getServiceFee(), plan.getMediumFee()).isPaid());
		assertEquals(OnlineStatus.UnPay, enroll.getStatus(acceptNo));
		MAliPay.setPaid(true);
		assertTrue(enroll.alipay(null, acceptNo, plan.getServiceFee(), plan.getMediumFee()).isPaid());
		assertEquals(OnlineStatus.WaitForCheck, enroll.getStatus(acceptNo));

		// The application must be approved before install. The check code handed to doNew is the
		// one the stub issued for this accept number.
		server.approve(acceptNo);
		enroll.getCkeckCode(acceptNo);
		// The target device is an in-memory BKS file device from the first provider in crypto.xml.
		ProviderFile provider = (ProviderFile) CryptoConfigFactory.getInstance(context)
				.create(context, context.getAssets().open("crypto.xml")).createProviders().get(0);
		Device device = provider.createFileDevice("911301000000000044", FileType.BKS,
				FileDevicePosition.Memory);
		enroll.doNew(acceptNo, device, server.checkCode(acceptNo), "邢台示例纸业有限公司");

		// The signing certificate carries the name passed to doNew as GIVENNAME. A query by tax
		// number then finds the same accept number.
		assertEquals("邢台示例纸业有限公司", device.getSignCert(0).getSubjectDN().getItem("GIVENNAME", 0));
		assertEquals(OnlineStatus.Completed, enroll.getStatus(acceptNo));
		AcceptNoQueryRequest query = new AcceptNoQueryRequest();
		query.setTaxNum("911301000000000044");
		assertEquals(acceptNo, enroll.acceptNoQuery(query).getAcceptNo());
	}

	@Test
	public void installBeforeApprovalIsRefused() throws Exception {
		RequestForm form = new RequestForm();
		form.SetStringItem("taxNum", "911301000000000055");
		String acceptNo = enroll.requestNew(form);
		try {
			// Installing before approval is refused with the server's message, whatever check code
			// is sent.
			enroll.certInstallCheck(acceptNo, "000000");
			fail();
		} catch (OnlineException e) {
			assertEquals("申请未审核通过", e.getMessage());
		}
	}

	@Test
	public void httpErrorReachesTheCallerAsOnlineException() throws Exception {
		try {
			// The two-argument constructor takes the URL directly. Pointing it at a path the stub
			// does not serve turns the 404 into an OnlineException.
			new OnlineEnroll(context, server.url().replace("/ca/interface", "/nothing")).checkCertExist("1");
			fail();
		} catch (OnlineException e) {
			assertEquals("HTTP 404", e.getMessage());
		}
	}
}
