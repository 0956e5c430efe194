/*
 * Stand-in for the app server's enterprise search (PayerCheck → PayerList): the taxpayers on
 * record, found by tax number, or by a part of their name among those of a tax office and the
 * offices under it. Plain JSON both ways; "result" is the number found, as text.
 */
package stubs.appserver;

import static stubs.appserver.AppServer.plain;
import static stubs.appserver.AppServer.result;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class QueryEndpoints {

    static void register(AppServer server) {
        final Store store = server.store;

        server.on("getonepayerbypayernum", request -> {
            List<Store.Payer> found = new ArrayList<Store.Payer>();
            Store.Payer p = store.payer(plain(request, "payerNum"));
            if (p != null) found.add(p);
            return payers(found);
        });

        server.on("getpayersbybusname", request -> {
            String organNum = plain(request, "swjgdm");
            String busName = plain(request, "busName");
            List<Store.Payer> found = new ArrayList<Store.Payer>();
            for (Store.Payer p : store.payers) {
                if (p.busName.contains(busName) && under(store, p.organNum, organNum)) found.add(p);
            }
            return payers(found);
        });
    }

    /** Whether the organ organNum is the organ root or one below it. */
    private static boolean under(Store store, String organNum, String root) {
        for (Store.Organ o = store.organ(organNum); o != null; o = store.organ(o.parent)) {
            if (o.organNum.equals(root)) return true;
        }
        return false;
    }

    private static JsonObject payers(List<Store.Payer> found) {
        JsonArray list = new JsonArray();
        for (Store.Payer p : found) {
            JsonObject payer = new JsonObject();
            payer.addProperty("payerNum", p.payerNum);
            payer.addProperty("busName", p.busName);
            payer.addProperty("payerName", p.payerName);
            payer.addProperty("phone", p.phone);
            payer.addProperty("operNum", p.operNum);
            payer.addProperty("email", p.email);
            payer.addProperty("scope", p.scope);
            list.add(payer);
        }
        JsonObject reply = result(String.valueOf(found.size()));
        reply.add("payer", list);
        return reply;
    }
}
