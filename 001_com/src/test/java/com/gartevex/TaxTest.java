/*
 * Drives the tax-return, payment, query, financial-statement and invoice screens under Robolectric
 * against the app server that AppServerRule provides, then checks both the screens' fields and
 * what the server's store recorded. login() writes the taxpayer into the UserInfo preferences that
 * the screens read, and open() builds a screen and lets its start-up request come back. waitFor()
 * then polls the main looper for the results that background requests post. Multi-step forms are
 * chained by taking the intent each step starts and opening it by hand. clickAndConfirm() answers
 * the confirmation dialogs, and payments are matched to their returns through the shared sbdat.
 */
package com.gartevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.jallabex.shengasdskk;
import com.jallabex.shenggtkk;
import com.jallabex.shengkk;
import com.jallabex.shengkkcs;
import com.jallabex.shengwhsyjsfkk;
import com.taltatra.sdstishi;
import com.taltatra.sheng29806lrb;
import com.taltatra.sheng29806xjll;
import com.taltatra.sheng29806zcfz;
import com.taltatra.sheng29835lrb;
import com.taltatra.sheng29835xjll;
import com.taltatra.sheng29835zcfz;
import com.taltatra.shengasdssbyj1;
import com.taltatra.shengasdsseyj1;
import com.taltatra.shenggtsb;
import com.taltatra.shengsb;
import com.taltatra.shengsbcs;
import com.taltatra.shengse;
import com.taltatra.shengwhsyjsfsb;
import com.taltatra.shengwhsyjsfse;

import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.appserver.InvoiceEndpoints;
import stubs.appserver.Store;

/** The tax-return and payment screens against the app server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TaxTest {
    /**
     * Three taxpayer numbers the tests log in with, and the tests expect the server to treat them
     * differently. COMPANY files VAT, income tax, culture-fee and 29835 statements. SHOP has no
     * VAT registration but does have a fixed-amount return. FACTORY files 29806 statements and the
     * depreciation form.
     */
    static final String COMPANY = "130102000000001", SHOP = "130102000000002", FACTORY = "130203000000003";

    /**
     * JUnit builds a new TaxTest, and so a new rule, for every test; app.server gives the tests
     * its store to inspect and can be stopped so that requests fail.
     */
    @Rule
    public AppServerRule app = new AppServerRule();

    /**
     * commit() writes synchronously, so the user is stored before the next open() creates a screen
     * that reads it.
     */
    private static void login(String taxNum) {
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit()
                .putString("taxNum", taxNum).putString("unitName", "纳税人" + taxNum).putInt("type", 1).commit();
    }

    /** Runs the main looper until the condition holds (the screens' requests run on their own threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of a 25 ms sleep plus a looper drain, about five seconds in all,
        // before the final assertion fails with "timed out".
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * setup() takes the screen through create, start and resume; the fixed 300 ms sleep and the
     * idle let the request it sends at start come back and fill its views before the test reads
     * them.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Thread.sleep(300); // the screen's own request at start
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Fields are written and read as EditText, so an id of a view of another type throws
     * ClassCastException.
     */
    private static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    /** Clicks a screen's button and answers its "确定要提交吗" dialog with 确定. */
    private static void clickAndConfirm(Activity a, int button) {
        ((Button) a.findViewById(button)).performClick();
        // Idling lets the click show its confirmation dialog before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes whichever dialog was shown last, so it must be this click's confirm dialog; the
        // second idle runs whatever the answer posts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Message of the most recent AlertDialog; the test must have caused one to be shown.
     */
    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Mode 0 is MODE_PRIVATE; a missing key gives null, which the waitFor checks use to tell
     * whether a screen has saved its result yet.
     */
    private static String pref(String file, String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, 0).getString(key, null);
    }

    /**
     * The newest filed return; at least one must be in the store, or get(-1) throws.
     */
    private Store.TaxReturn lastReturn() {
        return app.server.store.returns.get(app.server.store.returns.size() - 1);
    }

    @Test
    public void vatReturnIsFiledPaidAndQueried() throws Exception {
        login(COMPANY);
        // Step 1 of the VAT return must still be open after its start-up request, unlike for SHOP,
        // which it sends away.
        shengsb sales = open(shengsb.class, null);
        assertFalse(sales.isFinishing());
        set(sales, R.id.editText2, "20000");
        set(sales, R.id.editText6, "20000");
        set(sales, R.id.editText7, "10000");
        ((Button) sales.findViewById(R.id.submit2)).performClick();
        // Robolectric records a started activity without launching it, so step 2 is opened by hand
        // with that same intent.
        Intent next = shadowOf(sales).getNextStartedActivity();
        assertEquals(shengse.class.getName(), next.getComponent().getClassName());

        shengse declare = open(shengse.class, next);
        // With the three amounts above, step 2 is expected to show 800.00, file a due of 1400.00
        // and send bhsxse formatted as 20000.00.
        assertEquals("800.00", text(declare, R.id.editText11));
        clickAndConfirm(declare, R.id.submitse);
        waitFor(() -> declare.isFinishing());
        Store.TaxReturn r = lastReturn();
        assertEquals("sb", r.kind);
        assertEquals(COMPANY, r.payerNum);
        assertEquals("1400.00", r.due);
        assertEquals("20000.00", r.figures.get("bhsxse"));
        // Filing step 2 closes step 1 as well.
        assertTrue(sales.isFinishing());

        shengkk pay = open(shengkk.class, null);
        assertEquals("1400.00", text(pay, R.id.editText2));
        clickAndConfirm(pay, R.id.submitkk);
        waitFor(() -> pay.isFinishing());
        Store.Payment p = app.server.store.payments.get(0);
        // The payment is tied to the return through the same sbdat and pays its full due.
        assertEquals(r.sbdat, p.sbdat);
        assertEquals("1400.00", p.amount);

        shengkkcs deductions = open(shengkkcs.class, null);
        clickAndConfirm(deductions, R.id.kkcsan);
        // The query fills its fields only when the answer arrives, so the test waits for 成功 before
        // checking the status field.
        waitFor(() -> text(deductions, R.id.editText02).equals("成功"));
        assertEquals("未扣款", text(deductions, R.id.editText03));

        shengsbcs filings = open(shengsbcs.class, null);
        clickAndConfirm(filings, R.id.sbcsan);
        // Waits until the listed filing shows the amount of 1400.00, then checks the status field.
        waitFor(() -> text(filings, R.id.editText04).contains("1400.00"));
        assertEquals("未申报", text(filings, R.id.editText06));
    }

    /** On a device whose locale writes decimals with a comma, the return is still filed and paid in x.xx. */
    @Test
    public void vatReturnIsFiledAndPaidOnACommaDecimalDevice() throws Exception {
        // Runs the whole VAT flow under a default locale that writes decimals with a comma; the
        // expected amounts there keep a point, so any amount formatted by locale would fail it.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            vatReturnIsFiledPaidAndQueried();
        } finally {
            // Restores the default locale so that later tests in the same JVM run under the usual
            // one.
            Locale.setDefault(before);
        }
    }

    @Test
    public void salesOfAtMost30000AreExempt() throws Exception {
        login(COMPANY);
        open(shengsb.class, null); // step 1, which a filed return closes
        // Writes bhsxse straight into step 1's preferences instead of going through its form, so
        // step 2 starts from sales of 10000.00.
        RuntimeEnvironment.getApplication().getSharedPreferences("shengsb", 0).edit().putString("bhsxse", "10000.00").commit();
        shengse declare = open(shengse.class, null);
        // For these sales the test expects 300.00 on step 2, a filed due of 0.00 with isms true,
        // and a disabled pay button.
        assertEquals("300.00", text(declare, R.id.editText3));
        clickAndConfirm(declare, R.id.submitse);
        waitFor(() -> declare.isFinishing());
        assertEquals("0.00", lastReturn().due);
        assertEquals("true", lastReturn().figures.get("isms"));
        assertFalse(((Button) open(shengkk.class, null).findViewById(R.id.submitkk)).isEnabled());
    }

    @Test
    public void aTaxMoreThanTwoCentsOffTheComputedOneIsReset() throws Exception {
        login(COMPANY);
        // No step 1 is opened here; step 2 reads sales of 40000.00 from the shengsb preferences
        // and shows 1200.00 as the tax.
        RuntimeEnvironment.getApplication().getSharedPreferences("shengsb", 0).edit().putString("bhsxse", "40000.00").commit();
        shengse declare = open(shengse.class, null);
        set(declare, R.id.editText2, "1200.02");
        ((Button) declare.findViewById(R.id.submitse)).performClick();
        // 1200.02 is two cents off, so the normal confirm dialog still appears.
        assertEquals("确定要提交吗", dialogMessage());
        set(declare, R.id.editText2, "1200.03");
        ((Button) declare.findViewById(R.id.submitse)).performClick();
        // 1200.03 is three cents off: this message replaces the confirm dialog and the field is
        // put back to the computed 1200.00.
        assertEquals("本期应纳税额允许修改的误差是2分钱", dialogMessage());
        assertEquals("1200.00", text(declare, R.id.editText2));
    }

    @Test
    public void salesWithMoreThanTwoDecimalsGetTheScreensMessage() throws Exception {
        login(COMPANY);
        shengsb sales = open(shengsb.class, null);
        set(sales, R.id.editText3, "1.234");
        ((Button) sales.findViewById(R.id.submit2)).performClick();
        // 1.234 has three decimals, so the screen shows its message and starts no step 2, and
        // getNextStartedActivity() returns null.
        assertEquals("免税销售额,请保留小数点后2位小数 请首位不要是小数点", dialogMessage());
        assertEquals(null, shadowOf(sales).getNextStartedActivity());
    }

    @Test
    public void aClearedSalesFieldGetsTheScreensMessage() throws Exception {
        login(COMPANY);
        shengsb sales = open(shengsb.class, null);
        set(sales, R.id.editText3, "");
        ((Button) sales.findViewById(R.id.submit2)).performClick();
        // An empty amount gets a different message from one with too many decimals.
        assertEquals("请输入正确的金额", dialogMessage());
        assertEquals(null, shadowOf(sales).getNextStartedActivity());
    }

    @Test
    public void aTaxpayerWithoutVatRegistrationIsTurnedAway() throws Exception {
        login(SHOP);
        shengsb sales = open(shengsb.class, null);
        // For SHOP the start-up answer makes step 1 close itself with this toast, so the test
        // waits for isFinishing instead of filling the form.
        waitFor(() -> sales.isFinishing());
        assertEquals("没有获得您的税种信息,请联系国税局", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fixedAmountReturnIsFiledAndPaid() throws Exception {
        login(SHOP);
        shenggtsb declare = open(shenggtsb.class, null);
        // The fixed-amount figures come from the server: once 1350.00 has arrived, 45000.00 is
        // expected in editText2, and the filed return is expected to carry hdms false.
        waitFor(() -> text(declare, R.id.editText4).equals("1350.00"));
        assertEquals("45000.00", text(declare, R.id.editText2));
        clickAndConfirm(declare, R.id.submitgtsb);
        waitFor(() -> declare.isFinishing());
        Store.TaxReturn r = lastReturn();
        assertEquals("gtsb", r.kind);
        assertEquals("1350.00", r.due);
        assertEquals("false", r.figures.get("hdms"));

        shenggtkk pay = open(shenggtkk.class, null);
        clickAndConfirm(pay, R.id.submitgtkk);
        waitFor(() -> pay.isFinishing());
        // The fixed-amount payment, too, carries its return's sbdat and full due.
        assertEquals(r.sbdat, app.server.store.payments.get(0).sbdat);
        assertEquals("1350.00", app.server.store.payments.get(0).amount);
    }

    @Test
    public void aPaymentWithoutAReturnIsRefused() throws Exception {
        login(COMPANY);
        // Puts a due of 100.00 in the shengsb preferences without filing a return, so the pay
        // screen has an amount but the server has no return to pay against.
        RuntimeEnvironment.getApplication().getSharedPreferences("shengsb", 0).edit().putString("ynse", "100.00").commit();
        shengkk pay = open(shengkk.class, null);
        clickAndConfirm(pay, R.id.submitkk);
        Button submit = (Button) pay.findViewById(R.id.submitkk);
        // The submit button is enabled again once the request has ended, which signals that the
        // refusal has been handled; the screen stays open and no payment is recorded.
        waitFor(() -> submit.isEnabled());
        assertEquals("扣款请求发送失败,就检查您的网络", ShadowToast.getTextOfLatestToast());
        assertTrue(app.server.store.payments.isEmpty());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void cultureFeeReturnStartsFromTheOfficesFiguresAndIsPaid() throws Exception {
        login(COMPANY);
        shengwhsyjsfsb entry = open(shengwhsyjsfsb.class, null);
        // Waits for the server's figure of 120.00 to arrive before filling in the form.
        waitFor(() -> text(entry, R.id.editwhsy111).equals("120.00"));
        set(entry, R.id.editwhsy11, "10000");
        set(entry, R.id.editwhsy31, "1000");
        set(entry, R.id.editwhsy41, "1000");
        ((Button) entry.findViewById(R.id.whsyjsfsbsubmit2)).performClick();
        // Step 2 is opened by hand from the intent step 1 started.
        shengwhsyjsfse declare = open(shengwhsyjsfse.class, shadowOf(entry).getNextStartedActivity());
        // For the inputs above, step 2 is expected to show 2000.00, 310.00 and a due of 190.00,
        // and to file the rate as the text 3%.
        assertEquals("2000.00", text(declare, R.id.editwhsy51));
        assertEquals("310.00", text(declare, R.id.editwhsy161));
        assertEquals("190.00", text(declare, R.id.editwhsy181));
        clickAndConfirm(declare, R.id.whsyjsfsesubmit2);
        // This flow is waited on through the saved whsysbdat rather than through isFinishing, and
        // only after that is step 1 checked to be closed.
        waitFor(() -> pref("whsyjsf", "whsysbdat") != null);
        Store.TaxReturn r = lastReturn();
        assertEquals("whsyjsfsb", r.kind);
        assertEquals("190.00", r.due);
        assertEquals("3%", r.figures.get("editwhsy91"));
        assertTrue(entry.isFinishing());

        shengwhsyjsfkk pay = open(shengwhsyjsfkk.class, null);
        assertEquals("190.00", text(pay, R.id.editText2));
        clickAndConfirm(pay, R.id.submitwhsykk);
        waitFor(() -> pay.isFinishing());
        assertEquals(r.sbdat, app.server.store.payments.get(0).sbdat);
    }

    @Test
    public void cultureFeeTakesEitherTaxableOrExemptIncome() throws Exception {
        login(COMPANY);
        shengwhsyjsfsb entry = open(shengwhsyjsfsb.class, null);
        set(entry, R.id.editwhsy11, "100");
        set(entry, R.id.editwhsy21, "100");
        ((Button) entry.findViewById(R.id.whsyjsfsbsubmit2)).performClick();
        // Filling both income rows is refused with this message, and step 2 is not started.
        assertEquals("当期第1栏应征收入有发生额时，第2栏免征收入应为零，当期第2栏免征收入有发生额时，第1栏应征收入应为零。", dialogMessage());
        assertEquals(null, shadowOf(entry).getNextStartedActivity());
    }

    @Test
    public void incomeTaxPrepaymentIsFiledForTheTaxpayersKindAndPaid() throws Exception {
        login(COMPANY);
        shengasdssbyj1 entry = open(shengasdssbyj1.class, null);
        // The start-up request has finished once sdsxx in the sds10416 preferences reads 10416.
        waitFor(() -> "10416".equals(pref("sds10416", "sdsxx")));
        set(entry, R.id.editasds1041641, "40000");
        set(entry, R.id.editasds1041642, "100000");
        set(entry, R.id.editasds10416162, "1000");
        ((Button) entry.findViewById(R.id.asds10416sbyj1submit2)).performClick();
        shengasdsseyj1 declare = open(shengasdsseyj1.class, shadowOf(entry).getNextStartedActivity());
        // For these three amounts, step 2 is expected to show 10000.00 and a due of 24000.00, and
        // to file yjfs as 1.
        assertEquals("10000.00", text(declare, R.id.editasds10416121));
        assertEquals("24000.00", text(declare, R.id.editasds10416192));
        clickAndConfirm(declare, R.id.asds10416sesubmit2);
        // Waits for both effects of filing: step 1 closed and asdssbdat saved.
        waitFor(() -> entry.isFinishing() && pref("sds10416", "asdssbdat") != null);
        Store.TaxReturn r = lastReturn();
        assertEquals("sds10416", r.kind);
        assertEquals("24000.00", r.due);
        assertEquals("1", r.figures.get("yjfs"));

        shengasdskk pay = open(shengasdskk.class, null);
        clickAndConfirm(pay, R.id.submitasdskk);
        waitFor(() -> pay.isFinishing());
        assertEquals("24000.00", app.server.store.payments.get(0).amount);
        assertEquals(r.sbdat, app.server.store.payments.get(0).sbdat);
    }

    /** Step 2 of the income tax A and culture-fee returns waits for the server: with it stopped, neither closes. */
    @Test
    public void secondStepsWaitForTheServersAnswer() throws Exception {
        login(COMPANY);
        // Step 1 is opened so that its closing would be seen, and both step-2 screens are opened
        // without an intent.
        shengasdssbyj1 entry = open(shengasdssbyj1.class, null);
        shengasdsseyj1 incomeTax = open(shengasdsseyj1.class, null);
        shengwhsyjsfse cultureFee = open(shengwhsyjsfse.class, null);
        // The server stops only after every start-up request has been answered, so only the two
        // submissions fail; a second later, none of the three screens may be finishing.
        app.server.stop();
        clickAndConfirm(incomeTax, R.id.asds10416sesubmit2);
        clickAndConfirm(cultureFee, R.id.whsyjsfsesubmit2);
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(incomeTax.isFinishing() || entry.isFinishing() || cultureFee.isFinishing());
    }

    @Test
    public void smallEnterpriseReliefMayNotExceedTheTotalRelief() throws Exception {
        login(COMPANY);
        shengasdssbyj1 entry = open(shengasdssbyj1.class, null);
        set(entry, R.id.editasds10416141, "10");
        ((Button) entry.findViewById(R.id.asds10416sbyj1submit2)).performClick();
        assertEquals("14栏:小型微利企业减免所得税额 本月金额 大于 13栏 :减免所得税额 本月金额", dialogMessage());
        assertEquals(null, shadowOf(entry).getNextStartedActivity());
    }

    @Test
    public void theSmallEnterpriseTipOpensItsScreen() throws Exception {
        login(COMPANY);
        open(shengasdssbyj1.class, null);
        shengasdsseyj1 declare = open(shengasdsseyj1.class, null);
        // Calls the screen's tip method directly and confirms its dialog. The started intent must
        // name sdstishi, and building that screen from the intent lets the test see it set up
        // without throwing.
        declare.sdstishi();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent tip = shadowOf(declare).getNextStartedActivity();
        assertEquals(sdstishi.class.getName(), tip.getComponent().getClassName());
        Robolectric.buildActivity(sdstishi.class, tip).setup();
    }

    /** Fills a screen's fields and presses its submit button; the screen it opens, if any. */
    private static Intent submit(Activity a, int button, Object... idsAndValues) {
        // idsAndValues alternates an Integer view id with a String value, and an odd count throws
        // ArrayIndexOutOfBoundsException. The intent returned is null when the screen refused the
        // input and started nothing.
        for (int i = 0; i < idsAndValues.length; i += 2) {
            set(a, (Integer) idsAndValues[i], (String) idsAndValues[i + 1]);
        }
        ((Button) a.findViewById(button)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void accountingStandardStatementsAreSentAsOneReturn() throws Exception {
        login(COMPANY);
        sheng29835xjll cashFlow = open(sheng29835xjll.class, null);
        // Waits until the start-up answer has set cwbbxx to 29835 before filling in the cash-flow
        // form.
        waitFor(() -> "29835".equals(pref("xjll29835", "cwbbxx")));
        Intent next = submit(cashFlow, R.id.xjll29835submit2, R.id.editxjll2983511, "5000",
                R.id.editxjll2983531, "2000", R.id.editxjll29835171, "12");
        // After 5000 and 2000 in the two rows, the screen is expected to save 3000.00 under
        // editxjll2983571.
        assertEquals("3000.00", pref("xjll29835", "editxjll2983571"));
        sheng29835lrb income = open(sheng29835lrb.class, next);
        next = submit(income, R.id.lrb29835submit2, R.id.editlrb2983511, "8000", R.id.editlrb2983521, "5000");
        sheng29835zcfz balance = open(sheng29835zcfz.class, next);
        set(balance, R.id.editzcfz2983511, "1000");
        set(balance, R.id.editzcfz29835481, "1000");
        // Only the balance sheet sends anything; confirming it files one return that holds figures
        // from all three screens, and it closes the two earlier ones.
        clickAndConfirm(balance, R.id.zcfz29835submit2);
        waitFor(() -> balance.isFinishing());
        Store.TaxReturn r = lastReturn();
        assertEquals("cwbbsb29835", r.kind);
        assertEquals("1000.00", r.figures.get("editzcfz29835301"));
        assertEquals("3000.00", r.figures.get("editlrb29835211"));
        assertEquals("12", r.figures.get("editxjll29835171"));
        assertTrue(cashFlow.isFinishing() && income.isFinishing());
    }

    @Test
    public void aBalanceSheetThatDoesNotBalanceIsNotSent() throws Exception {
        login(COMPANY);
        sheng29835zcfz balance = open(sheng29835zcfz.class, null);
        // 1000 on the asset side alone leaves the sheet unbalanced, so the message appears and
        // nothing reaches the store.
        submit(balance, R.id.zcfz29835submit2, R.id.editzcfz2983511, "1000");
        assertEquals("期末余额,资产总计和负债和所有者权益（或股东权益）总计不相等", dialogMessage());
        assertTrue(app.server.store.returns.isEmpty());
    }

    @Test
    public void taxesAndSurchargesMayNotBeLessThanTheirItems() throws Exception {
        login(COMPANY);
        sheng29835lrb income = open(sheng29835lrb.class, null);
        // 10 in editlrb2983542 is refused with a message that the total must be at least its
        // items.
        assertEquals(null, submit(income, R.id.lrb29835submit2, R.id.editlrb2983542, "10"));
        assertTrue(dialogMessage().startsWith("本月金额  营业税金及附加 必须大于等于"));
        // The second call resets the item to 0 so that the first check passes, and clears
        // editlrb2983511 to reach the empty-amount message.
        assertEquals(null, submit(income, R.id.lrb29835submit2, R.id.editlrb2983542, "0", R.id.editlrb2983511, ""));
        assertEquals("请填写有效的金额", dialogMessage());
    }

    @Test
    public void accountingSystemStatementsAreSentWithEveryRowsOwnValue() throws Exception {
        login(FACTORY);
        sheng29806xjll cashFlow = open(sheng29806xjll.class, null);
        // Waits until the start-up answer for FACTORY has set cwbbxx to 29806.
        waitFor(() -> "29806".equals(pref("xjll29806", "cwbbxx")));
        Intent next = submit(cashFlow, R.id.xjll29806submit2, R.id.editxjll2980611, "5000", R.id.editxjll29806331, "5000");
        sheng29806lrb income = open(sheng29806lrb.class, next);
        next = submit(income, R.id.lrb29806submit2, R.id.editlrb2980611, "8000", R.id.editlrb29806211, "300");
        // 8000 typed in editlrb2980611 is expected to be saved under editlrb2980641 as 8000.00.
        assertEquals("8000.00", pref("lrb29806", "editlrb2980641"));
        sheng29806zcfz balance = open(sheng29806zcfz.class, next);
        set(balance, R.id.editzcfz2980611, "1000");
        set(balance, R.id.editzcfz29806461, "200");
        set(balance, R.id.editzcfz29806541, "700");
        clickAndConfirm(balance, R.id.zcfz29806submit2);
        waitFor(() -> balance.isFinishing());
        Store.TaxReturn r = lastReturn();
        assertEquals("cwbbsb29806", r.kind);
        assertEquals(FACTORY, r.payerNum);
        assertEquals("5000.00", r.figures.get("editxjll29806481"));
        // Typed rows reach the return exactly as typed (300, 200, 700, with no decimals), while
        // the computed editxjll29806481 is sent as 5000.00.
        assertEquals("300", r.figures.get("editlrb29806211"));
        assertEquals("200", r.figures.get("editzcfz29806461"));
        assertEquals("700", r.figures.get("editzcfz29806541"));
        assertTrue(cashFlow.isFinishing() && income.isFinishing());
    }

    @Test
    public void operatingCashFlowMustMatchItsReconciliation() throws Exception {
        login(FACTORY);
        sheng29806xjll cashFlow = open(sheng29806xjll.class, null);
        // With only 5000 in editxjll2980611, the screen reports that rows 48 and 10 differ and
        // starts no next step.
        assertEquals(null, submit(cashFlow, R.id.xjll29806submit2, R.id.editxjll2980611, "5000"));
        assertEquals("经营活动产生的现金流量净额  48栏和 10栏的值不相等", dialogMessage());
    }

    private static void fillEmpty(View v, String text) {
        // Walks the view tree depth first and fills only EditTexts that are still empty, so the
        // values the test has already set are kept.
        if (v instanceof EditText && ((EditText) v).length() == 0) {
            ((EditText) v).setText(text);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fillEmpty(((ViewGroup) v).getChildAt(i), text);
        }
    }

    @Test
    public void fixedAssetDepreciationIsTotalledAndFiledForTheTaxpayersKind() throws Exception {
        login(FACTORY);
        // Stores sdsxxDm as 10418 in UserInfo; with it, the test expects the return to be filed as
        // sds10425.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", 0).edit().putString("sdsxxDm", "10418").commit();
        Gudingzichan_jszj form = open(Gudingzichan_jszj.class, null);
        ((Button) form.findViewById(R.id.gdzczj_next1)).performClick();
        set(form, R.id.swyp_fw_yz, "100");
        set(form, R.id.qthy_fw_yz, "30");
        set(form, R.id.bc5000y_jq_yz, "50");
        // Starting from the root view reaches the fields on every page, including pages not yet
        // shown, and sets each empty one to 0.00 so that the per-row empty checks pass.
        fillEmpty(form.findViewById(R.id.gdzc_page1).getRootView(), "0.00");
        ((Button) form.findViewById(R.id.gdzczj_next2)).performClick();
        // The third page shows only when every row was accepted; 100 and 30 are expected to total
        // 130.00, and the 50 stays 50.00.
        assertEquals(View.VISIBLE, form.findViewById(R.id.gdzc_page3).getVisibility());
        assertEquals("130.00", text(form, R.id.zj_fw_yz));
        assertEquals("50.00", text(form, R.id.zj_jq_yz));
        ((Button) form.findViewById(R.id.gdzc_submit)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // There is no idle after the confirm; waitFor drains the looper while the request runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> form.isFinishing());
        Store.TaxReturn r = lastReturn();
        assertEquals("sds10425", r.kind);
        assertEquals("100.00", r.figures.get("d11"));
        assertEquals("130.00", r.figures.get("d131"));
        assertEquals("50.00", r.figures.get("d134"));
    }

    @Test
    public void anEmptyDepreciationRowGetsTheFormsMessage() throws Exception {
        login(FACTORY);
        Gudingzichan_jszj form = open(Gudingzichan_jszj.class, null);
        // Every field is filled first and then one is cleared, so that this row's toast is the one
        // expected and the third page stays GONE.
        fillEmpty(form.findViewById(R.id.gdzc_page1).getRootView(), "0.00");
        set(form, R.id.zysb_jq_yz, "");
        ((Button) form.findViewById(R.id.gdzczj_next2)).performClick();
        assertEquals("专用设备制造业一栏有为空项，如不需要填写，请填写0.00", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, form.findViewById(R.id.gdzc_page3).getVisibility());
    }

    /** Fills 我要领票 (kind 2, five invoices) and confirms it. */
    private static Wylp requestInvoices() throws Exception {
        login(COMPANY);
        Wylp screen = open(Wylp.class, null);
        ((Spinner) screen.findViewById(R.id.spinner_fpzlmc)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        set(screen, R.id.fply_bs, "5");
        ((Button) screen.findViewById(R.id.fply_btn)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The test expects the invoice screen's own confirm message rather than the shared
        // "确定要提交吗".
        assertEquals("确定要提交领用发票申请吗？", dialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void invoiceRequestIsSentForTheChosenKindAndCount() throws Exception {
        Wylp screen = requestInvoices();
        // On success the screen closes with this toast; the store keeps the taxpayer, the kind
        // code and the count of 5.
        waitFor(screen::isFinishing);
        assertEquals("将返回主界面……", ShadowToast.getTextOfLatestToast());
        InvoiceEndpoints.Request sent = app.server.store.invoiceRequests.get(0);
        assertEquals(COMPANY, sent.payerNum);
        assertEquals("42220", sent.fpzldm);
        assertEquals(5, sent.count);
    }

    @Test
    public void anInvoiceRequestTheServerDoesNotTakeFails() throws Exception {
        // Stopping the server before the screen opens makes the submission fail; the failure toast
        // appears and the screen stays open.
        app.server.stop();
        Wylp screen = requestInvoices();
        waitFor(() -> "提交失败，请稍后再试……".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void moreThanTenInvoicesAreRefused() throws Exception {
        login(COMPANY);
        Wylp screen = open(Wylp.class, null);
        set(screen, R.id.fply_bs, "11");
        ((Button) screen.findViewById(R.id.fply_btn)).performClick();
        // The limit is checked right on the click: the toast is there without idling the looper.
        assertEquals("领用发票数量不能大于10", ShadowToast.getTextOfLatestToast());
    }
}
