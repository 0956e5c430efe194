/*
 * Stand-in for the app server's endpoints that the other-version screens call (issue 13): the
 * feedback form (payersugg), the carriers' service packages (getpackages), the VAT invoice issued on
 * the seller's behalf (zzsdkxhf, zzsdkdm, zzsdkpm, zzsdksq). What a form sends is kept in Store.forms.
 */
package stubs.appserver;

import static stubs.appserver.AppServer.plain;
import static stubs.appserver.AppServer.result;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OtherVersionEndpoints {

    static void register(AppServer server) {
        final Store store = server.store;

        // Suggestion: a taxpayer's feedback, plain fields; title and content are required
        server.on("payersugg", request -> {
            Map<String, String> form = fields(request, "userName", "busName", "title", "content");
            if (form.get("title").isEmpty() || form.get("content").isEmpty()) {
                return result("0");
            }
            store.forms("payersugg").add(form);
            return result("1");
        });

        // PackageShow: every carrier's service packages, plain
        server.on("getpackages", request -> {
            JsonObject reply = result(store.packages.isEmpty() ? 0 : 1);
            reply.add("package", new Gson().toJsonTree(store.packages));
            return reply;
        });

        // Wylp_zzsdk: the seller's details from the taxpayer's record (no address on record)
        server.on("zzsdkxhf", request -> {
            Store.Payer payer = store.payer(plain(request, "nsrsbh"));
            if (payer == null) {
                JsonObject reply = result(0);
                reply.addProperty("content", "未找到纳税人信息");
                return reply;
            }
            JsonObject reply = result(1);
            reply.addProperty("nsrsbh", payer.payerNum);
            reply.addProperty("nsrmc", payer.busName);
            reply.addProperty("jyfw", payer.scope);
            reply.addProperty("dh", payer.phone);
            reply.addProperty("dz", "");
            return reply;
        });

        // Wylp_zzsdk: units of measure and bank kinds
        server.on("zzsdkdm", request -> {
            JsonObject reply = result(1);
            JsonArray units = new JsonArray();
            for (Store.Code unit : store.units) {
                JsonObject o = new JsonObject();
                o.addProperty("jldwdm", unit.dm);
                o.addProperty("jldwmc", unit.mc);
                units.add(o);
            }
            reply.add("jldw", units);
            reply.add("yhzl", new Gson().toJsonTree(store.bankKinds));
            return reply;
        });

        // Wylp_zzsdk: levy items
        server.on("zzsdkpm", request -> {
            JsonObject reply = result(1);
            reply.add("zspm", new Gson().toJsonTree(store.levyItems));
            return reply;
        });

        // Wylp_zzsdk: a request for a VAT special invoice issued on the seller's behalf; item rows in mx
        server.on("zzsdksq", request -> {
            Map<String, String> form = fields(request, "nsrsbh", "nsrmc", "jyfw", "zspmdm", "xhfdh", "xhfdz",
                    "gpfnsrsbh", "gpfnsrmc", "gpfdz", "gpfdh", "gpfyhzl", "gpfkhzh", "gpfyhwd", "mx");
            if (store.payer(form.get("nsrsbh")) == null
                    || JsonParser.parseString(form.get("mx")).getAsJsonObject().getAsJsonArray("zzsfpdksqGridData").size() == 0) {
                JsonObject reply = result(0);
                reply.addProperty("content", "申请信息不完整");
                return reply;
            }
            List<Map<String, String>> forms = store.forms("zzsdksq");
            forms.add(form);
            JsonObject reply = result(1);
            reply.addProperty("sqxh", "DK" + form.get("nsrsbh") + forms.size());
            return reply;
        });
    }

    /** The named plain fields of a request. */
    static Map<String, String> fields(JsonObject request, String... names) {
        Map<String, String> form = new LinkedHashMap<String, String>();
        for (String name : names) {
            form.put(name, plain(request, name));
        }
        return form;
    }
}
