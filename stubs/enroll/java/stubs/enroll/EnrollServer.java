/* Stand-in for the online certificate enrolment server of com.tellafen.crypto.enroll: see the class comment and the README. */
package stubs.enroll;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tellafen.crypto.util.DES;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.util.encoders.Base64;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the online certificate enrolment server that com.tellafen.crypto.enroll.OnlineEnroll
 * (and through it gs.CertManager) calls at "&lt;onlineUrl&gt;/&lt;action&gt;.action". It runs its
 * own small CA: taxpayers from stubs/enroll/taxpayers.txt whose certificate is issued download it
 * as PKCS#12 (password 123456, DES-wrapped as the client expects); applications sent through
 * certApply go through payment (the client's payment stand-in reports it), approval (a test's
 * call to approve, standing in for the CA's officer), a check code (written to the log as the SMS)
 * and certificate installation from the client's PKCS#10 request. Every answer is
 * {"code":0|1,"message":…,"data":{…}}, the form HttpHandler reads.
 */
public class EnrollServer {

	private static final ASN1ObjectIdentifier TAX_NUM = new ASN1ObjectIdentifier("1.2.156.112586.1.6");
	private static final String PASSWORD = "123456";

	private final HttpServer http;
	private final SecureRandom random = new SecureRandom();
	private final KeyPair caKeys;
	private final X509Certificate caCert;
	private final X509Certificate encCert;
	/** taxNum → {holder, state} */
	private final Map<String, String[]> taxpayers = new HashMap<String, String[]>();
	private final Map<String, Integer> randoms = new HashMap<String, Integer>();
	private final Map<String, Application> applications = new LinkedHashMap<String, Application>();
	private long serial = System.currentTimeMillis();

	/** An application: its form, status 0 unpaid, 1 waiting for approval, 2 to install, 3 done. */
	private static class Application {
		String businessType;
		Map<String, String> columns = new LinkedHashMap<String, String>();
		int status;
		String planID;
		String checkCode;
		X509Certificate signCert;
		PublicKey encKey;
	}

	/** Refuses a request: answered as code 1 with the message. */
	private static class Refusal extends Exception {
		Refusal(String message) {
			super(message);
		}
	}

	private EnrollServer() throws Exception {
		if (Security.getProvider("BC") == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
		caKeys = keyPair();
		X500Name ca = new X500Name("CN=Enrol Stand-in CA,C=CN");
		caCert = sign(new JcaX509v3CertificateBuilder(ca, BigInteger.ONE, new Date(), days(3650), ca,
				caKeys.getPublic()));
		encCert = issue("Enrol Server", "", keyPair().getPublic());
		for (String line : Files.readAllLines(Paths.get("stubs/enroll/taxpayers.txt"), StandardCharsets.UTF_8)) {
			if (!line.startsWith("#") && !line.trim().isEmpty()) {
				String[] f = line.split("\\|");
				taxpayers.put(f[0], new String[] { f[1], f[2] });
			}
		}
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/ca/interface/", this::serve);
		http.start();
	}

	/** Starts on a free loopback port, seeded from stubs/enroll/taxpayers.txt. */
	public static EnrollServer start() throws Exception {
		return new EnrollServer();
	}

	/** The address the client's onlineUrl setting takes. */
	public String url() {
		return "http://127.0.0.1:" + http.getAddress().getPort() + "/ca/interface";
	}

	public void stop() {
		http.stop(0);
	}

	/** The check code last sent (by SMS) for an application. */
	public synchronized String checkCode(String acceptNo) {
		return applications.get(acceptNo).checkCode;
	}

	/** The CA's officer approves a paid application: it can then be installed. */
	public synchronized void approve(String acceptNo) {
		Application a = applications.get(acceptNo);
		if (a.status == 1) {
			a.status = 2;
		}
	}

	private void serve(HttpExchange exchange) {
		try {
			String path = exchange.getRequestURI().getPath();
			String action = path.substring(path.lastIndexOf('/') + 1).replace(".action", "");
			byte[] body = exchange.getRequestBody().readAllBytes();
			Map<String, String> params = new HashMap<String, String>();
			parseForm(exchange.getRequestURI().getRawQuery(), params);
			String type = exchange.getRequestHeaders().getFirst("Content-Type");
			if (type != null && type.startsWith("multipart/form-data")) {
				parseMultipart(body, type.replaceAll(".*boundary=([^;]+).*", "$1"), params);
			} else {
				parseForm(new String(body, StandardCharsets.UTF_8), params);
			}
			JSONObject reply = new JSONObject();
			try {
				reply.put("code", 0).put("data", answer(action, params));
			} catch (Refusal e) {
				reply.put("code", 1).put("message", e.getMessage());
			}
			byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			exchange.sendResponseHeaders(200, out.length);
			exchange.getResponseBody().write(out);
		} catch (UnsupportedOperationException e) {
			try {
				exchange.sendResponseHeaders(404, -1);
			} catch (Exception ignored) {
			}
		} catch (Exception e) {
			e.printStackTrace();
			try {
				exchange.sendResponseHeaders(500, -1);
			} catch (Exception ignored) {
			}
		} finally {
			exchange.close();
		}
	}

	private synchronized JSONObject answer(String action, Map<String, String> p) throws Exception {
		JSONObject data = new JSONObject();
		String taxNum = p.get("taxNum");
		switch (action) {
		case "checkCertExist": {
			String[] t = taxpayers.get(taxNum);
			return data.put("result", t == null ? 0 : t[1].equals("issued") ? 1 : 2);
		}
		case "getRandom": {
			int r = 100000 + random.nextInt(900000);
			randoms.put(taxNum, r);
			return data.put("random", r);
		}
		case "downloadCert": {
			Integer r = randoms.remove(taxNum);
			if (r == null || !DES.decrypt(p.get("random")).equals(r.toString())) {
				throw new Refusal("随机数不正确");
			}
			String[] t = taxpayers.get(taxNum);
			if (t == null || !t[1].equals("issued")) {
				throw new Refusal("证书未签发");
			}
			KeyPair keys = keyPair();
			X509Certificate cert = issue(t[0], taxNum, keys.getPublic());
			return data.put("cert", DES.encrypt(pkcs12(keys.getPrivate(), cert) + "|"
					+ cert.getSerialNumber().toString(16)));
		}
		case "getCryptCert":
			return data.put("cryptCert", Base64.toBase64String(encCert.getEncoded()));
		case "getApplyForm":
			return data.put("items", new JSONArray(Arrays.asList("taxNum", "certcn", "phone")));
		case "certApply": {
			Application a = new Application();
			a.businessType = p.remove("businesstype");
			a.columns.putAll(p);
			String acceptNo = a.businessType + String.format("%06d", applications.size() + 1);
			applications.put(acceptNo, a);
			return data.put("acceptNo", acceptNo);
		}
		case "acceptNoQuery":
		case "acceptNoQueryBySerial": {
			String found = null;
			for (Map.Entry<String, Application> e : applications.entrySet()) {
				Application a = e.getValue();
				boolean match = action.equals("acceptNoQuery")
						? taxNum != null && taxNum.equals(a.columns.get("taxNum")) && (p.get("businessType") == null
								|| p.get("businessType").equals(a.businessType))
						: a.signCert != null && a.signCert.getSerialNumber().toString(16)
								.equals(p.get("serialNumber"));
				if (match) {
					found = e.getKey();
				}
			}
			if (found == null) {
				throw new Refusal("没有受理号");
			}
			return data.put("acceptNo", found);
		}
		}
		Application a = applications.get(p.get("acceptNo"));
		if (a == null) {
			throw new Refusal("受理号不存在");
		}
		switch (action) {
		case "getApplyData":
		case "getApplyDataAll": {
			JSONArray items = new JSONArray();
			for (String name : action.equals("getApplyData") ? Arrays.asList(p.get("columnNames").split(","))
					: a.columns.keySet()) {
				items.put(new JSONObject().put("columnName", name).put("columnData", a.columns.get(name)));
			}
			return data.put("applyDatas", items);
		}
		case "certStatusQuery":
			return data.put("certStatus", String.valueOf(a.status));
		case "getChargePlan":
			return data.put("planID", "P" + a.businessType).put("mediumFee", 0)
					.put("serviceFee", a.businessType.equals("10") ? 300 : 100);
		case "chargeplanApply":
			if (!("P" + a.businessType).equals(p.get("planID"))) {
				throw new Refusal("套餐不存在");
			}
			a.planID = p.get("planID");
			return data;
		case "alipayCallBack":
			if (a.planID == null) {
				throw new Refusal("未选择套餐");
			}
			if (a.status == 0) {
				a.status = 1;
			}
			return data;
		case "getCheckCode":
			a.checkCode = String.valueOf(100000 + random.nextInt(900000));
			System.out.println("[enroll] SMS to " + a.columns.get("phone") + ": 取证码 " + a.checkCode);
			return data;
		case "certInstallCheck":
			checkInstall(a, p);
			return data;
		case "certInstall": {
			checkInstall(a, p);
			String name = a.columns.get("certcn");
			String taxNumber = a.columns.get("taxNum");
			if (p.get("certReq") != null) {
				PKCS10CertificationRequest req = new PKCS10CertificationRequest(Base64.decode(p.get("certReq")));
				PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
						new X509EncodedKeySpec(req.getSubjectPublicKeyInfo().getEncoded()));
				if (!req.isSignatureValid(new JcaContentVerifierProviderBuilder().build(key))) {
					throw new Refusal("证书请求签名无效");
				}
				KeyPair enc = keyPair();
				a.signCert = issue(name, taxNumber, key);
				a.encKey = enc.getPublic();
				byte[] p7b = CertificateFactory.getInstance("X.509").generateCertPath(
						Arrays.asList(a.signCert, caCert)).getEncoded("PKCS7");
				return data.put("lrainfo", Base64.toBase64String(p7b) + "|"
						+ pkcs12(enc.getPrivate(), issue(name, taxNumber, enc.getPublic())));
			}
			Application previous = null;
			for (Application other : applications.values()) {
				if (other != a && other.signCert != null && taxNumber.equals(other.columns.get("taxNum"))) {
					previous = other;
				}
			}
			if (previous == null) {
				throw new Refusal("没有可换发的证书");
			}
			a.signCert = issue(name, taxNumber, previous.signCert.getPublicKey());
			a.encKey = previous.encKey;
			return data.put("signCert", Base64.toBase64String(a.signCert.getEncoded()))
					.put("encryptCert", Base64.toBase64String(issue(name, taxNumber, a.encKey).getEncoded()));
		}
		case "certInstallCallBack":
			if ("1".equals(p.get("isSuccess")) && a.status == 2) {
				a.status = 3;
			}
			return data;
		}
		throw new UnsupportedOperationException(action);
	}

	private void checkInstall(Application a, Map<String, String> p) throws Refusal {
		if (a.status != 2) {
			throw new Refusal("申请未审核通过");
		}
		if (a.checkCode == null || !a.checkCode.equals(p.get("checkCode"))) {
			throw new Refusal("取证码不正确");
		}
	}

	private static KeyPair keyPair() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		return generator.generateKeyPair();
	}

	private static Date days(int n) {
		return new Date(System.currentTimeMillis() + n * 86400000L);
	}

	private X509Certificate sign(JcaX509v3CertificateBuilder builder) throws Exception {
		return new JcaX509CertificateConverter().getCertificate(builder.build(
				new JcaContentSignerBuilder("SHA256withRSA").build(caKeys.getPrivate())));
	}

	/** A certificate for the holder and tax number, as the client's DN reads them. */
	private X509Certificate issue(String holder, String taxNum, PublicKey key) throws Exception {
		X500Name subject = new X500NameBuilder(BCStyle.INSTANCE).addRDN(BCStyle.CN, holder)
				.addRDN(BCStyle.GIVENNAME, holder).addRDN(TAX_NUM, taxNum).build();
		return sign(new JcaX509v3CertificateBuilder(caCert, BigInteger.valueOf(++serial), new Date(),
				days(365), subject, key));
	}

	private String pkcs12(PrivateKey key, X509Certificate cert) throws Exception {
		KeyStore ks = KeyStore.getInstance("PKCS12", "BC");
		ks.load(null, null);
		ks.setKeyEntry("cert", key, PASSWORD.toCharArray(), new Certificate[] { cert, caCert });
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ks.store(out, PASSWORD.toCharArray());
		return Base64.toBase64String(out.toByteArray());
	}

	private static void parseForm(String text, Map<String, String> params) throws Exception {
		if (text == null || text.isEmpty()) {
			return;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
						URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
	}

	/** Text parts become parameters; a file part is kept as its name and size. */
	private static void parseMultipart(byte[] body, String boundary, Map<String, String> params) {
		String text = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : text.split("--" + boundary)) {
			int split = part.indexOf("\r\n\r\n");
			int nameAt = part.indexOf("name=\"");
			if (split < 0 || nameAt < 0 || nameAt > split) {
				continue;
			}
			String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
			String content = part.substring(split + 4, part.length() - 2);
			boolean file = part.substring(0, split).contains("filename=");
			params.put(name, file ? "文件 " + content.length() + " 字节"
					: new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
		}
	}
}
