/*
 * Stand-in for the app server's risk-alert endpoints: a taxpayer's poll (fengxianNB) fetches the
 * alerts on record for it, each once; the taxpayer's reply to a fetched alert (fengxianHF) is kept
 * with its amounts.
 */
package stubs.appserver;

import static stubs.appserver.AppServer.KEY;
import static stubs.appserver.AppServer.dec;
import static stubs.appserver.AppServer.enc;
import static stubs.appserver.AppServer.result;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Iterator;

class RiskEndpoints {

    static void register(AppServer server) {
        final Store store = server.store;

        server.on("fengxianNB", request -> {
            String payerNum = dec(request, "userName", KEY);
            JsonArray alerts = new JsonArray();
            for (Iterator<Store.RiskAlert> it = store.riskAlerts.iterator(); it.hasNext(); ) {
                Store.RiskAlert alert = it.next();
                if (!alert.payerNum.equals(payerNum)) {
                    continue;
                }
                it.remove();
                store.fetchedAlerts.add(alert);
                Store.Payer payer = store.payer(payerNum);
                JsonObject o = new JsonObject();
                o.addProperty("f_fxid", enc(alert.id, KEY));
                o.addProperty("f_nsrsbh", enc(payerNum, KEY));
                o.addProperty("f_mobile", enc(payer == null ? "" : payer.phone, KEY));
                o.addProperty("f_fxmc", enc(alert.fxmc, KEY));
                o.addProperty("f_time", enc(alert.time, KEY));
                o.addProperty("zbshu", enc(alert.indicators.size(), KEY));
                for (int i = 0; i < alert.indicators.size(); i++) {
                    o.addProperty("f_fxzbmc" + (2 * i), enc(alert.indicators.get(i)[0], KEY));
                    o.addProperty("f_fxzbz" + (2 * i + 1), enc(alert.indicators.get(i)[1], KEY));
                }
                alerts.add(o);
            }
            if (alerts.size() == 0) {
                return result("0");
            }
            JsonObject reply = result("1");
            reply.add("fxinfrom", alerts);
            return reply;
        });

        // a taxpayer's reply to an alert it fetched (the app reads only the HTTP status)
        server.on("fengxianHF", request -> {
            Store.RiskReply r = new Store.RiskReply();
            r.fxid = dec(request, "f_fxid", KEY);
            r.payerNum = dec(request, "f_nsrsbh", KEY);
            Store.RiskAlert alert = null;
            for (Store.RiskAlert a : store.fetchedAlerts) {
                if (a.id.equals(r.fxid) && a.payerNum.equals(r.payerNum)) alert = a;
            }
            if (alert == null) {
                return null;
            }
            r.qksm = dec(request, "f_qksm", KEY);
            r.sk = dec(request, "f_sk", KEY);
            r.znj = dec(request, "f_znj", KEY);
            r.fk = dec(request, "f_fk", KEY);
            store.riskReplies.add(r);
            return result(1);
        });
    }
}
