/*
 * Robolectric tests of the tax query, print and void screens against the AppServerRule server.
 * Each test seeds the server store with returns and payments through filed() and paid(), then
 * builds a screen after logIn has stored the payer in UserInfo. It then waits with await() for the
 * answers to reach the views or an alert. The checks cover which return each screen shows, how
 * dates and amounts are formatted, hidden sections and the messages shown for empty results.
 */
package com.jallabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

import java.util.function.BooleanSupplier;

import stubs.appserver.Store;

@RunWith(RobolectricTestRunner.class)
public class TaxQueriesTest {
    /**
     * This payer number is stored at login and put on every payment recorded by paid().
     */
    static final String PAYER = "130102000000001";

    @Rule
    public AppServerRule app = new AppServerRule();

    /**
     * Runs before each test, so the screens built later read a type 1 user with this tax number.
     */
    @Before
    public void logIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", 0).edit()
                .putInt("type", 1).putString("taxNum", PAYER).commit();
    }

    /** A return as the tax screens file it: its kind, number (yyyyMMdd + sequence) and tax due. */
    public static Store.TaxReturn filed(Store store, String payer, String kind, String sbdat, String due) {
        Store.TaxReturn r = new Store.TaxReturn();
        r.payerNum = payer;
        r.kind = kind;
        r.sbdat = sbdat;
        r.due = due;
        store.returns.add(r);
        return r;
    }

    /**
     * Records a payment against PAYER for the return with the given kind and number.
     */
    static void paid(Store store, String kind, String sbdat, String amount, String date) {
        Store.Payment p = new Store.Payment();
        p.payerNum = PAYER;
        p.kind = kind;
        p.sbdat = sbdat;
        p.amount = amount;
        p.date = date;
        store.payments.add(p);
    }

    /**
     * Polls up to 200 times, 50 ms apart, for about ten seconds, idling the main looper each round
     * so posted results reach the views. The final assert fails the test on timeout.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String alertText() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no alert has been shown yet.
        return alert == null ? null : shadowOf(alert).getMessage().toString();
    }

    @Test
    public void filingQueryShowsTheLatestReturnOfEachTaxAndHidesTheOthers() throws Exception {
        Store store = app.server.store;
        filed(store, PAYER, "sb", "202611100001", "300");
        filed(store, PAYER, "sb", "202612100002", "450.5");
        filed(store, PAYER, "cwbbsb29835", "202612120003", null);
        Shenbaochaxun a = Robolectric.buildActivity(Shenbaochaxun.class).setup().get();
        // Of the two sb returns, the one with the later number is shown; waiting on both fields
        // covers both server answers.
        await(() -> "202612100002".equals(text(a, R.id.sbcx_zzs_pzxh)) && "202612120003".equals(text(a, R.id.sbcx_cwbb_uuid)));
        // Amounts get two decimals, so 450.5 shows as 450.50.
        assertEquals("450.50", text(a, R.id.sbcx_zzs_yjje));
        // The filing date is the first eight digits of the number, so 20261210 gives 2026-12-10.
        assertEquals("2026-12-10", text(a, R.id.sbcx_zzs_sbrq));
        assertEquals("小企业会计准则财务报表", text(a, R.id.sbcx_cwbb_mc));
        // The statement filed on 2026-12-12 shows a period end of 2026-11-30, the last day of the
        // month before.
        assertEquals("2026-11-30", text(a, R.id.sbcx_cwbb_sssqz));
        assertEquals(View.GONE, a.findViewById(R.id.sbcx_sdsa).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.sbcx_zzs).getVisibility());
    }

    @Test
    public void filingQueryWithNoneSaysSoOnce() throws Exception {
        Shenbaochaxun a = Robolectric.buildActivity(Shenbaochaxun.class).setup().get();
        // both answers in before the screen handles either
        for (int i = 0; i < 200 && !(a.flagA && a.flagB); i++) {
            Thread.sleep(25);
        }
        // The flags are polled without idling, so both answers are waiting when the looper runs.
        // The count below shows the empty result is still reported only once.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有申报记录", alertText());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && "没有申报记录".equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))).count());
    }

    @Test
    public void deductionQueryListsEachTaxsDeductions() throws Exception {
        Store store = app.server.store;
        paid(store, "kk", "202610100001", "300", "2026-10-15");
        paid(store, "kk", "202611100002", "12.5", "2026-11-15");
        Koukuanchaxun a = Robolectric.buildActivity(Koukuanchaxun.class).setup().get();
        await(() -> a.count > 0);
        // Each tax's amounts, filing dates and deduction dates are joined with commas in payment
        // order.
        assertEquals("300.00,12.50", text(a, R.id.kkcx_zzs_jsje));
        assertEquals("2026-10-10,2026-11-10", text(a, R.id.kkcx_zzs_sbrq));
        assertEquals("2026-10-15,2026-11-15", text(a, R.id.kkcx_zzs_kkrq));
        // A tax with no deductions is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.kkcx_whsyjsf).getVisibility());
    }

    @Test
    public void deductionQueryWithNoneSaysSo() throws Exception {
        Koukuanchaxun a = Robolectric.buildActivity(Koukuanchaxun.class).setup().get();
        await(() -> "没有扣款记录".equals(alertText()));
    }

    @Test
    public void printQueryAsksForADateThenListsThatDaysReturns() throws Exception {
        filed(app.server.store, PAYER, "sb", "202612100001", "450");
        filed(app.server.store, PAYER, "sds10416", "202612110002", "80");
        Dayin a = Robolectric.buildActivity(Dayin.class).setup().get();
        // Calling chaxun without a date only raises an alert.
        a.chaxun(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择申报日期！", alertText());
        ((EditText) a.findViewById(R.id.sssx_bbdy_cx_sbrq)).setText("2026-12-10");
        a.chaxun(null);
        await(() -> a.listView.getAdapter() != null);
        // Only the return filed on the chosen day is listed; the one filed on 2026-12-11 is left
        // out.
        assertEquals(1, a.listView.getAdapter().getCount());
        assertEquals("增值税（小规模纳税人）", ((String[]) a.listView.getAdapter().getItem(0))[0]);
        assertEquals(View.GONE, a.findViewById(R.id.dy_ts).getVisibility());
    }

    @Test
    public void voidingAReturnTakesItBackAndAPaidOneIsRefused() throws Exception {
        Store store = app.server.store;
        // The VAT return is unpaid, while the income tax return has a payment with the same
        // number.
        Store.TaxReturn vat = filed(store, PAYER, "sb", "202612100001", "450");
        filed(store, PAYER, "sds10416", "202612110002", "80");
        paid(store, "asdskk", "202612110002", "80", "2026-12-12");
        Zuofei a = Robolectric.buildActivity(Zuofei.class).setup().get();
        await(() -> "202612100001".equals(text(a, R.id.zf_zzs_pzxh)));
        a.findViewById(R.id.zf_tijiao).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "作废成功".equals(alertText()));
        assertFalse(store.returns.contains(vat));
        // The screen reloads after the void, which leaves the VAT number empty.
        await(() -> text(a, R.id.zf_zzs_pzxh).isEmpty());

        // For the income tax return, which has been paid, the server refuses the void and the
        // reason is shown.
        a.findViewById(R.id.zf_radio_sdsa).performClick();
        a.findViewById(R.id.zf_tijiao).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "作废失败：该申报已扣款，不能作废".equals(alertText()));
    }
}
