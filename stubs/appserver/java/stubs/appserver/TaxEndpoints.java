/*
 * Stand-in for the app server's tax-return and payment endpoints (the return, payment and query
 * screens of com.taltatra and com.jallabex, Gudingzichan_jszj): a taxpayer's tax data comes from
 * the seeded records (Store.TaxData); each return is recorded with its figures and tax due and
 * gets a number (sbdat), each payment names the return it pays, and the filing and deduction
 * queries read both back.
 */
package stubs.appserver;

import static stubs.appserver.AppServer.KEY;
import static stubs.appserver.AppServer.dec;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

class TaxEndpoints {
    /** The key of the VAT return and the filing query (shengse, shengsbcs). */
    static final String SB_KEY = "YOUR_AES_KEY_16B";
    /** The key of the income-tax and culture-fee returns and the 29835 statements. */
    static final String FORM_KEY = "AES_KEY_16_BYTES";

    static void register(AppServer server) {
        final Store store = server.store;

        // the taxes a taxpayer is registered for, and the figures its returns start from
        server.on("szxx", request -> flag(taxData(store, request) != null && taxData(store, request).vat));
        server.on("gtxx", request -> {
            Store.TaxData t = taxData(store, request);
            JsonObject reply = new JsonObject();
            reply.addProperty("flag", t != null && t.hdse != null);
            if (t != null && t.hdse != null) {
                reply.addProperty("hdxssr", t.hdxssr);
                reply.addProperty("hdse", t.hdse);
                reply.addProperty("zspm", t.zspm);
            }
            return reply;
        });
        server.on("sdsxx", request -> {
            Store.TaxData t = taxData(store, request);
            JsonObject reply = new JsonObject();
            reply.addProperty("sdsxx", t == null || t.sdsxx == null ? "0" : t.sdsxx);
            reply.addProperty("yjfs", t == null || t.yjfs == null ? "0" : t.yjfs);
            return reply;
        });
        server.on("whsyjsfxx", request -> flag(taxData(store, request) != null && taxData(store, request).whsyjsf));
        server.on("whsyjsfyj", request -> {
            Store.TaxData t = taxData(store, request);
            JsonObject reply = new JsonObject();
            reply.addProperty("sucess", t == null || t.whsyjsfyj == null ? "0" : "100");
            if (t != null && t.whsyjsfyj != null) {
                for (Map.Entry<String, String> e : t.whsyjsfyj.entrySet()) {
                    reply.addProperty(e.getKey(), e.getValue());
                }
            }
            return reply;
        });
        server.on("cwbbxx", request -> statements(store, request, "29835"));
        server.on("qycwbbxx", request -> statements(store, request, "29806"));

        // returns: recorded with the tax due, answered with their number
        server.on("sb", request -> file(store, request, "sb", SB_KEY,
                Boolean.parseBoolean(AppServer.plain(request, "isms")) ? "0.00" : dec(request, "ynse", SB_KEY)));
        server.on("gtsb", request -> file(store, request, "gtsb", KEY,
                Boolean.parseBoolean(AppServer.plain(request, "hdms")) ? "0.00" : dec(request, "hdse", KEY)));
        for (String code : new String[] {"10416", "10418"}) {
            server.on("sds" + code, request -> file(store, request, "sds" + code, FORM_KEY,
                    dec(request, "editasds10416192", FORM_KEY)));
        }
        server.on("whsyjsfsb", request -> file(store, request, "whsyjsfsb", FORM_KEY,
                dec(request, "editwhsy181", FORM_KEY)));
        server.on("cwbbsb29835", request -> file(store, request, "cwbbsb29835", FORM_KEY, null));
        server.on("cwbbsb29806", request -> file(store, request, "cwbbsb29806", KEY, null));
        // fixed-asset accelerated depreciation, with the income-tax return of kind 10416 / 10418
        server.on("sds10424", request -> file(store, request, "sds10424", KEY, null));
        server.on("sds10425", request -> file(store, request, "sds10425", KEY, null));

        // payments of a return on record
        server.on("kk", request -> pay(store, request, "kk", "sbdat", "yjse"));
        server.on("gtkk", request -> pay(store, request, "gtkk", "sbdat", "hdse"));
        for (String code : new String[] {"10416", "10418"}) {
            server.on("asdskk" + code, request -> pay(store, request, "asdskk", "asdssbdat", "jsje"));
        }
        server.on("whsyjsfkk", request -> pay(store, request, "whsyjsfkk", "whsysbdat", "jsje"));

        // the filing query: the latest return of each kind
        server.on("sbxx", request -> {
            String payerNum = dec(request, "nsrsbh", SB_KEY);
            JsonObject reply = new JsonObject();
            reply.addProperty("sucess", filed(store, payerNum, "sb", "gtsb"));
            reply.addProperty("cwbb", filed(store, payerNum, "cwbbsb29835", "cwbbsb29806"));
            reply.addProperty("asds", filed(store, payerNum, "sds10416", "sds10418"));
            reply.addProperty("whsyjsf", filed(store, payerNum, "whsyjsfsb"));
            reply.addProperty("gdzz", filed(store, payerNum, "sds10424", "sds10425"));
            return reply;
        });

        // the deduction query: "taxNum,amount,taxNum,amount,taxNum,amount" (VAT, income tax, culture fee)
        server.on("kkxx", request -> {
            String payerNum = dec(request, "nsrsbh", KEY).split(",")[0];
            Store.Payment vat = paid(store, payerNum, "kk", "gtkk");
            JsonObject reply = new JsonObject();
            reply.addProperty("sucess", vat == null ? "未扣款" : "success");
            reply.addProperty("asds", deducted(paid(store, payerNum, "asdskk")));
            reply.addProperty("whsyjsf", deducted(paid(store, payerNum, "whsyjsfkk")));
            return reply;
        });
    }

    private static Store.TaxData taxData(Store store, JsonObject request) throws Exception {
        return store.taxData(dec(request, "nsrsbh", KEY));
    }

    private static JsonObject flag(boolean value) {
        JsonObject reply = new JsonObject();
        reply.addProperty("flag", value);
        return reply;
    }

    /** The statements code a taxpayer files, when it is the one the asking screen fills ("0" else). */
    private static JsonObject statements(Store store, JsonObject request, String code) throws Exception {
        Store.TaxData t = taxData(store, request);
        JsonObject reply = new JsonObject();
        reply.addProperty("cwbbxx", t != null && code.equals(t.cwbb) ? code : "0");
        return reply;
    }

    /** Records a known taxpayer's return with every figure sent; null (refused) for anyone else. */
    static JsonObject file(Store store, JsonObject request, String kind, String key, String due) throws Exception {
        String payerNum = dec(request, "nsrsbh", key);
        if (store.payer(payerNum) == null) {
            return null;
        }
        Store.TaxReturn r = new Store.TaxReturn();
        r.kind = kind;
        r.payerNum = payerNum;
        r.due = due;
        r.sbdat = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", store.returns.size() + 1);
        for (Map.Entry<String, JsonElement> e : request.entrySet()) {
            JsonElement v = e.getValue();
            boolean text = v.isJsonPrimitive() && v.getAsJsonPrimitive().isString();
            r.figures.put(e.getKey(), text ? dec(request, e.getKey(), key) : v.toString());
        }
        store.returns.add(r);
        JsonObject reply = new JsonObject();
        reply.addProperty("sbdat", r.sbdat);
        return reply;
    }

    /** Records the payment of a return the taxpayer filed; null (refused) when there is none. */
    private static JsonObject pay(Store store, JsonObject request, String kind, String returnField, String amountField) throws Exception {
        String payerNum = dec(request, "nsrsbh", KEY);
        String sbdat = dec(request, returnField, KEY);
        for (Store.TaxReturn r : store.returns) {
            if (r.sbdat.equals(sbdat) && r.payerNum.equals(payerNum)) {
                Store.Payment p = new Store.Payment();
                p.kind = kind;
                p.sbdat = sbdat;
                p.payerNum = payerNum;
                p.amount = dec(request, amountField, KEY);
                p.date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                store.payments.add(p);
                return new JsonObject();
            }
        }
        return null;
    }

    private static String filed(Store store, String payerNum, String... kinds) {
        Store.TaxReturn last = null;
        for (Store.TaxReturn r : store.returns) {
            for (String kind : kinds) {
                if (r.kind.equals(kind) && r.payerNum.equals(payerNum)) last = r;
            }
        }
        if (last == null) {
            return "未申报";
        }
        return last.due == null ? "已申报（" + last.sbdat + "）" : "已申报，应纳税额" + last.due + "（" + last.sbdat + "）";
    }

    private static Store.Payment paid(Store store, String payerNum, String... kinds) {
        Store.Payment last = null;
        for (Store.Payment p : store.payments) {
            for (String kind : kinds) {
                if (p.kind.equals(kind) && p.payerNum.equals(payerNum)) last = p;
            }
        }
        return last;
    }

    private static String deducted(Store.Payment p) {
        return p == null ? "未扣款" : "扣款成功，金额" + p.amount;
    }
}
