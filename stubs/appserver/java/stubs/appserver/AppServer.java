/*
 * Stand-in for the tax office's app server, which can't be had. A small HTTP server (the JDK's
 * com.sun.net.httpserver) answering the app's POSTs at "<url>/<endpoint>" with JSON, the values
 * AES-hex coded with the key each calling screen uses (the app's own TransCoding codec). It keeps
 * its records in memory (Store), seeded from stubs/appserver/seed.json, and answers from them and
 * from what earlier requests stored. Each area's endpoints live in their own class. The web pages the
 * app loads are plain HTML files in stubs/appserver/pages/, the files it downloads are in files/.
 *
 * Alone: mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.appserver.AppServer -Dexec.args=8080
 */
package stubs.appserver;

import com.gartevex.chat.common.bean.TransCoding;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class AppServer {
    /** The key most screens use (Httppostrequest, Login, …). */
    public static final String KEY = "0123456789ABCDEF";

    /** One endpoint: the request's JSON in, the reply's JSON out (null: HTTP 500). */
    public interface Endpoint {
        JsonObject answer(JsonObject request) throws Exception;
    }

    public final Store store;
    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<String, Endpoint>();
    /** The web pages the app shows from baseUrl (bsdt, ycxgz, guifan): GET /<name> from pages/<name>.html. */
    private final File pages;

    public AppServer(int port, File seed, File outbox) throws IOException {
        store = new Store(seed, outbox);
        pages = new File(seed.getAbsoluteFile().getParentFile(), "pages");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        LoginEndpoints.register(this);
        NoticeEndpoints.register(this);
        NoticeEndpoints.serveFiles(http, new File(seed.getAbsoluteFile().getParentFile(), "files"));
        RiskEndpoints.register(this);
        TaxEndpoints.register(this);
        ChatEndpoints.register(this);
        RegistrationEndpoints.register(this);
        QueryEndpoints.register(this);
        OtherVersionEndpoints.register(this);
        TaxQueryEndpoints.register(this);
        InvoiceEndpoints.register(this);
        AccountEndpoints.register(this);
    }

    /** Seeded from stubs/appserver/seed.json; the SMS outbox is stubs/appserver/sms-outbox.txt. */
    public static AppServer start(int port) throws IOException {
        File dir = new File("stubs/appserver");
        AppServer server = new AppServer(port, new File(dir, "seed.json"), new File(dir, "sms-outbox.txt"));
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base the app's MyApplication.url setting takes. */
    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void on(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        Endpoint endpoint = endpoints.get(name);
        int status = 404;
        byte[] body = new byte[0];
        String type = "application/json; charset=utf-8";
        File page = new File(pages, name + ".html");
        if (endpoint == null && page.isFile()) {
            status = 200;
            body = Files.readAllBytes(page.toPath());
            type = "text/html; charset=utf-8";
        } else if (endpoint != null) {
            try {
                String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
                JsonObject request = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                JsonObject reply;
                synchronized (store) {
                    reply = endpoint.answer(request);
                }
                if (reply != null) {
                    status = 200;
                    body = reply.toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    status = 500;
                }
            } catch (Exception e) {
                System.err.println("appserver: " + name + ": " + e);
                status = 500;
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A request field AES-hex coded with key, decoded ("" when absent or empty). */
    public static String dec(JsonObject request, String field, String key) throws Exception {
        JsonElement e = request.get(field);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) {
            return "";
        }
        return new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(e.getAsString()), key), StandardCharsets.UTF_8);
    }

    /** A reply value AES-hex coded with key. */
    public static String enc(Object value, String key) throws Exception {
        return TransCoding.encode(TransCoding.AESencrypt(value == null ? "" : String.valueOf(value), key));
    }

    /** A plain request field ("" when absent). */
    public static String plain(JsonObject request, String field) {
        JsonElement e = request.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A reply {"result": result}. */
    public static JsonObject result(Object result) {
        JsonObject reply = new JsonObject();
        if (result instanceof Number) {
            reply.addProperty("result", (Number) result);
        } else {
            reply.addProperty("result", String.valueOf(result));
        }
        return reply;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("appserver.port", 8080);
        AppServer server = start(port);
        System.out.println("app server at " + server.url());
    }
}
