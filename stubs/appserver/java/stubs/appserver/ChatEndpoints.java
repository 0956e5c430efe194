/*
 * Stand-in for the app server's chat side: the XMPP account of each user who logs in
 * (Debian's prosody, stubs/xmpp/prosody.cfg.lua, through prosodyctl), the own profile
 * (selfmessage) and a chat partner's card (gettousermessage).
 */
package stubs.appserver;

import static stubs.appserver.AppServer.KEY;
import static stubs.appserver.AppServer.dec;
import static stubs.appserver.AppServer.plain;
import static stubs.appserver.AppServer.result;

import com.google.gson.JsonObject;

public class ChatEndpoints {

    static void register(AppServer server) {
        final Store store = server.store;

        // the own profile: name, sex and phone of a staff record, business name, sex and phone of a
        // taxpayer's, whose number the user gives; "0" when the number is not the user's
        server.on("selfmessage", request -> {
            String self = dec(request, "selfNum", KEY);
            String number = dec(request, "payerNum", KEY);
            Store.Staff s = store.staffByUserName(self);
            Store.Payer p = store.payer(self);
            if (s != null && s.operNum.equals(number)) {
                s.name = dec(request, "payerName", KEY);
                s.sex = Integer.parseInt(dec(request, "sex", KEY));
                s.phone = dec(request, "phone", KEY);
            } else if (p != null && p.payerNum.equals(number)) {
                // a taxpayer's screen sends the business name as payerName and the phone as busName
                // (its phone field holds the certificate state); the taxpayer's own name stays
                p.busName = dec(request, "payerName", KEY);
                p.sex = Integer.parseInt(dec(request, "sex", KEY));
                p.phone = dec(request, "busName", KEY);
            } else {
                return result("0");
            }
            return result("1");
        });

        // a chat partner's name, sex and unit, in plain text: type 0 staff, 1 taxpayer
        server.on("gettousermessage", request -> {
            String number = plain(request, "userNum");
            JsonObject message = new JsonObject();
            if (plain(request, "type").equals("0") && store.staffByNumber(number) != null) {
                Store.Staff s = store.staffByNumber(number);
                message.addProperty("name", s.name);
                message.addProperty("sex", s.sex);
                message.addProperty("unitName", store.organ(s.organNum).organName);
            } else if (plain(request, "type").equals("1") && store.payer(number) != null) {
                Store.Payer p = store.payer(number);
                message.addProperty("name", p.payerName);
                message.addProperty("sex", p.sex);
                message.addProperty("unitName", p.busName);
            } else {
                return result(0);
            }
            JsonObject reply = result(1);
            reply.add("message", message);
            return reply;
        });
    }

    /**
     * Creates or updates the XMPP account user/password on prosody, when the system property
     * xmpp.data names prosody's data folder (as the test rule and .ci/run set it).
     */
    public static void account(String user, String password) throws Exception {
        String data = System.getProperty("xmpp.data");
        if (data == null) {
            return;
        }
        ProcessBuilder pb = new ProcessBuilder("prosodyctl", "--config", "stubs/xmpp/prosody.cfg.lua",
                "register", user, "localhost.localdomain", password);
        pb.environment().put("XMPP_DATA", data);
        Process process = pb.redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) {
            throw new Exception("prosodyctl register " + user + ": " + out);
        }
    }
}
