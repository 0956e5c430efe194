/*
 * Stand-in for the app server's old-invoice check services (com.taltatra Fpyj for general
 * invoices, Fpyj_de for fixed-amount ones), worked out from their requests: the taxpayer's
 * number AES-hex with AppServer.KEY, the rows checked in plain JSON. The stock is Store.invoiceStock;
 * a check takes the invoices it covers out of it and is kept in Store.invoiceChecks. Also the
 * invoice request of Wylp (fply), kept in Store.invoiceRequests.
 */
package stubs.appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.appserver.AppServer.KEY;
import static stubs.appserver.AppServer.dec;
import static stubs.appserver.AppServer.plain;

public class InvoiceEndpoints {
    /** The invoice issuing-status codes (开具情况) and their names: the tax office's code table. */
    static final String[][] STATUSES = {{"1", "正常开具"}, {"2", "作废"}, {"3", "红字冲销"}};

    /** Invoices a taxpayer holds: kind pt (general) or de (fixed-amount), type, code, numbers start…end. */
    public static class Batch {
        public String payerNum, fplb, fpzldm, fpzlmc, fpdm, start, end;
    }

    /** One invoice request (Wylp, 我要领票): the taxpayer, the invoice kind's code and name, how many. */
    public static class Request {
        public String payerNum, fpzldm, fpzlmc;
        public int count;
    }

    public static void register(AppServer server) {
        Store store = server.store;
        // Wylp: {nsrsbh (AES-hex), fply: [{bs, fpzldm, fpzlmc, …}]}; each row is kept for the taxpayer;
        // a count (bs) that is not a number refuses the whole request (HTTP 500)
        server.on("fply", request -> {
            String payer = dec(request, "nsrsbh", KEY);
            List<Request> rows = new ArrayList<Request>();
            for (JsonElement e : request.getAsJsonArray("fply")) {
                Request row = new Request();
                row.payerNum = payer;
                row.fpzldm = plain(e.getAsJsonObject(), "fpzldm");
                row.fpzlmc = plain(e.getAsJsonObject(), "fpzlmc");
                row.count = Integer.parseInt(plain(e.getAsJsonObject(), "bs"));
                rows.add(row);
            }
            store.invoiceRequests.addAll(rows);
            return AppServer.result("1");
        });
        // {list: [{dm, mc}]}
        server.on("fpkjqk", request -> {
            JsonArray list = new JsonArray();
            for (String[] status : STATUSES) {
                JsonObject row = new JsonObject();
                row.addProperty("dm", status[0]);
                row.addProperty("mc", status[1]);
                list.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.add("list", list);
            return reply;
        });
        // the stock of a kind, six strings a batch: {jcxx: [type code, type, code, "count.00", start, end, …]}
        server.on("fpjc", request -> {
            String payerNum = dec(request, "nsrsbh", KEY), kind = plain(request, "fplb");
            JsonArray rows = new JsonArray();
            for (Batch b : store.invoiceStock) {
                if (b.payerNum.equals(payerNum) && b.fplb.equals(kind)) {
                    for (String value : new String[] {b.fpzldm, b.fpzlmc, b.fpdm,
                            (Long.parseLong(b.end) - Long.parseLong(b.start) + 1) + ".00", b.start, b.end}) {
                        rows.add(value);
                    }
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("jcxx", rows);
            return reply;
        });
        // a check of rows {fpDm, fpzldm, fs, fpqshm, fpjzhm, kpqsrq, kpjzrq, fpkjqkDm, kpje, se}: each
        // must start a batch held and count its numbers; all or none are taken. {result: "1"} or
        // {result: "0", reason}
        server.on("fpyj", request -> {
            String payerNum = dec(request, "nsrsbh", KEY);
            List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
            List<Batch> batches = new ArrayList<Batch>();
            JsonArray list = request.getAsJsonArray("fpyjxxlist");
            for (int i = 0; i < list.size(); i++) {
                Map<String, String> row = new LinkedHashMap<String, String>();
                for (Map.Entry<String, JsonElement> e : list.get(i).getAsJsonObject().entrySet()) {
                    row.put(e.getKey(), e.getValue().getAsString());
                }
                Batch batch = batch(store, payerNum, row);
                if (batch == null) {
                    JsonObject reply = AppServer.result("0");
                    reply.addProperty("reason", "第" + (i + 1) + "条：发票号码不在结存范围内");
                    return reply;
                }
                row.put("nsrsbh", payerNum);
                rows.add(row);
                batches.add(batch);
            }
            for (int i = 0; i < rows.size(); i++) {
                Batch b = batches.get(i);
                long next = Long.parseLong(rows.get(i).get("fpjzhm")) + 1;
                if (next > Long.parseLong(b.end)) {
                    store.invoiceStock.remove(b);
                } else {
                    b.start = String.format("%0" + b.start.length() + "d", next);
                }
            }
            store.invoiceChecks.addAll(rows);
            return AppServer.result("1");
        });
    }

    /** The batch a row's numbers open, when its count matches them; null otherwise. */
    private static Batch batch(Store store, String payerNum, Map<String, String> row) {
        try {
            long start = Long.parseLong(row.get("fpqshm")), end = Long.parseLong(row.get("fpjzhm"));
            if (end - start + 1 != Long.parseLong(row.get("fs"))) {
                return null;
            }
            for (Batch b : store.invoiceStock) {
                if (b.payerNum.equals(payerNum) && b.fpdm.equals(row.get("fpDm")) && b.fpzldm.equals(row.get("fpzldm"))
                        && Long.parseLong(b.start) == start && end <= Long.parseLong(b.end)) {
                    return b;
                }
            }
        } catch (RuntimeException e) {
            // a number missing or not a number: no batch
        }
        return null;
    }
}
