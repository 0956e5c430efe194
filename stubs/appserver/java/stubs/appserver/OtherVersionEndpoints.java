/*
 * Stand-in for the app server's endpoints that the other-version screens call: the
 * feedback form (payersugg), the carriers' service packages (getpackages), the VAT invoice issued on
 * the seller's behalf (zzsdkxhf, zzsdkdm, zzsdkpm, zzsdksq), the corporate-income-tax wizard
 * (qysdsqc, qysdssz, qysdsjs, qysdssb), the invoice buyers' registration (fpccsq), the tax
 * licence application (swxzxkzj, swxzxkcl) and the change of mobile numbers (bgdjsj). What a form
 * sends is kept in Store.forms.
 */
package stubs.appserver;

import static stubs.appserver.AppServer.plain;
import static stubs.appserver.AppServer.result;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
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

        // Bgdj: a taxpayer's new mobile numbers (legal person, finance head, tax agent; blank: unchanged)
        server.on("bgdjsj", request -> {
            Map<String, String> form = fields(request, "nsrsbh", "frsj", "cwfzrsj", "bsrsj");
            Store.Payer payer = store.payer(form.get("nsrsbh"));
            if (payer == null) {
                return refused("未找到纳税人信息");
            }
            if (!form.get("frsj").isEmpty()) {
                payer.phone = form.get("frsj");
            }
            store.forms("bgdjsj").add(form);
            return result(1);
        });

        // Wylp_zzsdk: the seller's details from the taxpayer's record (no address on record)
        server.on("zzsdkxhf", request -> {
            Store.Payer payer = store.payer(plain(request, "nsrsbh"));
            if (payer == null) {
                return refused("未找到纳税人信息");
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
            reply.add("jldw", codes(store.units, "jldwdm", "jldwmc"));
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
                return refused("申请信息不完整");
            }
            List<Map<String, String>> forms = store.forms("zzsdksq");
            forms.add(form);
            JsonObject reply = result(1);
            reply.addProperty("sqxh", "DK" + form.get("nsrsbh") + forms.size());
            return reply;
        });

        // Wylp_cc: the invoice buyers a taxpayer registers (gpr: {"gprGrid": [{gprxm, sfzjhm, …}]}),
        // numbered; at least one buyer with a name and an identity number
        server.on("fpccsq", request -> {
            Map<String, String> form = fields(request, "nsrsbh", "gpr", "fpme", "zjhm", "zjhm1", "fpm", "zt", "xe");
            if (store.payer(form.get("nsrsbh")) == null) {
                return refused("未找到纳税人信息");
            }
            JsonArray buyers = JsonParser.parseString(form.get("gpr")).getAsJsonObject().getAsJsonArray("gprGrid");
            if (buyers.size() == 0) {
                return refused("请添加购票人");
            }
            for (int i = 0; i < buyers.size(); i++) {
                JsonObject buyer = buyers.get(i).getAsJsonObject();
                if (plain(buyer, "gprxm").isEmpty() || plain(buyer, "sfzjhm").isEmpty()) {
                    return refused("第" + (i + 1) + "个购票人信息不完整");
                }
            }
            List<Map<String, String>> forms = store.forms("fpccsq");
            forms.add(form);
            form.put("sqxh", "CC" + form.get("nsrsbh") + forms.size());
            JsonObject reply = result(1);
            reply.addProperty("sqxh", form.get("sqxh"));
            return reply;
        });

        // Swxzxk: the kinds of identity document, and the materials of a tax licence application
        server.on("swxzxkzj", request -> {
            JsonObject reply = result(1);
            reply.add("zjzl", new Gson().toJsonTree(store.idTypes));
            return reply;
        });
        server.on("swxzxkcl", request -> {
            JsonObject reply = result(1);
            reply.add("sqcl", codes(store.licenceMaterials, "id", "mc"));
            return reply;
        });

        // Qysds_a_f1: the taxpayer's prepayment figures (tax prepaid so far), opening figures (none
        // on record) and other figures (losses to carry forward, small-enterprise kind)
        server.on("qysdsqc", request -> {
            String payerNum = plain(request, "nsrsbh");
            Store.CitPayer cit = store.citPayer(payerNum);
            if (cit == null) {
                return refused("未找到企业所得税纳税人信息");
            }
            JsonObject reply = result(1);
            reply.add("yjxx", strings(payerNum, prepaid(store, payerNum).toPlainString()));
            reply.add("qcxx_z", new JsonArray());
            reply.add("qcxx_3", new JsonArray());
            reply.add("qcxx_1", new JsonArray());
            reply.add("qtxx", strings(payerNum, cit.losses, cit.bqlb));
            return reply;
        });

        // Qysds_a_f1: the taxpayer's corporate-income-tax registration
        server.on("qysdssz", request -> {
            Store.CitPayer cit = store.citPayer(plain(request, "nsrsbh"));
            if (cit == null) {
                return refused("未找到企业所得税税种认定信息");
            }
            JsonObject reply = result(1);
            reply.addProperty("sdsxxDm", cit.sdsxxDm);
            return reply;
        });

        // Qysds_a: the tax due on a return, before it is filed
        server.on("qysdsjs", request -> {
            if (store.citPayer(plain(request, "nsrsbh")) == null) {
                return refused("未找到企业所得税纳税人信息");
            }
            JsonObject reply = result(1);
            reply.addProperty("ybtse", taxDue(JsonParser.parseString(plain(request, "sbxx")).getAsJsonObject()).toPlainString());
            return reply;
        });

        // Qysds_a: files a return; kept with its tax due
        server.on("qysdssb", request -> {
            Map<String, String> form = fields(request, "nsrsbh", "sbxx");
            if (store.citPayer(form.get("nsrsbh")) == null) {
                return refused("未找到企业所得税纳税人信息");
            }
            String due = taxDue(JsonParser.parseString(form.get("sbxx")).getAsJsonObject()).toPlainString();
            form.put("ybtse", due);
            store.forms("qysdssb").add(form);
            JsonObject reply = result(1);
            reply.addProperty("content", "申报成功，应补（退）所得税额：" + due + "元");
            return reply;
        });
    }

    /**
     * The corporate-income-tax return a (the app's JSON of lines a_N this period and a_ljN
     * cumulative): the tax due, cumulative income tax payable less relief, tax prepaid and tax
     * prepaid on special business (lines 11 − 12 − 13 − 14).
     */
    static BigDecimal taxDue(JsonObject a) {
        return amount(a, "a_lj11").subtract(amount(a, "a_lj12")).subtract(amount(a, "a_lj13")).subtract(amount(a, "a_lj14"))
                .setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal amount(JsonObject a, String line) {
        String value = plain(a, line).trim();
        return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    /** The tax the taxpayer has filed as due this year (its returns' positive amounts). */
    static BigDecimal prepaid(Store store, String payerNum) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, String> form : store.forms("qysdssb")) {
            if (form.get("nsrsbh").equals(payerNum) && new BigDecimal(form.get("ybtse")).signum() > 0) {
                sum = sum.add(new BigDecimal(form.get("ybtse")));
            }
        }
        return sum.setScale(2, RoundingMode.HALF_UP);
    }

    /** A reply {"result": 0, "content": content}. */
    static JsonObject refused(String content) {
        JsonObject reply = result(0);
        reply.addProperty("content", content);
        return reply;
    }

    /** A code table with the keys the calling screen reads. */
    private static JsonArray codes(List<Store.Code> table, String codeKey, String nameKey) {
        JsonArray array = new JsonArray();
        for (Store.Code entry : table) {
            JsonObject o = new JsonObject();
            o.addProperty(codeKey, entry.dm);
            o.addProperty(nameKey, entry.mc);
            array.add(o);
        }
        return array;
    }

    private static JsonArray strings(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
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
