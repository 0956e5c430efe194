/* Stand-in for the CA centre that com.ss.security.bssp.util.CAUtils asks (a sign-in/certificate service): see the class comment and the README. */
package stubs.ca;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the CA centre that com.ss.security.bssp.util.CAUtils calls (a certificate sign-in
 * service that can't be had). It is not a CA: it answers from its own records, in the plain-text
 * forms CAUtils reads, on a free loopback port. CAUtils reaches it through the system property
 * bssp.cacenter (see CaConfig), set to {@link #url()}.
 * <ul>
 * <li>POST /CACenter/authCehck identity: the identity's status code (3 = not applied when unknown).</li>
 * <li>POST /CACenter/identtityNofity identity: records the notice.</li>
 * <li>POST /CACenter/certDown userKind, identity, downPassword: "-1" for a wrong password, the
 * identity's certificate package once approved (6) and made, "1" while approved but not made, ""
 * otherwise.</li>
 * </ul>
 */
public class CaCentre implements AutoCloseable {

	private static class Applicant {
		int status;
		String downPassword;
		String certPackage;
	}

	private final Map<String, Applicant> applicants = new HashMap<>();
	private final List<String> notified = new ArrayList<>();
	private final HttpServer server;

	public CaCentre() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/CACenter/", this::handle);
		server.start();
	}

	/** The address to give CAUtils (system property bssp.cacenter). */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/CACenter";
	}

	/** Files an applicant: its status code, download password and certificate package (or null). */
	public synchronized void apply(String identity, int status, String downPassword, String certPackage) {
		Applicant a = new Applicant();
		a.status = status;
		a.downPassword = downPassword;
		a.certPackage = certPackage;
		applicants.put(identity, a);
	}

	/** The identities notified so far, in order. */
	public synchronized List<String> notified() {
		return new ArrayList<>(notified);
	}

	private synchronized String answer(String path, Map<String, String> form) {
		String identity = form.get("identity");
		Applicant a = applicants.get(identity);
		switch (path) {
		case "/CACenter/authCehck":
			return String.valueOf(a == null ? 3 : a.status);
		case "/CACenter/identtityNofity":
			notified.add(identity);
			return "0";
		case "/CACenter/certDown":
			if (a == null)
				return "";
			if (!a.downPassword.equals(form.get("downPassword")))
				return "-1";
			if (a.status != 6)
				return "";
			return a.certPackage == null ? "1" : a.certPackage;
		default:
			return null;
		}
	}

	private void handle(HttpExchange ex) throws IOException {
		Map<String, String> form = new HashMap<>();
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		String reply = "POST".equals(ex.getRequestMethod()) ? answer(ex.getRequestURI().getPath(), form) : null;
		byte[] out = (reply == null ? "" : reply).getBytes(StandardCharsets.UTF_8);
		ex.sendResponseHeaders(reply == null ? 404 : 200, out.length == 0 ? -1 : out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	@Override
	public void close() {
		server.stop(0);
	}
}
