/*
 * Drives five screens under Robolectric against the in-process app server that the rule starts,
 * opening each activity directly by intent, acting on its views or calling its submit handler,
 * then checking the dialog, toast or started intent that results and what the server store
 * recorded. A logged-in user comes from the statically imported user helper, and work on
 * background threads is waited out with its polling await. Before the SMS tests touch SmsManager
 * they register a proxy telephony binder. The SmsManager shadow then records each text with its
 * sent intent, and the test fires that intent itself to play the device's report.
 */
package com.gartevex;

import static com.gartevex.OtherVersionTest.await;
import static com.gartevex.OtherVersionTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.telephony.ISms;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.Map;

import stubs.appserver.Store;

/**
 * The last first-commit screens to join the build (Bgdj, OperatorShow → PackageShow → OpenServer,
 * RiskCount, Invoice1), each started by intent as nothing opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class TailTest {
    /**
     * The device's SMS service behind SmsManager, which Robolectric lacks: one subscription (1), a
     * GSM phone with no IMS; SmsManager's shadow keeps what is sent.
     */
    private static void smsService() {
        // One Binder instance is shared by every proxy call whose return type is neither int nor
        // boolean.
        final IBinder binder = new Binder();
        // Each ISms method is answered by its return type alone: any int method yields 1, any
        // boolean method false, and all others the shared binder; for void methods the proxy's
        // return value is ignored.
        ShadowServiceManager.addBinderService("isms", ISms.class, (ISms) Proxy.newProxyInstance(ISms.class.getClassLoader(),
                new Class<?>[] {ISms.class}, (proxy, method, args) -> method.getReturnType() == int.class ? (Object) 1
                        : method.getReturnType() == boolean.class ? (Object) false : binder));
    }

    /**
     * Each test gets a fresh server from the rule, and its store is read back for submitted forms
     * and payer records or seeded with packages.
     */
    @Rule
    public AppServerRule app = new AppServerRule();

    /**
     * Only the latest alert dialog is read, so each check must come after the step that raises the
     * alert it expects.
     */
    private static String alertText() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * This takes the next started intent off the shadow's queue, so each call moves on to the
     * following start.
     */
    private static String next(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void bgdjChangesTheMobileNumbersAndLogsOut() throws Exception {
        user(1, "130102000000001", "李明");
        Bgdj screen = Robolectric.buildActivity(Bgdj.class).setup().get();
        // For this taxpayer user the agent section is shown, which is why its phone field can be
        // filled below.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_bsr).getVisibility());
        ((EditText) screen.findViewById(R.id.bgdj_fr_sj_x)).setText("13911112222");
        ((EditText) screen.findViewById(R.id.bgdj_bsr_sj_x)).setText("1391111");
        // The handler is called directly with a null view; the seven-digit agent number makes the
        // form fail before anything is sent.
        screen.tijiao(null);
        shadowOf(Looper.getMainLooper()).idle();
        // The eleven-digit legal-person number passes and the seven-digit agent number is refused
        // with this message.
        assertEquals("办税人手机号码长度不正确", alertText());
        ((EditText) screen.findViewById(R.id.bgdj_bsr_sj_x)).setText("13933334444");
        screen.tijiao(null);
        // The corrected submit reaches the server on another thread, so the test polls for the
        // success alert.
        await(() -> alertText().equals("变更成功，请重新登录"));
        // The forms are read back for that endpoint key; index 0 is the only submission this test
        // makes.
        Map<String, String> form = app.server.store.forms("bgdjsj").get(0);
        assertEquals("13933334444", form.get("bsrsj"));
        // The legal-person number lands in the payer record, while the agent number is checked in
        // the submitted form.
        assertEquals("13911112222", app.server.store.payer("130102000000001").phone);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        // The taxpayer number goes to Login in this extra so the user can log in again.
        assertEquals("130102000000001", login.getStringExtra("cxdl_nsrsbh"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bgdjShowsTheServersRefusalAndStaysLoggedIn() throws Exception {
        // The server store holds no payer with this number, so the change is refused.
        user(1, "130199999999999", "王五");
        Bgdj screen = Robolectric.buildActivity(Bgdj.class).setup().get();
        ((EditText) screen.findViewById(R.id.bgdj_fr_sj_x)).setText("13911112222");
        screen.tijiao(null);
        await(() -> alertText().equals("未找到纳税人信息"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming a refusal neither opens Login nor finishes the screen, unlike the success
        // path.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void packageListOpensAPackageBySms() throws Exception {
        // This must run before the first SmsManager call in the test.
        smsService();
        OperatorShow carriers = Robolectric.buildActivity(OperatorShow.class).setup().get();
        ListView carrierList = (ListView) carriers.findViewById(R.id.list);
        // A click on row 0 with a null view picks the first carrier, whose name travels to
        // PackageShow as the name extra.
        carrierList.performItemClick(null, 0, 0);
        Intent carrier = shadowOf(carriers).getNextStartedActivity();
        assertEquals("河北移动", carrier.getStringExtra("name"));
        PackageShow list = Robolectric.buildActivity(PackageShow.class, carrier).setup().get();
        final ViewGroup packages = (ViewGroup) list.findViewById(R.id.packagetype);
        // The packages load off the main thread; the store holds two for this carrier, and row 1
        // is the one opened.
        await(() -> packages.getChildCount() == 2);
        packages.getChildAt(1).performClick();
        Intent chosen = shadowOf(list).getNextStartedActivity();
        assertEquals(OpenServer.class.getName(), chosen.getComponent().getClassName());

        OpenServer open = Robolectric.buildActivity(OpenServer.class, chosen).setup().get();
        assertEquals("移动办税流量包", ((TextView) open.findViewById(R.id.pck)).getText().toString());
        open.findViewById(R.id.btn).performClick();
        // Confirming the dialog sends the package code as a text to the carrier's service number.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("10086", sms.getDestinationAddress());
        assertEquals("KTBS2", sms.getText());
        // the device reports the text sent
        sms.getSentIntent().send(Activity.RESULT_OK);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("服务开通成功，请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(Login.class.getName(), next(open));
        assertTrue(open.isFinishing());
    }

    @Test
    public void theArrowsChooseAnotherPackageSentToItsOwnNumber() throws Exception {
        smsService();
        // Adding this package raises the carrier's count from two to three, as the await below
        // expects.
        Store.TaxPackage sms2 = new Store.TaxPackage(); // a package of the carrier's with its own service number
        sms2.operator = "河北移动";
        sms2.operatorNum = "10658";
        sms2.packageNum = "BSDX";
        sms2.packageType = "办税短信包";
        sms2.introduce = "每月2元，办税短信50条";
        app.server.store.packages.add(sms2);
        PackageShow list = Robolectric.buildActivity(PackageShow.class, new Intent().putExtra("name", "河北移动")).setup().get();
        final ViewGroup packages = (ViewGroup) list.findViewById(R.id.packagetype);
        await(() -> packages.getChildCount() == 3);
        packages.getChildAt(0).performClick();
        OpenServer open = Robolectric.buildActivity(OpenServer.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Starting from package 0, the left arrow wraps round to index 2, which is the package
        // added above.
        open.findViewById(R.id.cleft).performClick(); // from the first package round to the last
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("办税短信包", ((TextView) open.findViewById(R.id.pck)).getText().toString());
        open.findViewById(R.id.btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("BSDX", sms.getText());
        // The text goes to the chosen package's own operatorNum, not to the number of the package
        // the screen opened with.
        assertEquals("10658", sms.getDestinationAddress());
    }

    @Test
    public void riskCountListsTheMonthlyStatisticsAndOpensTheMap() {
        // With a type 0 (staff) user, the create button is expected to be shown.
        user(0, "zhangsan", "张三");
        RiskCount screen = Robolectric.buildActivity(RiskCount.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.create).getVisibility());
        ListView list = (ListView) screen.findViewById(R.id.informlist);
        // The row is built straight from the adapter so its title can be read without a layout
        // pass.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("2013年8月纳税评估统计", ((TextView) row.findViewById(R.id.informtitle)).getText().toString());
        list.performItemClick(row, 0, 0);
        assertEquals(RiskMap.class.getName(), next(screen));
        // Opening the map also finishes the statistics screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void invoice1OpensTheInvoicePageAndGoesBackToMain() {
        Invoice1 screen = Robolectric.buildActivity(Invoice1.class).setup().get();
        // The expected URL keeps its trailing space exactly as the screen loads it.
        assertEquals("http://dzfp.he-n-tax.gov.cn/dyxt/dzfpFpywQuery.do ",
                shadowOf((WebView) screen.findViewById(R.id.invoicewebView1)).getLastLoadedUrl());
        screen.findViewById(R.id.invoiceback).performClick();
        // The back button opens Main and finishes this screen.
        assertEquals(Main.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }
}
