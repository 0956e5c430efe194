/*
 * Stand-in for the app server's notice endpoints (com.util.Httppostrequest and the notice,
 * questionnaire, reminder and risk-assessment screens): staff push a notice to organs, staff or
 * taxpayers; each recipient's poll fetches it once; recipients' answers are kept.
 */
package stubs.appserver;

import static stubs.appserver.AppServer.KEY;
import static stubs.appserver.AppServer.dec;
import static stubs.appserver.AppServer.enc;
import static stubs.appserver.AppServer.plain;
import static stubs.appserver.AppServer.result;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class NoticeEndpoints {

    static void register(AppServer server) {
        final Store store = server.store;

        server.on("informpush", request -> {
            Store.Notice n = new Store.Notice();
            n.informId = store.notices.size() + 1;
            n.title = dec(request, "title", KEY);
            n.content = dec(request, "content", KEY);
            n.isReply = Integer.parseInt(dec(request, "isReply", KEY));
            n.type = Integer.parseInt(dec(request, "type", KEY));
            n.reply = dec(request, "reply", KEY);
            n.sendType = Integer.parseInt(dec(request, "sendType", KEY));
            n.fileUrl = dec(request, "fileUrl", KEY);
            n.fileName = dec(request, "fileName", KEY);
            n.note = Integer.parseInt(dec(request, "note", KEY));
            n.explain = dec(request, "explain", KEY);
            String sender = dec(request, "userName", KEY);
            Store.Staff staff = store.staffByUserName(sender);
            n.author = staff == null ? sender : staff.name;
            n.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            for (JsonElement member : request.getAsJsonArray("member")) {
                String number = dec(member.getAsJsonObject(), "taxNum", KEY);
                // sendType 2: every taxpayer of the chosen organ and the organs below it
                for (String id : n.sendType == 2 ? store.payersUnder(number) : store.recipients(number)) {
                    if (!n.recipients.contains(id)) {
                        n.recipients.add(id);
                        pendingFor(store, id).add(n);
                    }
                }
            }
            store.notices.add(n);
            JsonObject reply = result(1);
            reply.addProperty("informId", n.informId);
            return reply;
        });

        // the notices that reached the user since the last poll, each once
        server.on("allinformclient", request -> {
            List<Store.Notice> list = store.pending.remove(dec(request, "userName", KEY));
            if (list == null || list.isEmpty()) {
                return result("0");
            }
            JsonArray informs = new JsonArray();
            for (Store.Notice n : list) {
                JsonObject o = new JsonObject();
                o.addProperty("informId", enc(n.informId, KEY));
                o.addProperty("title", enc(n.title, KEY));
                o.addProperty("content", enc(n.content, KEY));
                o.addProperty("author", enc(n.author, KEY));
                o.addProperty("date", enc(n.date, KEY));
                o.addProperty("reply", enc(n.reply, KEY));
                o.addProperty("fileUrl", enc(links(server, n.fileUrl), KEY));
                o.addProperty("fileName", enc(n.fileName, KEY));
                o.addProperty("isReply", enc(n.isReply, KEY));
                o.addProperty("type", enc(n.type, KEY));
                o.addProperty("explain", enc(n.explain, KEY));
                informs.add(o);
            }
            JsonObject reply = result("1");
            reply.add("inform", informs);
            return reply;
        });

        // a recipient's answer: the option, the remark and the 13 tax figures
        server.on("reply", request -> {
            Store.Answer a = new Store.Answer();
            a.informId = Integer.parseInt(dec(request, "informId", KEY));
            if (store.notice(a.informId) == null) {
                return result(0);
            }
            a.userName = dec(request, "userName", KEY);
            a.content = dec(request, "content", KEY);
            a.remark = dec(request, "remark", KEY);
            a.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            for (String key : request.keySet()) {
                if (key.contains("tax") || key.endsWith("sum") || key.equals("sign")) {
                    a.figures.put(key, dec(request, key, KEY));
                }
            }
            store.answers.add(a);
            return result(1);
        });

        // a notice's recipients, answers, and answers per option (informId comes plain)
        server.on("informcount", request -> {
            Store.Notice n = store.notice(Integer.parseInt(plain(request, "informId")));
            if (n == null) {
                return result(0);
            }
            List<String> options = new ArrayList<String>();
            for (String option : n.reply.split("#")) {
                if (!option.isEmpty()) options.add(option);
            }
            int[] count = new int[options.size()];
            int sum = 0;
            for (Store.Answer a : store.answers) {
                if (a.informId == n.informId) {
                    sum++;
                    int i = options.indexOf(a.content);
                    if (i >= 0) count[i]++;
                }
            }
            JsonObject informCount = new JsonObject();
            informCount.addProperty("total", n.recipients.size());
            informCount.addProperty("sum", sum);
            JsonArray counts = new JsonArray();
            for (int c : count) counts.add(c);
            informCount.add("count", counts);
            JsonObject reply = result(1);
            reply.add("informCount", informCount);
            return reply;
        });

        // the answers to a notice, for its sender (CheckReply codes them with its own key)
        server.on("replyclient", request -> {
            int informId = Integer.parseInt(dec(request, "informId", CHECK_REPLY_KEY));
            JsonArray replies = new JsonArray();
            for (int i = 0; i < store.answers.size(); i++) {
                Store.Answer a = store.answers.get(i);
                if (a.informId == informId) {
                    JsonObject o = new JsonObject();
                    o.addProperty("replyId", enc(i + 1, CHECK_REPLY_KEY));
                    o.addProperty("memberNum", enc(a.userName, CHECK_REPLY_KEY));
                    o.addProperty("content", enc(a.content, CHECK_REPLY_KEY));
                    o.addProperty("remark", enc(a.remark, CHECK_REPLY_KEY));
                    o.addProperty("replyDate", enc(a.date, CHECK_REPLY_KEY));
                    replies.add(o);
                }
            }
            JsonObject reply = result(1);
            reply.add("reply", replies);
            return reply;
        });

        // the organ tree for the recipient picker: the organ's chain from the top level down to
        // it, one array per level (province 3, city 5, county 7, office 9), and its sub-organs in
        // the next level's array
        server.on("getleveldownunit", request -> {
            Store.Organ organ = store.organ(dec(request, "organNum", KEY));
            if (organ == null) {
                return result("0");
            }
            JsonObject reply = result("1");
            for (Store.Organ o = organ; o != null; o = store.organ(o.parent)) {
                JsonArray level = new JsonArray();
                level.add(organ(o));
                reply.add(LEVELS[o.level - 1], level);
            }
            if (organ.level < LEVELS.length) {
                JsonArray below = new JsonArray();
                for (Store.Organ o : store.organs) {
                    if (organ.organNum.equals(o.parent)) below.add(organ(o));
                }
                reply.add(LEVELS[organ.level], below);
            }
            return reply;
        });

        // the staff of an organ, for the recipient picker
        server.on("getmemberbyorgannum", request -> {
            String organNum = dec(request, "organNum", KEY);
            JsonArray taxm = new JsonArray();
            for (Store.Staff s : store.staff) {
                if (s.organNum.equals(organNum)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("userName", enc(s.userName, KEY));
                    o.addProperty("name", enc(s.name, KEY));
                    o.addProperty("phone", enc(s.phone, KEY));
                    o.addProperty("organName", enc(store.organ(s.organNum).organName, KEY));
                    o.addProperty("sex", enc(s.sex, KEY));
                    taxm.add(o);
                }
            }
            JsonObject reply = result("1");
            reply.add("taxm", taxm);
            return reply;
        });
    }

    /** The key CheckReply codes replyclient's fields with. */
    static final String CHECK_REPLY_KEY = "YOUR_16_CHAR_KEY";

    /** The picker's level names: an organ of level L (1 the top) sits in LEVELS[L - 1], nableNum 2L + 1. */
    private static final String[] LEVELS = {"province", "city", "county", "office"};

    private static JsonObject organ(Store.Organ o) throws Exception {
        JsonObject organ = new JsonObject();
        organ.addProperty("nableNum", enc(2 * o.level + 1, KEY));
        organ.addProperty("organName", enc(o.organName, KEY));
        organ.addProperty("organNum", enc(o.organNum, KEY));
        organ.addProperty("shortName", enc(o.shortName, KEY));
        return organ;
    }

    /** A notice's '#'-joined attachment paths as links to this server's /files/. */
    private static String links(AppServer server, String fileUrl) {
        if (fileUrl == null || fileUrl.isEmpty()) {
            return "";
        }
        StringBuilder links = new StringBuilder();
        for (String path : fileUrl.split("#")) {
            links.append(links.length() == 0 ? "" : "#").append(path.startsWith("http") ? path : server.url() + path);
        }
        return links.toString();
    }

    /** Serves the notices' attachments: GET /files/<name> from dir. */
    static void serveFiles(HttpServer http, File dir) {
        http.createContext("/files/", exchange -> {
            File file = new File(dir, exchange.getRequestURI().getPath().substring("/files/".length()));
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) out.write(body);
            }
        });
    }

    private static List<Store.Notice> pendingFor(Store store, String id) {
        List<Store.Notice> list = store.pending.get(id);
        if (list == null) {
            list = new ArrayList<Store.Notice>();
            store.pending.put(id, list);
        }
        return list;
    }
}
