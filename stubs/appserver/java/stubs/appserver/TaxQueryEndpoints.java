/*
 * Stand-in for the app server's services of the other-version tax screens (com.jallabex
 * Shenbaochaxun, Koukuanchaxun, Dayin, Zuofei; com.taltatra Qysds_b), worked out from their
 * requests: the taxpayer's number (and further fields) AES-hex with AppServer.KEY, replies in
 * plain JSON. Returns are filed into, and read from, Store.filings.
 */
package stubs.appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static stubs.appserver.AppServer.KEY;
import java.text.SimpleDateFormat;
import java.util.Date;

import static stubs.appserver.AppServer.dec;

public class TaxQueryEndpoints {

    /**
     * A return filed: its tax (zzs VAT, zzs2 fixed-amount VAT, sdsa income tax A, whsyjsf culture
     * fee, cwbb statements), name, dates (yyyy-MM-dd), amount due, voucher number, statements'
     * number; kkrq the date its tax was deducted (null: not yet); voided once voided.
     */
    public static class Filing {
        public String payerNum, kind, mc, sbrq, sssqq, sssqz, yjje, pzxh, uuid, kkrq;
        public boolean voided;
    }

    public static void register(AppServer server) {
        Store store = server.store;
        // income tax B: whether the taxpayer files it and the tax prepaid on it this year {flag, yjse}
        server.on("sdsbxx", request -> {
            String payerNum = dec(request, "nsrsbh", KEY), year = new SimpleDateFormat("yyyy").format(new Date());
            double prepaid = 0;
            for (Filing f : store.filings) {
                if (f.payerNum.equals(payerNum) && f.kind.equals("sdsb") && f.sbrq.startsWith(year) && !f.voided) {
                    prepaid += Double.parseDouble(f.yjje);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("flag", store.incomeTaxB.contains(payerNum));
            reply.addProperty("yjse", String.format("%.2f", prepaid));
            return reply;
        });
        // an income tax B return (b_h1…b_h21, xwbz): filed with row 18 as its tax due {sbdat}
        server.on("sdsbsb", request -> {
            String payerNum = dec(request, "nsrsbh", KEY);
            if (!store.incomeTaxB.contains(payerNum)) {
                return null;
            }
            Filing f = new Filing();
            f.payerNum = payerNum;
            f.kind = "sdsb";
            f.mc = "企业所得税（B类）";
            f.sbrq = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            f.yjje = dec(request, "b_h18", KEY);
            f.pzxh = number(store);
            store.filings.add(f);
            JsonObject reply = new JsonObject();
            reply.addProperty("sbdat", f.pzxh);
            return reply;
        });
        // latest return of each tax: {zzs: {sbrq, yjje, pzxh, sssqq, sssqz}, sdsa: …, whsyjsf: …}
        server.on("sbcx", request -> {
            String payerNum = dec(request, "nsrsbh", KEY);
            JsonObject reply = new JsonObject();
            for (String kind : new String[] {"zzs", "sdsa", "whsyjsf"}) {
                Filing f = latest(store, payerNum, kind);
                if (f != null) {
                    reply.add(kind, row(f));
                }
            }
            return reply;
        });
        // latest statements filed: {mc, sssqq, sssqz, sbrq, uuid} ({} none)
        server.on("cwbbcx", request -> {
            Filing f = latest(store, dec(request, "nsrsbh", KEY), "cwbb");
            JsonObject reply = f == null ? new JsonObject() : row(f);
            if (f != null) {
                reply.addProperty("mc", f.mc);
                reply.addProperty("uuid", f.uuid);
            }
            return reply;
        });
        // deductions per tax, as comma lists: {zzs: {jsje, sbrq, kkrq}, zzs2: …, whsyjsf: …}
        server.on("kkcx", request -> {
            String payerNum = dec(request, "nsrsbh", KEY);
            JsonObject reply = new JsonObject();
            for (String kind : new String[] {"zzs", "zzs2", "whsyjsf"}) {
                StringBuilder jsje = new StringBuilder(), sbrq = new StringBuilder(), kkrq = new StringBuilder();
                for (Filing f : store.filings) {
                    if (f.payerNum.equals(payerNum) && f.kind.equals(kind) && f.kkrq != null && !f.voided) {
                        String sep = jsje.length() > 0 ? "," : "";
                        jsje.append(sep).append(f.yjje);
                        sbrq.append(sep).append(f.sbrq);
                        kkrq.append(sep).append(f.kkrq);
                    }
                }
                JsonObject tax = new JsonObject();
                tax.addProperty("jsje", jsje.toString());
                tax.addProperty("sbrq", sbrq.toString());
                tax.addProperty("kkrq", kkrq.toString());
                reply.add(kind, tax);
            }
            return reply;
        });
        // returns filed on a date, for printing: {list: [{mc, sbrq, yjje, pzxh}]}
        server.on("sbdy", request -> {
            String payerNum = dec(request, "nsrsbh", KEY), date = dec(request, "sbrq", KEY);
            JsonArray list = new JsonArray();
            for (Filing f : store.filings) {
                if (f.payerNum.equals(payerNum) && f.sbrq.equals(date) && !f.voided) {
                    JsonObject row = row(f);
                    row.addProperty("mc", f.mc);
                    list.add(row);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            return reply;
        });
        // voids a return not yet deducted: {result: "1"} or {result: "0", reason}
        server.on("zf", request -> {
            String payerNum = dec(request, "nsrsbh", KEY), pzxh = dec(request, "pzxh", KEY);
            Filing f = latest(store, payerNum, dec(request, "sbzl", KEY));
            JsonObject reply = AppServer.result(f != null && f.pzxh.equals(pzxh) && f.kkrq == null ? "1" : "0");
            if (f == null || !f.pzxh.equals(pzxh)) {
                reply.addProperty("reason", "没有该申报");
            } else if (f.kkrq != null) {
                reply.addProperty("reason", "该申报已扣款，不能作废");
            } else {
                f.voided = true;
            }
            return reply;
        });
    }

    /** The number a return is filed under: its date and its place among all returns. */
    static String number(Store store) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", store.filings.size() + 1);
    }

    private static Filing latest(Store store, String payerNum, String kind) {
        Filing last = null;
        for (Filing f : store.filings) {
            if (f.payerNum.equals(payerNum) && f.kind.equals(kind) && !f.voided) {
                last = f;
            }
        }
        return last;
    }

    private static JsonObject row(Filing f) {
        JsonObject row = new JsonObject();
        row.addProperty("sbrq", f.sbrq);
        row.addProperty("yjje", f.yjje);
        row.addProperty("pzxh", f.pzxh);
        row.addProperty("sssqq", f.sssqq);
        row.addProperty("sssqz", f.sssqz);
        return row;
    }
}
