package com.ss.security.bssp.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ss.security.bssp.SignatureHelper;
import com.ss.security.bssp.crypto2.CipherUtil;
import com.ss.security.bssp.crypto2.SignatureUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Collections;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.ca.CaCentre;

/** The certificate library: CAUtils against the CA centre stand-in, and the crypto calls beneath it. */
@RunWith(RobolectricTestRunner.class)
public class CAUtilsTest {
	private static final String TAX = "440300123456789";
	/** the download password MainTwoFragment passes */
	private static final String PASSWORD = "11111111";
	/** the key-name literal SignatureHelper opens the key files with */
	private static final String KEY_NAME = "DES_KEY_PLACEHOLDER";
	private static final byte[] MESSAGE = "申报数据".getBytes();

	private CaCentre ca;
	private CAUtils caUtils;
	private File dir;

	@Before
	public void setUp() throws Exception {
		ca = new CaCentre();
		System.setProperty("bssp.cacenter", ca.url());
		caUtils = new CAUtils(RuntimeEnvironment.getApplication());
		dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ssca");
	}

	@After
	public void tearDown() {
		ca.close();
		System.clearProperty("bssp.cacenter");
	}

	@Test
	public void notAppliedIdentityIsReportedAndNotified() {
		assertEquals(3, caUtils.userIdentityAuth(TAX, PASSWORD));
		assertEquals(Collections.singletonList(TAX), ca.notified());
	}

	@Test
	public void withoutCertificateFilesTheCentresCodeStands() {
		ca.apply(TAX, 5, PASSWORD, null);
		assertEquals(5, caUtils.userIdentityAuth(TAX, PASSWORD));
		assertTrue(ca.notified().isEmpty());
	}

	@Test
	public void blankArgumentsGiveMinusOne() {
		assertEquals(-1, caUtils.userIdentityAuth(" ", PASSWORD));
		assertEquals(-1, caUtils.userIdentityAuth(TAX, ""));
		assertEquals(-1, caUtils.downLoadCert("1", TAX, ""));
	}

	/** Installed files take over from the centre's code unless it is 9 (revoked) or 10; their key
	 *  check signs with an algorithm name the code leaves blank (hidden), so it gives 7. */
	@Test
	public void installedCertificatesAreCheckedLocallyUnlessRevoked() throws Exception {
		installCertificateSet();
		ca.apply(TAX, 6, PASSWORD, null);
		assertEquals(7, caUtils.userIdentityAuth(TAX, PASSWORD));
		ca.apply(TAX, 9, PASSWORD, null);
		assertEquals(9, caUtils.userIdentityAuth(TAX, PASSWORD));
	}

	/** "1" (approved, not made), "" (nothing to hand out) and no answer all give 3. */
	@Test
	public void downloadWithoutAPackageGivesThree() {
		ca.apply(TAX, 6, PASSWORD, null);
		assertEquals(3, caUtils.downLoadCert("1", TAX, PASSWORD));
		ca.apply(TAX, 5, PASSWORD, null);
		assertEquals(3, caUtils.downLoadCert("1", TAX, PASSWORD));
		ca.close();
		assertEquals(3, caUtils.downLoadCert("1", TAX, PASSWORD));
	}

	@Test
	public void wrongDownloadPasswordGivesMinusOne() {
		ca.apply(TAX, 6, "22222222", null);
		assertEquals(-1, caUtils.downLoadCert("1", TAX, PASSWORD));
	}

	@Test
	public void onlyEnterprisesDownload() {
		ca.apply(TAX, 6, PASSWORD, "AAAAAAAAAAA=");
		assertEquals(1, caUtils.downLoadCert("2", TAX, PASSWORD));
	}

	/** The package is opened with a DES key the code leaves blank (hidden): decryptDes gives null
	 *  and writing it fails, so no certificate is installed. */
	@Test
	public void certificatePackageStopsAtTheHiddenDesKey() {
		ca.apply(TAX, 6, PASSWORD, "AAAAAAAAAAA=");
		assertThrows(NullPointerException.class, () -> caUtils.downLoadCert("1", TAX, PASSWORD));
		assertFalse(new File(dir, "ec.c").exists());
	}

	/** The package's files go inside the folder, however the folder is named, and the package is closed again. */
	@Test
	public void unzipPutsTheEntriesInsideTheFolder() throws Exception {
		File zip = new File(dir.getParentFile(), "cert.zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			out.putNextEntry(new ZipEntry("ec.c"));
			out.write(MESSAGE);
			out.closeEntry();
		}
		ZipUtil.unzip(zip, dir.getPath());
		assertArrayEquals(MESSAGE, Files.readAllBytes(new File(dir, "ec.c").toPath()));
		for (File fd : new File("/proc/self/fd").listFiles()) {
			try {
				assertNotEquals(zip.getCanonicalPath(), Files.readSymbolicLink(fd.toPath()).toString());
			} catch (NoSuchFileException closedMeanwhile) {
			}
		}
	}

	/** The hex that encodeData seals reads back as the same text in decodeData, line breaks and Chinese too. */
	@Test
	public void hexOfTheDataReadsBackAsTheSameText() {
		assertEquals("4a0a", HexCodec.toHex("J\n"));
		assertEquals("纳税人 A1\n", HexCodec.fromHex(HexCodec.toHex("纳税人 A1\n")));
	}

	@Test
	public void keyFilesOpenAndSignVerifyEncryptRunWithAlgorithmNamesGiven() throws Exception {
		KeyPair kp = installCertificateSet();
		byte[] key = SignatureHelper.loadFile(new File(dir, "sk.c").getPath(), 2);
		assertArrayEquals(pkcs1(kp), key);
		byte[] publicKey = kp.getPublic().getEncoded();
		byte[] signature = SignatureUtil.sign("SHA1withRSA", key, MESSAGE);
		assertEquals(0, SignatureUtil.verify("SHA1withRSA", publicKey, MESSAGE, signature));
		byte[] sealed = CipherUtil.rsaTransform("RSA/ECB/PKCS1Padding", publicKey, true, MESSAGE);
		assertArrayEquals(MESSAGE, CipherUtil.rsaTransform("RSA/ECB/PKCS1Padding", key, false, sealed));
	}

	/** signAndEncrypt signs with the blank (hidden) algorithm name: encodeData gives 1. */
	@Test
	public void encodeDataStopsAtTheBlankSignatureAlgorithm() throws Exception {
		installCertificateSet();
		assertEquals(1, caUtils.encodeData(TAX, MESSAGE).getRetCode());
	}

	/** Writes the five files of a certificate set as CAUtils unzips them: DER certificates, and
	 *  PKCS#1 keys sealed with the key name (ChunkedCipher's names are swapped: its decrypt seals). */
	private KeyPair installCertificateSet() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		KeyPair kp = generator.generateKeyPair();
		X500Name name = new X500Name("CN=" + TAX);
		long now = System.currentTimeMillis();
		byte[] cert = new JcaX509v3CertificateBuilder(name, BigInteger.ONE, new Date(now - 86400000L),
				new Date(now + 365 * 86400000L), name, kp.getPublic())
				.build(new JcaContentSignerBuilder("SHA1withRSA").build(kp.getPrivate())).getEncoded();
		byte[] sealedKey = CipherUtil.transform(KEY_NAME, true, pkcs1(kp));
		dir.mkdirs();
		for (String f : new String[] { "ec.c", "sc.c", "sec.c" })
			Files.write(new File(dir, f).toPath(), cert);
		for (String f : new String[] { "ek.c", "sk.c" })
			Files.write(new File(dir, f).toPath(), sealedKey);
		return kp;
	}

	private static byte[] pkcs1(KeyPair kp) throws Exception {
		return PrivateKeyInfo.getInstance(kp.getPrivate().getEncoded()).parsePrivateKey().toASN1Primitive().getEncoded();
	}
}
