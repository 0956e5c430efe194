/*
 * Stand-in for the app server's database: the records of the tax office's app server, in memory.
 * Seeded from a plain data file (stubs/appserver/seed.json: organs, staff, taxpayers, risk alerts,
 * service packages); everything the app sends is kept here and read back by later requests.
 */
package stubs.appserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {

    public static class Organ {
        public String organNum, organName, shortName, parent;
        public int level;
    }

    public static class Staff {
        public String operNum, userName, name, phone, organNum, position, isMajor, email, headImage;
        public int sex, nableNum;
    }

    public static class Payer {
        public String payerNum, busName, payerName, phone, email, organNum, payerPasd, scope, operNum, headImage;
        public int sex, isOpen;
    }

    /** A risk alert for a taxpayer: its indicators as name/value pairs. */
    public static class RiskAlert {
        public String id, payerNum, fxmc, time;
        public List<String[]> indicators = new ArrayList<String[]>();
    }

    /** A notice (type 1), risk assessment (2), questionnaire (3) or reminder (4) pushed by staff. */
    public static class Notice {
        public int informId, type, isReply, sendType, note;
        public String author, title, content, reply, date, fileUrl, fileName, explain;
        public List<String> recipients = new ArrayList<String>();
    }

    /** A taxpayer's reply to a risk alert: the explanation and the amounts owed. */
    public static class RiskReply {
        public String fxid, payerNum, qksm, sk, znj, fk;
    }

    /** A recipient's answer to a notice. */
    public static class Answer {
        public int informId;
        public String userName, content, remark;
        public Map<String, String> figures = new HashMap<String, String>();
        // when it came
        public String date;
    }

    // taxpayers' tax data, and the returns and payments filed
    /** What the office holds on a taxpayer's taxes: the registrations and figures the returns start from. */
    public static class TaxData {
        public String payerNum;
        /** registered for small-scale VAT (szxx) */
        public boolean vat;
        /** fixed-amount individual business (gtxx): sales, tax and item code; null when none */
        public String hdxssr, hdse, zspm;
        /** corporate income tax kind (10416/10418 A, 10417/10419 B) and prepayment method (sdsxx) */
        public String sdsxx, yjfs;
        /** registered for the culture-construction fee (whsyjsfxx); its carried-over figures (whsyjsfyj) */
        public boolean whsyjsf;
        public Map<String, String> whsyjsfyj;
        /** the financial statements it files: 29835 (small-enterprise standard) or 29806 (system) */
        public String cwbb;
    }

    /** A return filed: the endpoint it came to, its number, the taxpayer, the figures and the tax due. */
    public static class TaxReturn {
        public String sbdat, kind, payerNum, due;
        public Map<String, String> figures = new LinkedHashMap<String, String>();
    }

    /** A payment of a return's tax (date: when it was deducted, yyyy-MM-dd). */
    public static class Payment {
        public String sbdat, kind, payerNum, amount, date;
    }

    // registrations and CA account managers
    /** A CA account manager: the city code (csdm) and area served, name, mobile. */
    public static class AccountManager {
        public String csdm, area, xm, sj;
    }

    static class Seed {
        List<Organ> organs = new ArrayList<Organ>();
        List<Staff> staff = new ArrayList<Staff>();
        List<Payer> payers = new ArrayList<Payer>();
        List<RiskAlert> riskAlerts = new ArrayList<RiskAlert>();
        List<TaxData> taxData = new ArrayList<TaxData>();
        List<AccountManager> accountManagers = new ArrayList<AccountManager>();
        AppVersion appVersion;
        // notices published from the office's side (with attachments), waiting for their recipients
        List<Notice> notices = new ArrayList<Notice>();
        List<TaxPackage> packages = new ArrayList<TaxPackage>();
        List<Code> units = new ArrayList<Code>(), bankKinds = new ArrayList<Code>(), levyItems = new ArrayList<Code>();
        List<CitPayer> cit = new ArrayList<CitPayer>();
        List<Code> idTypes = new ArrayList<Code>(), licenceMaterials = new ArrayList<Code>();
    }

    // the newest version of the app that the update check offers
    public static class AppVersion {
        public int versionCode;
        public String versionName, content, url;
    }

    public final AppVersion appVersion;
    // the carriers' service packages (seeded) and the forms the other-version screens send
    /** A carrier's service package, opened by an SMS of packageNum to operatorNum. */
    public static class TaxPackage {
        public String operator, operatorNum, packageNum, packageType, introduce;
        public int money, traffic;
    }

    /** An entry of a code table: code and name. */
    public static class Code {
        public String dm, mc;
    }

    /** A taxpayer registered for corporate income tax: its registration code, losses to carry forward, small-enterprise kind. */
    public static class CitPayer {
        public String payerNum, sdsxxDm, losses, bqlb;
    }

    public final List<TaxPackage> packages;
    public final List<CitPayer> cit;
    /** Code tables: units of measure, bank kinds, levy items, identity documents, licence application materials (seeded). */
    public final List<Code> units, bankKinds, levyItems, idTypes, licenceMaterials;
    /** Endpoint name → the forms received there, each as its fields (decoded where coded). */
    public final Map<String, List<Map<String, String>>> forms = new HashMap<String, List<Map<String, String>>>();

    public List<Map<String, String>> forms(String endpoint) {
        List<Map<String, String>> list = forms.get(endpoint);
        if (list == null) {
            list = new ArrayList<Map<String, String>>();
            forms.put(endpoint, list);
        }
        return list;
    }
    public CitPayer citPayer(String payerNum) {
        for (CitPayer c : cit) {
            if (c.payerNum.equals(payerNum)) return c;
        }
        return null;
    }

    public final List<Organ> organs;
    public final List<Staff> staff;
    public final List<Payer> payers;
    /** Risk alerts not yet fetched by their taxpayer. */
    public final List<RiskAlert> riskAlerts;
    public final List<Notice> notices = new ArrayList<Notice>();
    /** Recipient id → notices not yet fetched by that recipient's poll. */
    public final Map<String, List<Notice>> pending = new HashMap<String, List<Notice>>();
    public final List<Answer> answers = new ArrayList<Answer>();
    // risk alerts already fetched by their taxpayer, and the taxpayers' replies to them
    public final List<RiskAlert> fetchedAlerts = new ArrayList<RiskAlert>();
    public final List<RiskReply> riskReplies = new ArrayList<RiskReply>();
    /** Contact lists: a user's number → the numbers of the contacts added. */
    public final Map<String, Set<String>> contacts = new HashMap<String, Set<String>>();
    /** The one-time login passwords sent by SMS: user id → password. */
    public final Map<String, String> passwords = new HashMap<String, String>();
    /** The SMS stand-in: every text sent, as "phone: text"; also appended to the outbox file. */
    public final List<String> outbox = new ArrayList<String>();
    public final List<TaxData> taxData;
    public final List<TaxReturn> returns = new ArrayList<TaxReturn>();
    public final List<Payment> payments = new ArrayList<Payment>();

    /** The registrations sent with wyDj, as the JSON the form built. */
    public final List<JsonObject> registrations = new ArrayList<JsonObject>();
    public final List<AccountManager> accountManagers;

    private final File outboxFile;
    private final SecureRandom random = new SecureRandom();

    public Store(File seedFile, File outboxFile) throws IOException {
        this.outboxFile = outboxFile;
        try (Reader in = new InputStreamReader(Files.newInputStream(seedFile.toPath()), StandardCharsets.UTF_8)) {
            Seed seed = new Gson().fromJson(in, Seed.class);
            organs = seed.organs;
            staff = seed.staff;
            payers = seed.payers;
            riskAlerts = seed.riskAlerts;
            for (Notice n : seed.notices) {
                notices.add(n);
                for (String id : n.recipients) {
                    if (!pending.containsKey(id)) pending.put(id, new ArrayList<Notice>());
                    pending.get(id).add(n);
                }
            }
            taxData = seed.taxData;
            accountManagers = seed.accountManagers;
            appVersion = seed.appVersion;
            packages = seed.packages;
            units = seed.units;
            bankKinds = seed.bankKinds;
            levyItems = seed.levyItems;
            cit = seed.cit;
            idTypes = seed.idTypes;
            licenceMaterials = seed.licenceMaterials;
        }
    }

    public Staff staffByUserName(String userName) {
        for (Staff s : staff) {
            if (s.userName.equals(userName)) return s;
        }
        return null;
    }

    public Staff staffByOperNum(String operNum) {
        for (Staff s : staff) {
            if (s.operNum.equals(operNum)) return s;
        }
        return null;
    }

    /** A staff member by number or by user name (contacts and chat partners go by either). */
    public Staff staffByNumber(String number) {
        Staff s = staffByOperNum(number);
        return s != null ? s : staffByUserName(number);
    }

    public Payer payer(String payerNum) {
        for (Payer p : payers) {
            if (p.payerNum.equals(payerNum)) return p;
        }
        return null;
    }

    public TaxData taxData(String payerNum) {
        for (TaxData t : taxData) {
            if (t.payerNum.equals(payerNum)) return t;
        }
        return null;
    }

    public Organ organ(String organNum) {
        for (Organ o : organs) {
            if (o.organNum.equals(organNum)) return o;
        }
        return null;
    }

    /** The ids a notice addressed to id reaches: a taxpayer, a staff member, or an organ's staff. */
    public List<String> recipients(String id) {
        List<String> ids = new ArrayList<String>();
        if (organ(id) != null) {
            for (Staff s : staff) {
                if (id.equals(s.organNum)) ids.add(s.userName);
            }
        } else if (staffByOperNum(id) != null) {
            ids.add(staffByOperNum(id).userName);
        } else {
            ids.add(id);
        }
        return ids;
    }

    /** The taxpayers of an organ and of the organs below it. */
    public List<String> payersUnder(String organNum) {
        List<String> ids = new ArrayList<String>();
        for (Payer p : payers) {
            for (Organ o = organ(p.organNum); o != null; o = organ(o.parent)) {
                if (o.organNum.equals(organNum)) {
                    ids.add(p.payerNum);
                    break;
                }
            }
        }
        return ids;
    }

    public Notice notice(int informId) {
        for (Notice n : notices) {
            if (n.informId == informId) return n;
        }
        return null;
    }

    public Set<String> contactsOf(String number) {
        Set<String> set = contacts.get(number);
        if (set == null) {
            set = new LinkedHashSet<String>();
            contacts.put(number, set);
        }
        return set;
    }

    /** Sends text to phone through the SMS stand-in. */
    public void sms(String phone, String text) throws IOException {
        String line = phone + ": " + text;
        outbox.add(line);
        System.out.println("appserver SMS to " + line);
        try (Writer out = new OutputStreamWriter(new FileOutputStream(outboxFile, true), StandardCharsets.UTF_8)) {
            out.write(line + "\n");
        }
    }

    /** A new one-time password of six digits for id. */
    public String newPassword(String id) {
        String password = String.format("%06d", random.nextInt(1000000));
        passwords.put(id, password);
        return password;
    }

    // the invoices taxpayers hold unchecked and the old-invoice checks they sent (Fpyj, Fpyj_de)
    public final List<InvoiceEndpoints.Batch> invoiceStock = new ArrayList<InvoiceEndpoints.Batch>();
    public final List<Map<String, String>> invoiceChecks = new ArrayList<Map<String, String>>();
    /** The invoice requests taxpayers sent (Wylp) */
    public final List<InvoiceEndpoints.Request> invoiceRequests = new ArrayList<InvoiceEndpoints.Request>();
    /** the culture-fee deduction schedules filed (Whsyjsf_fb): the request, nsrsbh decoded */
    public final List<JsonObject> cultureFeeSchedules = new ArrayList<JsonObject>();
    /** taxpayers' deposit accounts as the report sent them, nsrsbh added (Ckzhzh); the operation log */
    public final List<JsonObject> depositAccounts = new ArrayList<JsonObject>();
    public final List<String> operationLog = new ArrayList<String>();
}
