/*
 * Exercises the invoice-check screens, Fpyj for general invoices and Fpyj_de for fixed-amount
 * ones, against the app server stub. Batches placed in the server's invoice stock show up as
 * checkable rows. Submitting sends one check per ticked row, which the server records in
 * invoiceChecks while moving the batch's start number past the numbers used. Alerts asserted
 * without await come from checks on the device; awaited ones come back from the server.
 */
package com.taltatra;

import static com.jallabex.TaxQueriesTest.alertText;
import static com.jallabex.TaxQueriesTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.gartevex.AppServerRule;
import com.gartevex.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubs.appserver.InvoiceEndpoints.Batch;

@RunWith(RobolectricTestRunner.class)
public class InvoiceCheckTest {
    static final String PAYER = "130102000000001";
    /**
     * CHECK + n is row n's checkbox. On the general screen row n's eight inputs start at FIELD +
     * 8n. On the fixed-amount screen, row 1's fields start at FIELD + 10 and are used up to offset
     * 9.
     */
    static final int CHECK = 1601220000, FIELD = 1601230000;

    @Rule
    public AppServerRule app = new AppServerRule();

    @Before
    public void logIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", 0).edit()
                .putInt("type", 1).putString("taxNum", PAYER).commit();
    }

    /**
     * Returns the Batch that sits in the stub's stock, so a test can watch the server change its
     * start number or remove it.
     */
    private Batch hold(String kind, String type, String code, String start, String end) {
        Batch b = new Batch();
        b.payerNum = PAYER;
        b.fplb = kind;
        b.fpzldm = type;
        b.fpzlmc = "发票" + type;
        b.fpdm = code;
        b.start = start;
        b.end = end;
        app.server.store.invoiceStock.add(b);
        return b;
    }

    static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    /**
     * The screen is built and the first checkbox awaited, then tijiaobtn is called once before any
     * row is filled. The fixed-amount test does the same with tijiaobtn_de.
     */
    private Fpyj openGeneral() throws Exception {
        Fpyj a = Robolectric.buildActivity(Fpyj.class).setup().get();
        await(() -> a.findViewById(CHECK) != null);
        a.tijiaobtn(null);
        return a;
    }

    /** Fills row 0 of the general-invoice check: count, dates, amount; the end number and tax worked out. */
    private void fillGeneralRow(Fpyj a, String count, String from, String to, String amount) {
        fillGeneralRow(a, 0, count, from, to, amount);
    }

    /** The same for row n, whose eight fields start at FIELD + 8n. */
    private void fillGeneralRow(Fpyj a, int row, String count, String from, String to, String amount) {
        // Offsets within a row: +0 is the count, +1 the start number, +2 the end number (filled on
        // click), +3 and +4 the date range, +6 the amount and +7 the tax. For row 1, the row
        // starts at FIELD + 8.
        int field = FIELD + 8 * row;
        ((CheckBox) a.findViewById(CHECK + row)).setChecked(true);
        set(a, field, count);
        // The click fills the end number from the start and the count: 00001201 + 10 − 1 gives
        // 00001210.
        a.findViewById(field + 2).performClick();
        set(a, field + 3, from);
        set(a, field + 4, to);
        set(a, field + 6, amount);
        // Gaining focus on the tax field triggers its calculation. The expected 145.63 fits 5000 /
        // 1.03 × 0.03 rounded to cents.
        a.findViewById(field + 7).getOnFocusChangeListener().onFocusChange(a.findViewById(field + 7), true);
    }

    @Test
    public void generalInvoiceCheckTakesTheCheckedInvoicesOutOfTheStock() throws Exception {
        Batch batch = hold("pt", "113004100360", "113001", "00001201", "00001225");
        Fpyj a = openGeneral();
        // The stock 00001201–00001225 holds 25 numbers.
        assertEquals("25", text(a, R.id.fp_yj_e5));
        assertEquals("113001", text(a, R.id.fp_yj_e7));
        // The start date is left blank here and set through the date picker below.
        fillGeneralRow(a, "10", "", "2026-12-15", "5000");
        assertEquals("00001210", text(a, FIELD + 2));
        assertEquals("145.63", text(a, FIELD + 7));
        a.findViewById(FIELD + 3).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 11 is December and the field reads 2026-12-01.
        picker.updateDate(2026, 11, 1);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2026-12-01", text(a, FIELD + 3));
        a.tijiaobtn(null);
        await(() -> "验旧成功".equals(alertText()));
        Map<String, String> check = app.server.store.invoiceChecks.get(0);
        assertEquals("00001210", check.get("fpjzhm"));
        assertEquals("1", check.get("fpkjqkDm"));
        assertEquals("145.63", check.get("se"));
        // The server moves the stored batch's start to the number after the checked end, 00001211.
        // After the alert is confirmed, the screen reloads and shows 25 − 10 = 15.
        assertEquals("00001211", batch.start);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "15".equals(text(a, R.id.fp_yj_e5)));
    }

    @Test
    public void generalInvoiceCheckRefusesBadRowsBeforeAndAtTheServer() throws Exception {
        hold("pt", "113004100360", "113001", "00001201", "00001225");
        Fpyj a = openGeneral();
        a.tijiaobtn(null);
        assertEquals("没有勾选验旧信息", alertText());
        fillGeneralRow(a, "10", "2026-12-01", "2026-12-15", "10000");
        a.tijiaobtn(null);
        assertEquals("开具金额 应小于 份数 × 1000", alertText());
        set(a, FIELD + 6, "100");
        set(a, FIELD + 4, "2027-01-02");
        a.tijiaobtn(null);
        assertEquals("“开具日期起”与“开具日期止”不能跨月", alertText());
        set(a, FIELD + 4, "2026-12-02");
        set(a, FIELD + 1, "00001205");
        a.tijiaobtn(null);
        await(() -> "第1条：发票号码不在结存范围内".equals(alertText()));
        assertEquals(0, app.server.store.invoiceChecks.size());
    }

    @Test
    public void generalInvoiceCheckRefusesAnEarlierRowThatSpansTwoMonths() throws Exception {
        hold("pt", "113004100360", "113001", "00001201", "00001225");
        hold("pt", "113004100360", "113001", "00001301", "00001325");
        Fpyj a = openGeneral();
        fillGeneralRow(a, 0, "10", "2026-11-30", "2026-12-15", "100");
        fillGeneralRow(a, 1, "10", "2026-12-01", "2026-12-15", "100");
        a.tijiaobtn(null);
        assertEquals("“开具日期起”与“开具日期止”不能跨月", alertText());
    }

    @Test
    public void fixedAmountInvoiceCheckSendsEachRowsOwnTypeAndCode() throws Exception {
        hold("de", "11300", "213001", "0101", "0150");
        Batch second = hold("de", "11310", "213002", "0001", "0020");
        Fpyj_de a = Robolectric.buildActivity(Fpyj_de.class).setup().get();
        await(() -> a.findViewById(CHECK + 1) != null);
        a.tijiaobtn_de(null);
        int row = FIELD + 10;
        ((CheckBox) a.findViewById(CHECK + 1)).setChecked(true);
        set(a, row + 2, "20");
        a.findViewById(row + 4).performClick();
        assertEquals("0020", text(a, row + 4));
        set(a, row + 5, "2026-12-01");
        set(a, row + 6, "2026-12-31");
        set(a, row + 8, "1.234");
        a.tijiaobtn_de(null);
        assertEquals("请保留2位小数", alertText());
        set(a, row + 8, "200");
        a.findViewById(row + 8).getOnFocusChangeListener().onFocusChange(a.findViewById(row + 8), false);
        assertEquals("5.83", text(a, row + 9));
        a.tijiaobtn_de(null);
        await(() -> "验旧成功".equals(alertText()));
        Map<String, String> check = app.server.store.invoiceChecks.get(0);
        assertEquals("11310", check.get("fpzldm"));
        assertEquals("213002", check.get("fpDm"));
        assertEquals(1, app.server.store.invoiceStock.size());
        assertEquals(false, app.server.store.invoiceStock.contains(second));
    }
}
