/*
 * Stand-in for the app server's endpoints that the other-version screens call (issue 13): the
 * feedback form (payersugg) and the carriers' service packages (getpackages). What a form sends is
 * kept in Store.forms.
 */
package stubs.appserver;

import static stubs.appserver.AppServer.plain;
import static stubs.appserver.AppServer.result;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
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
