/*
 * Stand-in for the app server's login and contact endpoints (Login, Linkman, the contact screens,
 * SMSReceiver): staff (type 0) log in with their CTAIS user name, taxpayers (type 1) with their
 * tax number; both with the phone on record and the one-time password that sjpwd sends by SMS.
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

class LoginEndpoints {

    static void register(AppServer server) {
        final Store store = server.store;

        // the staff member's phone on record, looked up by CTAIS user name
        server.on("getallmobile", request -> {
            Store.Staff s = store.staffByUserName(dec(request, "userID", KEY));
            if (s == null) {
                JsonObject reply = result("0");
                reply.addProperty("taxm", "");
                reply.addProperty("content", "该用户不存在");
                return reply;
            }
            JsonObject taxm = new JsonObject();
            taxm.addProperty("phone", enc(s.phone, KEY));
            JsonObject reply = result("1");
            reply.addProperty("taxm", taxm.toString());
            return reply;
        });

        // a one-time password, sent by SMS to a known id whose phone matches
        server.on("sjpwd", request -> {
            String id = dec(request, "userID", KEY);
            String phone = phoneOf(store, dec(request, "type", KEY), id);
            if (phone == null || !phone.equals(dec(request, "mobileNumber", KEY))) {
                return result("0");
            }
            store.sms(phone, "您的登录密码是" + store.newPassword(id));
            return result("1");
        });

        server.on("clogin", request -> {
            String type = dec(request, "type", KEY);
            String id = dec(request, "userID", KEY);
            String phone = phoneOf(store, type, id);
            if (phone == null || !phone.equals(dec(request, "mobilenumber", KEY))) {
                return failed("用户名或手机号错误");
            }
            String password = store.passwords.get(id);
            if (password == null || !password.equals(dec(request, "userPsd", KEY))) {
                return failed("密码错误");
            }
            ChatEndpoints.account(id, password);
            JsonObject reply = result("1");
            if (type.equals("0")) {
                reply.addProperty("type", 0);
                reply.add("taxm", staff(store, store.staffByUserName(id)));
            } else {
                Store.Payer p = store.payer(id);
                Store.Organ organ = store.organ(p.organNum);
                JsonObject payer = new JsonObject();
                payer.addProperty("swjgmc", enc(organ == null ? "" : organ.organName, KEY));
                payer.addProperty("sex", enc(p.sex, KEY));
                payer.addProperty("payerName", enc(p.payerName, KEY));
                payer.addProperty("busName", enc(p.busName, KEY));
                payer.addProperty("phone", enc(p.phone, KEY));
                payer.addProperty("payerNum", enc(p.payerNum, KEY));
                payer.addProperty("email", enc(p.email, KEY));
                payer.addProperty("isOpen", enc(p.isOpen, KEY));
                payer.addProperty("payerPasd", enc(p.payerPasd, KEY));
                reply.addProperty("type", 1);
                reply.add("payer", payer);
            }
            return reply;
        });

        // the organs at the staff member's level: the recipients a notice can go to
        server.on("grademessage", request -> {
            Store.Staff s = store.staffByOperNum(dec(request, "operNum", KEY));
            if (s == null) {
                return result("0");
            }
            JsonArray organs = new JsonArray();
            for (Store.Organ o : store.organs) {
                if (o.level == store.organ(s.organNum).level) {
                    JsonObject organ = new JsonObject();
                    organ.addProperty("organName", enc(o.organName, KEY));
                    organ.addProperty("organNum", enc(o.organNum, KEY));
                    organ.addProperty("shortName", enc(o.shortName, KEY));
                    organs.add(organ);
                }
            }
            JsonObject reply = result("1");
            reply.add("gradelinkman", organs);
            return reply;
        });

        // the taxpayers a staff member looks after
        server.on("getpayermessage", request -> payers(store, dec(request, "operNum", KEY)));
        server.on("getpayer", request -> payers(store, dec(request, "operNum", KEY)));

        // a taxpayer's tax officer
        server.on("getmember", request -> {
            Store.Payer p = store.payer(dec(request, "payerNum", KEY));
            Store.Staff s = p == null ? null : store.staffByOperNum(p.operNum);
            if (s == null) {
                return result("0");
            }
            JsonObject reply = result("1");
            reply.add("taxmember", staff(store, s));
            return reply;
        });

        // one staff member by number
        server.on("getonemember", request -> {
            Store.Staff s = store.staffByOperNum(dec(request, "operNum", KEY));
            if (s == null) {
                return result("0");
            }
            JsonObject reply = result("1");
            reply.add("taxmember", staff(store, s));
            return reply;
        });

        // the other staff of the user's organ
        server.on("unitlinkman", request -> {
            Store.Staff self = store.staffByUserName(dec(request, "operNum", KEY));
            JsonArray list = new JsonArray();
            for (Store.Staff s : store.staff) {
                if (self != null && s != self && s.organNum.equals(self.organNum)) {
                    list.add(staff(store, s));
                }
            }
            JsonObject reply = result(self == null ? "0" : "1");
            reply.add("taxmember", list);
            return reply;
        });

        // the staff a user added as contacts
        server.on("systemlinkman", request -> {
            JsonArray list = new JsonArray();
            boolean coded = coded(request, "operNum");
            for (String number : store.contactsOf(owner(store, request))) {
                Store.Staff s = store.staffByOperNum(number);
                if (s != null) {
                    list.add(coded ? staff(store, s) : plainStaff(s));
                }
            }
            JsonObject reply = result("1");
            reply.add("taxmember", list);
            return reply;
        });

        server.on("addsystemlinkman", request -> {
            String owner = owner(store, request);
            for (JsonElement friend : request.getAsJsonArray("firend")) {
                JsonObject f = friend.getAsJsonObject();
                String number = coded(request, "operNum") ? dec(f, "firendNum", KEY) : plain(f, "firendNum");
                if (store.staffByOperNum(number) == null) {
                    return result("0");
                }
                store.contactsOf(owner).add(number);
            }
            return result("1");
        });

        // the newest version of the app, for update.UpdateManager; its package under this server's address
        server.on("getversion", request -> {
            JsonObject reply = result("1");
            reply.addProperty("versionCode", store.appVersion.versionCode);
            reply.addProperty("versionName", store.appVersion.versionName);
            reply.addProperty("content", store.appVersion.content);
            reply.addProperty("url", server.url() + store.appVersion.url);
            return reply;
        });

        // a chat sender's record by the name in its JID, in plain text
        server.on("getmessagebyusername", request -> {
            String userName = plain(request, "userName");
            Store.Staff s = store.staffByUserName(userName);
            Store.Payer p = store.payer(userName);
            if (s == null && p == null) {
                return result("0");
            }
            JsonObject member = new JsonObject();
            JsonObject reply = result("1");
            if (s != null) {
                reply.addProperty("type", 0);
                member.addProperty("email", s.email);
                member.addProperty("headImage", s.headImage == null ? "" : s.headImage);
                member.addProperty("userName", s.userName);
                member.addProperty("phone", s.phone);
                member.addProperty("position", s.position);
                member.addProperty("sex", s.sex);
                member.addProperty("unitName", store.organ(s.organNum).organName);
                member.addProperty("name", s.name);
                member.addProperty("operNum", s.operNum);
            } else {
                reply.addProperty("type", 1);
                member.addProperty("email", p.email);
                member.addProperty("headImage", p.headImage == null ? "" : p.headImage);
                member.addProperty("userName", p.payerNum);
                member.addProperty("phone", p.phone);
                member.addProperty("unitName", p.busName);
                member.addProperty("sex", p.sex);
                member.addProperty("payerName", p.payerName);
                member.addProperty("payerNum", p.payerNum);
            }
            reply.add("member", member);
            return reply;
        });
    }

    /** Whether a request field is AES-hex (Linkman) rather than plain text (ChoseTaxLinkman). */
    private static boolean coded(JsonObject request, String field) {
        return plain(request, field).matches("([0-9A-F]{32})+");
    }

    /** The operNum of the user a contact request is for (sent as number or user name, coded or plain). */
    private static String owner(Store store, JsonObject request) throws Exception {
        String id = coded(request, "operNum") ? dec(request, "operNum", KEY) : plain(request, "operNum");
        Store.Staff s = store.staffByNumber(id);
        return s == null ? id : s.operNum;
    }

    private static JsonObject plainStaff(Store.Staff s) {
        JsonObject o = new JsonObject();
        o.addProperty("operNum", s.operNum);
        o.addProperty("name", s.name);
        o.addProperty("phone", s.phone);
        o.addProperty("position", s.position);
        return o;
    }

    private static String phoneOf(Store store, String type, String id) {
        if (type.equals("0")) {
            Store.Staff s = store.staffByUserName(id);
            return s == null ? null : s.phone;
        }
        Store.Payer p = store.payer(id);
        return p == null ? null : p.phone;
    }

    private static JsonObject failed(String content) {
        JsonObject reply = result("0");
        reply.addProperty("content", content);
        return reply;
    }

    /** A staff record as the login and contact screens read it, AES-hex coded. */
    static JsonObject staff(Store store, Store.Staff s) throws Exception {
        Store.Organ organ = store.organ(s.organNum);
        String organName = organ == null ? "" : organ.organName;
        String headImage = s.headImage == null ? "" : s.headImage;
        JsonObject o = new JsonObject();
        o.addProperty("userName", enc(s.userName, KEY));
        o.addProperty("operNum", enc(s.operNum, KEY));
        o.addProperty("name", enc(s.name, KEY));
        o.addProperty("sex", enc(s.sex, KEY));
        o.addProperty("position", enc(s.position, KEY));
        o.addProperty("phone", enc(s.phone, KEY));
        o.addProperty("email", enc(s.email, KEY));
        o.addProperty("organNum", enc(s.organNum, KEY));
        o.addProperty("organName", enc(organName, KEY));
        o.addProperty("unitName", enc(organName, KEY));
        o.addProperty("headImage", enc(headImage, KEY));
        o.addProperty("headimage", enc(headImage, KEY));
        o.addProperty("isMajor", enc(s.isMajor, KEY));
        o.addProperty("nableNum", enc(s.nableNum, KEY));
        return o;
    }

    private static JsonObject payers(Store store, String operNum) throws Exception {
        JsonArray list = new JsonArray();
        for (Store.Payer p : store.payers) {
            if (operNum.equals(p.operNum)) {
                JsonObject o = new JsonObject();
                o.addProperty("userName", enc(p.payerNum, KEY));
                o.addProperty("payerNum", enc(p.payerNum, KEY));
                o.addProperty("payerName", enc(p.payerName, KEY));
                o.addProperty("busName", enc(p.busName, KEY));
                o.addProperty("phone", enc(p.phone, KEY));
                o.addProperty("email", enc(p.email, KEY));
                o.addProperty("headImage", enc(p.headImage == null ? "" : p.headImage, KEY));
                o.addProperty("sex", enc(p.sex, KEY));
                list.add(o);
            }
        }
        JsonObject reply = result("1");
        reply.add("payer", list);
        return reply;
    }
}
