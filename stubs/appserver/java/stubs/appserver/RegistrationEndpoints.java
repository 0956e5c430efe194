/*
 * Stand-in for the app server's registration and CA-service endpoints: wyDj keeps the
 * individual-business registration that wydj_gt_djxx sends; getltkhjl lists the CA account
 * managers on record (seed.json "accountManagers") for a city code (ca_shenqing_rg).
 */
package stubs.appserver;

import static stubs.appserver.AppServer.dec;
import static stubs.appserver.AppServer.enc;
import static stubs.appserver.AppServer.result;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

class RegistrationEndpoints {
    /** The keys the two screens use. */
    static final String REGISTRATION_KEY = "AES_KEY_16_BYTES", CA_KEY = "REPLACE_WITH_KEY";

    static void register(AppServer server) {
        final Store store = server.store;

        // the registration: {"swsxDm", "zjxx", "nsrxx": {...}, "fdxx": [...], ...} as the form builds it
        server.on("wyDj", request -> {
            JsonObject registration = JsonParser.parseString(dec(request, "wydj_gt", REGISTRATION_KEY)).getAsJsonObject();
            if (!registration.has("nsrxx")) {
                return null;
            }
            store.registrations.add(registration);
            return result("1");
        });

        // the city's account managers: the area each serves (under "csdm"), name and mobile
        server.on("getltkhjl", request -> {
            String city = dec(request, "csdm", CA_KEY);
            JsonArray managers = new JsonArray();
            for (Store.AccountManager m : store.accountManagers) {
                if (m.csdm.equals(city)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("csdm", enc(m.area, CA_KEY));
                    o.addProperty("xm", enc(m.xm, CA_KEY));
                    o.addProperty("sj", enc(m.sj, CA_KEY));
                    managers.add(o);
                }
            }
            if (managers.size() == 0) {
                return result("0");
            }
            JsonObject reply = result("1");
            reply.add("ltkhjl", managers);
            return reply;
        });
    }
}
