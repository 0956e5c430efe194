/*
 * Stand-in for the app server's services of the other-version tax screens (com.jallabex
 * Shenbaochaxun, Koukuanchaxun, Dayin, Zuofei; com.taltatra Qysds_b, Whsyjsf_fb), worked out from their
 * requests: the taxpayer's number (and further fields) AES-hex with AppServer.KEY, replies in
 * plain JSON. They read the returns and payments the tax screens filed (Store.returns, payments).
 */
package stubs.appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static stubs.appserver.AppServer.KEY;
import static stubs.appserver.AppServer.dec;

public class TaxQueryEndpoints {
    /** The screens' taxes, each as the returns (TaxEndpoints' kinds) that file it. */
    static final String[] VAT = {"sb"}, FIXED_VAT = {"gtsb"}, INCOME_TAX_A = {"sds10416", "sds10418"},
            CULTURE_FEE = {"whsyjsfsb"}, STATEMENTS = {"cwbbsb29835", "cwbbsb29806"};

    public static void register(AppServer server) {
        Store store = server.store;
        // latest return of each tax: {zzs: {sbrq, yjje, pzxh, sssqq, sssqz}, sdsa: …, whsyjsf: …}
        server.on("sbcx", request -> {
            String payerNum = dec(request, "nsrsbh", KEY);
            JsonObject reply = new JsonObject();
            String[][] taxes = {VAT, INCOME_TAX_A, CULTURE_FEE};
            String[] names = {"zzs", "sdsa", "whsyjsf"};
            for (int i = 0; i < names.length; i++) {
                Store.TaxReturn r = latest(store, payerNum, taxes[i]);
                if (r != null) {
                    reply.add(names[i], row(r));
                }
            }
            return reply;
        });
        // latest statements filed: {mc, sssqq, sssqz, sbrq, uuid} ({} none)
        server.on("cwbbcx", request -> {
            Store.TaxReturn r = latest(store, dec(request, "nsrsbh", KEY), STATEMENTS);
            JsonObject reply = r == null ? new JsonObject() : row(r);
            if (r != null) {
                reply.addProperty("mc", name(r.kind));
                reply.addProperty("uuid", r.sbdat);
            }
            return reply;
        });
        // deductions per tax, as comma lists: {zzs: {jsje, sbrq, kkrq}, zzs2: …, whsyjsf: …}
        server.on("kkcx", request -> {
            String payerNum = dec(request, "nsrsbh", KEY);
            JsonObject reply = new JsonObject();
            String[] kinds = {"kk", "gtkk", "whsyjsfkk"}, names = {"zzs", "zzs2", "whsyjsf"};
            for (int i = 0; i < names.length; i++) {
                StringBuilder jsje = new StringBuilder(), sbrq = new StringBuilder(), kkrq = new StringBuilder();
                for (Store.Payment p : store.payments) {
                    if (p.payerNum.equals(payerNum) && p.kind.equals(kinds[i])) {
                        String sep = jsje.length() > 0 ? "," : "";
                        jsje.append(sep).append(p.amount);
                        sbrq.append(sep).append(date(p.sbdat));
                        kkrq.append(sep).append(p.date);
                    }
                }
                JsonObject tax = new JsonObject();
                tax.addProperty("jsje", jsje.toString());
                tax.addProperty("sbrq", sbrq.toString());
                tax.addProperty("kkrq", kkrq.toString());
                reply.add(names[i], tax);
            }
            return reply;
        });
        // returns filed on a date, for printing: {list: [{mc, sbrq, yjje, pzxh, sssqq, sssqz}]}
        server.on("sbdy", request -> {
            String payerNum = dec(request, "nsrsbh", KEY), day = dec(request, "sbrq", KEY);
            JsonArray list = new JsonArray();
            for (Store.TaxReturn r : store.returns) {
                if (r.payerNum.equals(payerNum) && date(r.sbdat).equals(day)) {
                    JsonObject row = row(r);
                    row.addProperty("mc", name(r.kind));
                    list.add(row);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            return reply;
        });
        // voids (takes back) a tax's latest return when it has no payment: {result: "1"} or {result: "0", reason}
        server.on("zf", request -> {
            String payerNum = dec(request, "nsrsbh", KEY), pzxh = dec(request, "pzxh", KEY), tax = dec(request, "sbzl", KEY);
            Store.TaxReturn r = latest(store, payerNum, tax.equals("zzs") ? VAT : tax.equals("sdsa") ? INCOME_TAX_A : CULTURE_FEE);
            String reason = r == null || !r.sbdat.equals(pzxh) ? "没有该申报" : paid(store, r) ? "该申报已扣款，不能作废" : null;
            JsonObject reply = AppServer.result(reason == null ? "1" : "0");
            if (reason == null) {
                store.returns.remove(r);
            } else {
                reply.addProperty("reason", reason);
            }
            return reply;
        });
        // income tax B: whether the taxpayer files it (10417/10419) and what its B returns this year
        // left due {flag, yjse}
        server.on("sdsbxx", request -> {
            String payerNum = dec(request, "nsrsbh", KEY), year = new SimpleDateFormat("yyyy").format(new Date());
            double prepaid = 0;
            for (Store.TaxReturn r : store.returns) {
                if (r.payerNum.equals(payerNum) && r.kind.equals("sdsb") && r.sbdat.startsWith(year)) {
                    prepaid += Double.parseDouble(r.due);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("flag", incomeTaxB(store, payerNum));
            reply.addProperty("yjse", String.format("%.2f", prepaid));
            return reply;
        });
        // an income tax B return (b_h1…b_h21, xwbz), row 18 its tax due: {sbdat}
        server.on("sdsbsb", request -> {
            request.remove("sid");
            if (!incomeTaxB(store, dec(request, "nsrsbh", KEY))) {
                return null;
            }
            return TaxEndpoints.file(store, request, "sdsb", KEY, dec(request, "b_h18", KEY));
        });
        // a culture-fee deduction schedule: vouchers qd [{pzzl, pzhm, kjfmc, je, kjrq, bz}] and their
        // total hj, kept when the taxpayer is known and the total adds up: {result: "1"} or "0"
        server.on("whsyjsffb", request -> {
            String payerNum = dec(request, "nsrsbh", KEY);
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement voucher : request.getAsJsonArray("qd")) {
                total = total.add(new BigDecimal(voucher.getAsJsonObject().get("je").getAsString()));
            }
            if (store.payer(payerNum) == null || total.compareTo(new BigDecimal(AppServer.plain(request, "hj"))) != 0) {
                return AppServer.result("0");
            }
            request.addProperty("nsrsbh", payerNum);
            store.cultureFeeSchedules.add(request);
            return AppServer.result("1");
        });
    }

    private static boolean incomeTaxB(Store store, String payerNum) {
        Store.TaxData t = store.taxData(payerNum);
        return t != null && ("10417".equals(t.sdsxx) || "10419".equals(t.sdsxx));
    }

    private static Store.TaxReturn latest(Store store, String payerNum, String[] kinds) {
        Store.TaxReturn last = null;
        for (Store.TaxReturn r : store.returns) {
            if (r.payerNum.equals(payerNum) && List.of(kinds).contains(r.kind)) {
                last = r;
            }
        }
        return last;
    }

    private static boolean paid(Store store, Store.TaxReturn r) {
        for (Store.Payment p : store.payments) {
            if (p.sbdat.equals(r.sbdat) && p.payerNum.equals(r.payerNum)) {
                return true;
            }
        }
        return false;
    }

    /** A return's filing date, yyyy-MM-dd, from its number (yyyyMMdd and a sequence). */
    static String date(String sbdat) {
        return sbdat.substring(0, 4) + "-" + sbdat.substring(4, 6) + "-" + sbdat.substring(6, 8);
    }

    /** What a return is called on the screens. */
    static String name(String kind) {
        switch (kind) {
        case "sb": return "增值税（小规模纳税人）";
        case "gtsb": return "个体工商户定额申报";
        case "whsyjsfsb": return "文化事业建设费";
        case "cwbbsb29835": return "小企业会计准则财务报表";
        case "cwbbsb29806": return "小企业会计制度财务报表";
        case "sdsb": return "企业所得税（B类）";
        default: return kind.startsWith("sds") ? "企业所得税（A类）" : kind;
        }
    }

    /** sbrq, yjje (the tax due, 0 when none), pzxh (its number) and the period: the month before filing. */
    private static JsonObject row(Store.TaxReturn r) throws Exception {
        JsonObject row = new JsonObject();
        row.addProperty("sbrq", date(r.sbdat));
        row.addProperty("yjje", r.due == null ? "0" : r.due);
        row.addProperty("pzxh", r.sbdat);
        Calendar month = Calendar.getInstance();
        month.setTime(new SimpleDateFormat("yyyyMMdd").parse(r.sbdat.substring(0, 8)));
        month.add(Calendar.MONTH, -1);
        month.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        row.addProperty("sssqq", day.format(month.getTime()));
        month.set(Calendar.DAY_OF_MONTH, month.getActualMaximum(Calendar.DAY_OF_MONTH));
        row.addProperty("sssqz", day.format(month.getTime()));
        return row;
    }
}
