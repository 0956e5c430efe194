/*
 * Stand-in for the app server's notice endpoints (com.util.Httppostrequest and the notice,
 * questionnaire, reminder and risk-assessment screens): staff push a notice to organs, staff or
 * taxpayers; each recipient's poll fetches it once; recipients' answers are kept.
 */
package stubs.appserver;

import static stubs.appserver.AppServer.KEY;
import static stubs.appserver.AppServer.dec;
import static stubs.appserver.AppServer.enc;
import static stubs.appserver.AppServer.result;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
                for (String id : store.recipients(dec(member.getAsJsonObject(), "taxNum", KEY))) {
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
                o.addProperty("fileUrl", enc(n.fileUrl, KEY));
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
            for (String key : request.keySet()) {
                if (key.contains("tax") || key.endsWith("sum") || key.equals("sign")) {
                    a.figures.put(key, dec(request, key, KEY));
                }
            }
            store.answers.add(a);
            return result(1);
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
