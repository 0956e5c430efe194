/*
 * Stand-in for the app server's deposit-account report services (com.taltatra Ckzhzh), worked
 * out from its requests: the code tables and bank branches its lists offer, the taxpayer's
 * accounts (nsrsbh AES-hex with AppServer.KEY), the report that replaces them, and the operation
 * log (com.jallabex.AccountApiClient). Accounts are kept in Store.depositAccounts.
 */
package stubs.appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import static stubs.appserver.AppServer.KEY;
import static stubs.appserver.AppServer.dec;
import static stubs.appserver.AppServer.plain;

public class AccountEndpoints {
    /** The tax office's code tables: account nature, region, bank type, currency ("code,name,…"). */
    static final String[][] TABLES = {
        {"zhxz", "1,基本存款账户,2,一般存款账户,3,专用存款账户,4,临时存款账户"},
        {"xzqh", "130102,长安区,130104,桥西区,130105,新华区"},
        {"yhzl", "102,中国工商银行,103,中国农业银行,104,中国银行,105,中国建设银行"},
        {"bz", "CNY,人民币,USD,美元"}};
    /** Bank branches: bank type, region, branch code, name. */
    static final String[][] BRANCHES = {
        {"102", "130102", "102121000011", "工商银行石家庄长安支行"},
        {"102", "130102", "102121000012", "工商银行石家庄建华支行"},
        {"102", "130104", "102121000031", "工商银行石家庄桥西支行"},
        {"105", "130102", "105121000021", "建设银行石家庄长安支行"},
        {"104", "130105", "104121000041", "中国银行石家庄新华支行"}};
    /** An account's fields in the order the report screen reads them ("Y@" + 19 "@"-fields each). */
    public static final String[] FIELDS = {"sxjszhbz", "zhmc", "yhzhxzdm", "xzqhszdm", "yhkhdjzh", "ffrq", "yhhbdm",
        "yhyywddm", "yhzh", "hbszdm", "khrq", "cktszhbz", "tszhbz", "ckzhuuid", "lcslid", "djkskzhbz", "tfzhbz",
        "sxjfzhbz", "sjgsdq"};

    public static void register(AppServer server) {
        Store store = server.store;
        // a code table: {list: "code,name,…"} ("" when there is no such table)
        server.on("dmb", request -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("list", "");
            for (String[] table : TABLES) {
                if (table[0].equals(plain(request, "dm"))) {
                    reply.addProperty("list", table[1]);
                }
            }
            return reply;
        });
        // the branches of a bank type in a region: {yhlb: "code,name,…"}
        server.on("yhlb", request -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("yhlb", String.join(",", branches(plain(request, "yhzl"), plain(request, "xzqh"))));
            return reply;
        });
        // the taxpayer's accounts: {zhxx: "Y@…"} or {zhxx: "N"} (empty values sent as "0")
        server.on("ckzhcx", request -> {
            String payerNum = dec(request, "nsrsbh", KEY);
            StringBuilder accounts = new StringBuilder("Y");
            for (JsonObject account : store.depositAccounts) {
                if (plain(account, "nsrsbh").equals(payerNum)) {
                    for (String field : FIELDS) {
                        String value = plain(account, field);
                        accounts.append('@').append(value.isEmpty() ? "0" : value);
                    }
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("zhxx", accounts.length() > 1 ? accounts.toString() : "N");
            return reply;
        });
        // the report {ckzhxx: [account, bz i/u/d]}: the accounts sent (deleted ones and ones left out
        // go) replace the taxpayer's; each needs its bank branch known. {result: "1"} or {result: "0", reason}
        server.on("ckzhbg", request -> {
            String payerNum = dec(request, "nsrsbh", KEY);
            if (store.payer(payerNum) == null) {
                return null;
            }
            List<JsonObject> accounts = new ArrayList<JsonObject>();
            int n = 0;
            for (JsonElement e : request.getAsJsonArray("ckzhxx")) {
                JsonObject account = e.getAsJsonObject();
                n++;
                if (plain(account, "bz").equals("d")) {
                    continue;
                }
                if (!branches(plain(account, "yhhbdm"), plain(account, "xzqhszdm")).contains(plain(account, "yhyywddm"))) {
                    JsonObject reply = AppServer.result("0");
                    reply.addProperty("reason", "第" + n + "个账户的开户银行不在该银行种类和行政区划的银行列表中");
                    return reply;
                }
                if (plain(account, "bz").equals("i")) {
                    account.addProperty("ckzhuuid", "CK" + payerNum + (store.depositAccounts.size() + accounts.size() + 1));
                }
                account.addProperty("nsrsbh", payerNum);
                accounts.add(account);
            }
            for (Iterator<JsonObject> i = store.depositAccounts.iterator(); i.hasNext(); ) {
                if (plain(i.next(), "nsrsbh").equals(payerNum)) {
                    i.remove();
                }
            }
            store.depositAccounts.addAll(accounts);
            return AppServer.result("1");
        });
        // the operation log: "taxNum operation flag detail"
        server.on("czrz", request -> {
            store.operationLog.add(dec(request, "nsrsbh", KEY) + " " + plain(request, "czmc") + " " + plain(request, "bz") + " " + plain(request, "ms"));
            return AppServer.result("1");
        });
    }

    /** The branch codes and names of a bank type in a region, in turn. */
    private static List<String> branches(String bankType, String region) {
        List<String> list = new ArrayList<String>();
        for (String[] b : BRANCHES) {
            if (b[0].equals(bankType) && b[1].equals(region)) {
                list.add(b[2]);
                list.add(b[3]);
            }
        }
        return list;
    }
}
