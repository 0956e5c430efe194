/*
 * Drives screens of the app under Robolectric against the app server held by AppServerRule,
 * filling fields, pressing buttons and then checking toasts, dialogs, started intents and the
 * forms the server recorded. Most tests first write the signed-in user into the UserInfo
 * preferences with user, because the screens read who is signed in from there when they are
 * created. Screens that call the server answer later on the main looper, so await, ok and explicit
 * idle calls run that looper before anything is asserted. dialogText and clickThrough read the
 * latest dialog and the next started activity from Robolectric's shadows, which every screen in a
 * test shares.
 */
package com.gartevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.gartevex.client.MyApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.Callable;

/** The screens from other versions, each started by intent as nothing opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NoticeTest.Wallpaper.class) // the wallpaper width Wylp_zzsdk sizes its rows by
public class OtherVersionTest {
    /**
     * Gives each test the app server; tests read the forms it stored through app.server.store, and
     * stop it to make a send fail.
     */
    @Rule
    public AppServerRule app = new AppServerRule();

    /** Runs the main looper until done says so (the screens' threads sleep before they answer). */
    static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        // The 20 second deadline bounds the wait; each round sleeps 100 ms so the screen's thread
        // can move on, then idles the main looper so whatever it posted actually runs.
        while (!done.call() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a condition met in the last round passes and one
        // never met fails here with "timed out" rather than on a later, less clear assertion.
        assertTrue("timed out", done.call());
    }

    /**
     * Writes the signed-in user: these tests use type 1 for a taxpayer and 0 for staff, and the
     * tax number is stored as the user id as well. commit writes synchronously, so the values are
     * in place before the next activity is built and reads them.
     */
    static void user(int type, String taxNum, String name) {
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit()
                .putInt("type", type).putString("userid", taxNum).putString("taxNum", taxNum)
                .putString("name", name).putString("unitName", "石家庄长安机械厂").commit();
    }

    @Test
    public void suggestionIsSentAndStored() throws Exception {
        user(1, "130102000000001", "张三");
        final Suggestion activity = Robolectric.buildActivity(Suggestion.class).setup().get();
        // An empty form is refused on the title first; the content check only shows once a title
        // is set.
        activity.findViewById(R.id.submit).performClick();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.suggtitle)).setText("申报期提醒");
        activity.findViewById(R.id.submit).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.content)).setText("希望提前三天提醒");
        activity.findViewById(R.id.submit).performClick();
        // The screen finishes when the server accepts the suggestion, so waiting on isFinishing
        // covers the whole round trip.
        await(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The server keeps the posted form under the name payersugg; userName matches the userid
        // pref and busName the unitName pref, both written by user.
        Map<String, String> form = app.server.store.forms("payersugg").get(0);
        assertEquals("130102000000001", form.get("userName"));
        assertEquals("石家庄长安机械厂", form.get("busName"));
        assertEquals("希望提前三天提醒", form.get("content"));
    }

    @Test
    public void suggestionFailsWhenTheServerFails() throws Exception {
        user(1, "130102000000001", "张三");
        // Stopping the server before the screen is built makes the send fail; the failure toast
        // arrives later from the screen's thread, hence await, and the screen must stay open so
        // the user can try again.
        app.server.stop();
        final Suggestion activity = Robolectric.buildActivity(Suggestion.class).setup().get();
        ((EditText) activity.findViewById(R.id.suggtitle)).setText("标题");
        ((EditText) activity.findViewById(R.id.content)).setText("内容");
        activity.findViewById(R.id.submit).performClick();
        await(() -> "提交失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void taxKnowledgeMenuOpensItsPages() {
        user(1, "130102000000001", "张三");
        Caishuizhiku activity = Robolectric.buildActivity(Caishuizhiku.class).setup().get();
        // The lesson button is shown for a taxpayer, type 1.
        View lesson = activity.findViewById(R.id.cszk_btn_ydkt);
        assertEquals(View.VISIBLE, lesson.getVisibility());
        lesson.performClick();
        WebView web = (WebView) activity.findViewById(R.id.webview_cszk);
        // The loaded address carries the tax number and name from the prefs as query parameters.
        assertEquals("http://mobile.zgcszkw.com/?redirect=Lesson&hbgs=130102000000001&name=张三",
                shadowOf(web).getLastLoadedUrl());
        // While the page is shown, the menu layout is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.cszk_layout_type).getVisibility());
        // back with the page shown returns to the menu instead of closing the screen.
        activity.back(null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cszk_layout_type).getVisibility());
        lesson.performClick(); // the section again, from the menu
        // Opening the lesson from the menu again shows the WebView again.
        assertEquals(View.VISIBLE, web.getVisibility());
        // The hardware back key does the same as back while the page is shown: it returns to the
        // menu and keeps the activity open; only back from the menu finishes it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cszk_layout_type).getVisibility());
        assertFalse(activity.isFinishing());
        activity.back(null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void taxKnowledgeLessonIsForTaxpayersOnly() {
        user(0, "wangli", "王丽");
        Activity activity = Robolectric.buildActivity(Caishuizhiku.class).setup().get();
        // With type 0 the lesson button is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.cszk_btn_ydkt).getVisibility());
    }

    @Test
    public void regulationsPageLoadsAndRefreshes() throws Exception {
        Qgsszggf activity = Robolectric.buildActivity(Qgsszggf.class).setup().get();
        WebView web = (WebView) activity.findViewById(R.id.qgsszggfwebView1);
        // The page is MyApplication.baseUrl plus guifan; fetching it with page proves the app
        // server really answers that address with the expected title.
        assertEquals(MyApplication.baseUrl + "guifan", shadowOf(web).getLastLoadedUrl());
        assertTrue(QueryScreensTest.page(shadowOf(web).getLastLoadedUrl()).contains("<title>全国税收征管规范</title>"));
        // Loading a blank page first means only the refresh button can bring the guifan address
        // back as the last loaded URL.
        web.loadUrl("about:blank");
        activity.findViewById(R.id.qgsszggfshuaxin).performClick();
        assertEquals(MyApplication.baseUrl + "guifan", shadowOf(web).getLastLoadedUrl());
        activity.findViewById(R.id.qgsszggfback).performClick();
        assertTrue(activity.isFinishing());
    }

    static String dialogText() {
        // Returns null when there is no dialog, when it was dismissed, or when it is a
        // ProgressDialog; ProgressDialog extends AlertDialog, so without that check a loading
        // dialog would be read as the screen's answer.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || !dialog.isShowing() || dialog instanceof ProgressDialog ? null
                : shadowOf(dialog).getMessage().toString();
    }

    /**
     * Works for any TextView by id, both layout fields and the item row views whose ids are set in
     * code.
     */
    static void text(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void invoiceOnBehalfRequestGoesThroughItsThreeSteps() throws Exception {
        user(1, "130102000000001", "张三");
        final Wylp_zzsdk a = Robolectric.buildActivity(Wylp_zzsdk.class).setup().get();
        // Ready means both adapters are loaded, the first field is filled and the progress bar is
        // closed.
        await(() -> a.changPinAdapter != null && a.unitAdapter != null && a.zzsdk_e1.length() > 0 && !a.bar.isShowing());
        assertEquals("石家庄恒达商贸有限公司", a.zzsdk_e2.getText().toString());
        a.zzsdk_tijiao(null);
        // The validation dialog goes through the main looper, so it is idled before its message is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("销货方，地址不能为空", dialogText());
        // Dismisses the address check before the remaining buyer fields are filled.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        text(a, R.id.fp_zzsdk_e5, "石家庄市长安区中山东路1号");
        text(a, R.id.fp_zzsdk_e6, "130203000000003");
        text(a, R.id.fp_zzsdk_e7, "唐山远航机械制造有限公司");
        text(a, R.id.fp_zzsdk_e8, "唐山市路北区建设路8号");
        text(a, R.id.fp_zzsdk_e9, "03152222222");
        text(a, R.id.fp_zzsdk_e11, "6222000011112222");
        text(a, R.id.fp_zzsdk_e12, "建设银行唐山路北支行");
        // With all of these filled the first step passes and step becomes 1.
        a.zzsdk_tijiao(null);
        assertEquals(1, a.step);
        // fpzzsdk_add creates an item row whose views carry the fixed ids used below.
        a.fpzzsdk_add(null);
        text(a, 1511282001, "轴承");
        text(a, 1511282003, "6205");
        ((Spinner) a.findViewById(1511282005)).setSelection(1);
        text(a, 1511282007, "4");
        text(a, 1511282009, "12.5");
        a.zzsdk_tijiao(null);
        assertEquals(2, a.step);
        // Quantity 4 times unit price 12.5 gives the 50.00 amount; the total 51.50 adds 1.50 to
        // it, and both are also shown in Chinese capital figures.
        assertEquals("50.00", a.zzsdk_hjje.getText().toString());
        assertEquals("伍拾元整", a.zzsdk_hjjeDX.getText().toString());
        assertEquals("51.50", a.zzsdk_jshj.getText().toString());
        assertEquals("伍拾壹元伍角整", a.zzsdk_jshjDX.getText().toString());
        // The third submit sends the request; the confirmation dialog only appears once the server
        // has answered, hence await.
        a.zzsdk_tijiao(null);
        await(() -> dialogText() != null && dialogText().startsWith("申请已提交"));
        // The stored zzsdksq form carries the product code, the buyer's name and the item rows as
        // JSON in mx.
        Map<String, String> form = app.server.store.forms("zzsdksq").get(0);
        assertEquals("101014001", form.get("zspmdm"));
        assertEquals("唐山远航机械制造有限公司", form.get("gpfnsrmc"));
        assertTrue(form.get("mx"), form.get("mx").contains("\"hwmc\":\"轴承\"") && form.get("mx").contains("\"dw\":\"02\""));
        // Confirming the dialog finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void invoiceOnBehalfItemRowsAreChecked() throws Exception {
        user(0, "wangli", "王丽"); // staff: the simulation, no checks on the first step and nothing sent
        final Wylp_zzsdk a = Robolectric.buildActivity(Wylp_zzsdk.class).setup().get();
        await(() -> a.unitAdapter != null && !a.bar.isShowing());
        // With no item rows, the first submit passes the unchecked step and the second is refused
        // because no row was added.
        a.zzsdk_tijiao(null);
        a.zzsdk_tijiao(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请单击“添加”，开始填写增值税专用发票代开申请详细", dialogText());
        // A row holding only a name is refused for its empty spec field.
        a.fpzzsdk_add(null);
        text(a, 1511282001, "轴承");
        a.zzsdk_tijiao(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("规格型号不能为空", dialogText());
        text(a, 1511282003, "6205");
        text(a, 1511282007, "2");
        text(a, 1511282009, "10");
        a.zzsdk_tijiao(null);
        // This submit reaches step 2; the back button returns to step 1, so the two submits after
        // it go through both steps again.
        a.fp_dk_back.performClick();
        assertEquals(1, a.step);
        a.zzsdk_tijiao(null);
        a.zzsdk_tijiao(null);
        shadowOf(Looper.getMainLooper()).idle();
        // A staff user's last submit only reports the simulation, and no zzsdksq form reaches the
        // store.
        assertEquals("模拟完成", dialogText());
        assertTrue(app.server.store.forms("zzsdksq").isEmpty());
    }

    @Test
    public void reliefCodeTableListsEveryCode() {
        Qysds_a_dzb activity = Robolectric.buildActivity(Qysds_a_dzb.class).setup().get();
        android.widget.LinearLayout list = (android.widget.LinearLayout) activity.findViewById(R.id.layout_dzb_1);
        // Expects seven child views for each of 71 codes, and the second child to show
        // pickerCodes[1].
        assertEquals(71 * 7, list.getChildCount());
        assertEquals(activity.pickerCodes[1], ((TextView) list.getChildAt(1)).getText().toString());
        // The back button closes the table.
        activity.findViewById(R.id.af1_dmdzb_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Presses the positive button of the latest dialog, then idles so what the click posted to the
     * main looper runs before the next check.
     */
    static void ok() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses next the given number of times, for pages that need several presses before they
     * start the next screen, and returns the earliest started intent still queued, or null if none
     * was started.
     */
    static Intent clickThrough(Activity activity, int next, int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(next).performClick();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void incomeTaxWizardCarriesItsFiguresToTheReturn() throws Exception {
        user(1, "130102000000001", "张三");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Qysds_a_f1.class).putExtra("lj", 1).putExtra("cazt", "1");
        final Qysds_a_f1 f1 = Robolectric.buildActivity(Qysds_a_f1.class, start).setup().get();
        // The first page loads the taxpayer's data behind a progress dialog and saves sdsxxDm in
        // its prefs.
        await(() -> !f1.progressDialog.isShowing());
        assertEquals("101", f1.prefs.getString("sdsxxDm", ""));
        text(f1, R.id.af1_1, "5000");
        // Choosing the second spinner entry must put pickerCodes[1] in the code field.
        f1.s12Spinner.setSelection(1);
        // Four presses start the second page; its intent carries the figures on, as the final form
        // shows.
        Intent toF2 = clickThrough(f1, R.id.af1_next, 4);
        assertEquals(f1.taxTypeData.pickerCodes[1], f1.s12Code.getText().toString());

        Qysds_a_f2 f2 = Robolectric.buildActivity(Qysds_a_f2.class, toF2).setup().get();
        text(f2, R.id.swyp_fw_bqzj, "100");
        text(f2, R.id.swyp_jq_bqzj, "300.5");
        text(f2, R.id.swyp_hj_bq_kjzje, "150");
        // The total is computed when the field gains focus; calling its listener directly runs
        // that step: 100 plus 300.5 less 150 gives the expected 250.50.
        f2.swypHjBqNstze.getOnFocusChangeListener().onFocusChange(f2.swypHjBqNstze, true);
        assertEquals("250.50", f2.swypHjBqNstze.getText().toString());
        text(f2, R.id.zj_hj_bq_nstze, "250.50");
        text(f2, R.id.zj_hj_lj_nstze, "800");
        Intent toF3 = clickThrough(f2, R.id.af2_next, 3);

        Qysds_a_f3 f3 = Robolectric.buildActivity(Qysds_a_f3.class, toF3).setup().get();
        text(f3, R.id.af3_1, "1000");
        text(f3, R.id.af3_lj_1, "3000");
        Intent toForm = clickThrough(f3, R.id.af3_next, 4);

        // The return form shows the figures from all three pages: 5000 from the first, 250.50 and
        // 800 from the second, 1000 and 3000 from the third.
        final Qysds_a form = Robolectric.buildActivity(Qysds_a.class, toForm).setup().get();
        assertEquals("5000", form.fieldA6.getText().toString());
        assertEquals("250.50", form.fieldA7.getText().toString());
        assertEquals("800", form.ljField7.getText().toString());
        assertEquals("1000", form.fieldA12.getText().toString());
        assertEquals("3000", form.ljField12.getText().toString());
        assertEquals("12000.00", form.fieldA8.getText().toString());
        assertEquals("0.00", form.ljField13.getText().toString());
        assertTrue(form.yesCheckBox.isChecked());
        text(form, R.id.a_lj11, "10000");
        // After 10000 is entered in a_lj11, four presses of next lead to a confirmation dialog
        // quoting the amount due, 7000.00.
        clickThrough(form, R.id.a_next, 4);
        await(() -> dialogText() != null);
        assertEquals("应补（退）所得税额：7000.00元，确认提交申报？", dialogText());
        // Confirming sends the return; the stored qysdssb form's ybtse is the confirmed amount.
        ok();
        await(() -> dialogText() != null && dialogText().startsWith("申报成功"));
        assertEquals("7000.00", app.server.store.forms("qysdssb").get(0).get("ybtse"));
        // Dismissing the success dialog finishes the form.
        ok();
        assertTrue(form.isFinishing());
    }

    @Test
    public void incomeTaxWizardStopsForTaxpayersWithoutIncomeTax() throws Exception {
        // The server has no income tax record for this taxpayer, so the first page shows a dialog
        // and closes once it is confirmed.
        user(1, "130102000000002", "李四");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Qysds_a_f1.class).putExtra("lj", 1).putExtra("cazt", "1");
        final Qysds_a_f1 f1 = Robolectric.buildActivity(Qysds_a_f1.class, start).setup().get();
        await(() -> dialogText() != null);
        assertEquals("未找到企业所得税纳税人信息", dialogText());
        ok();
        assertTrue(f1.isFinishing());
    }

    @Test
    public void licenceApplicationChecksTheApplicantAndTakesAMaterialsPhoto() throws Exception {
        user(1, "130102000000001", "张三");
        final Swxzxk a = Robolectric.buildActivity(Swxzxk.class).setup().get();
        // Ready once the spinner adapter and the material ids have loaded.
        await(() -> a.spinnerAdapter != null && a.listItemIds != null);
        // The first submit opens the applicant layout; the second checks it, starting with the
        // applicant name.
        a.tijiao(null);
        assertEquals(View.VISIBLE, a.applicantLayout.getVisibility());
        a.tijiao(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("申请人名称不能为空", dialogText());
        ok();
        // Nine values for the nine fields, in the same order as ids.
        String[] applicant = { "石家庄恒达商贸有限公司", "130102000000001", "赵军", "石家庄市长安区中山东路1号", "张三",
                "130102198001011234", "13900000001", "石家庄市长安区建设大街2号", "李四" };
        int[] ids = { R.id.swxzxk_e1, R.id.swxzxk_e2, R.id.swxzxk_e3, R.id.swxzxk_e4, R.id.swxzxk_e5, R.id.swxzxk_e6,
                R.id.swxzxk_e7, R.id.swxzxk_e8, R.id.swxzxk_e9 };
        for (int i = 0; i < ids.length; i++) {
            text(a, ids[i], applicant[i]);
        }
        // With the last field filled the applicant step is refused; clearing that field lets it
        // pass and loads the materials list.
        a.tijiao(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("委托人信息填写不完整", dialogText());
        ok();
        text(a, R.id.swxzxk_e9, "");
        a.tijiao(null);
        await(() -> a.listLayout.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, a.listLayout.getChildCount()); // three materials and their dividers, once
        assertEquals("经办人身份证件", ((TextView) a.findViewById(1512241002)).getText().toString());
        // This id belongs to one material row set up in code; tapping it opens the photo layout.
        a.findViewById(1512241002).performClick();
        assertEquals(View.VISIBLE, a.photoLayout.getVisibility());
        // pz starts the camera with an output URI; a RESULT_OK answer opens the preview with that
        // file's path.
        a.pz(null);
        Intent camera = shadowOf(a).getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        android.net.Uri photo = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(com.gartevex.camera.yulan.class.getName(), preview.getComponent().getClassName());
        assertEquals(photo.getPath(), preview.getStringExtra("img_path"));
        // back from the photo layout returns to the materials list.
        a.back(null);
        assertEquals(View.VISIBLE, a.listLayout.getVisibility());
        // The final submit ends in a notice dialog rather than a send.
        a.tijiao(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("接口升级中……", dialogText());
    }

    @Test
    public void invoiceBuyersAreRegisteredAndTheirPapersUploaded() throws Exception {
        user(1, "130102000000001", "张三");
        Wylp invoices = Robolectric.buildActivity(Wylp.class).setup().get();
        final Wylp_cc a = Robolectric.buildActivity(Wylp_cc.class).setup().get();
        // Building Wylp finishes it at once, so the buyers screen is built directly.
        assertTrue(invoices.isFinishing());
        // Submitting with no buyers asks for one to be added.
        a.fp_cc_tijiao.performClick();
        await(() -> dialogText() != null);
        assertEquals("请添加购票人", dialogText());
        ok();
        // Two presses add two buyer rows, whose views get ids set in code for each row.
        a.fp_cc_add.performClick();
        a.fp_cc_add.performClick();
        text(a, 2015111101, "张三");
        text(a, 2015111105, "130102198001011234");
        text(a, 2015111201, "李四");
        text(a, 2015111205, "130102198502021234");
        // Spinner position 2 arrives on the server as fpme 2.
        a.spinner.setSelection(2);
        a.fp_cc_tijiao.performClick();
        await(() -> dialogText() != null);
        Map<String, String> form = app.server.store.forms("fpccsq").get(0);
        // The success message quotes the sqxh the server assigned, read back from the stored form.
        assertEquals("提交成功，申请序号：" + form.get("sqxh") + "，请上传电子资料", dialogText());
        assertTrue(form.get("gpr"), form.get("gpr").contains("李四") && form.get("gpr").contains("130102198502021234"));
        assertEquals("2", form.get("fpme"));
        ok();
        // The screen stays open so the papers can still be uploaded.
        assertTrue(!a.isFinishing());
        a.fp_cc_del.performClick();
        a.fp_cc_del.performClick();
        a.fp_cc_del.performClick();
        // After three delete presses the latest toast refuses further deletion.
        assertEquals("已经不能再删除", ShadowToast.getTextOfLatestToast());
        // The photo button opens CameraConfig; its OK result opens the preview with yl_bz fpcc and
        // the request's sqxh.
        a.fp_cc_pz.performClick();
        Intent camera = shadowOf(a).getNextStartedActivity();
        assertEquals(com.gartevex.camera.CameraConfig.class.getName(), camera.getComponent().getClassName());
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals("fpcc", preview.getStringExtra("yl_bz"));
        assertEquals(form.get("sqxh"), preview.getStringExtra("sqxh"));
        // The preview's result with fpcc_fpzyzym set to true leads to the upload; the status then
        // shows one uploaded page and a success dialog follows.
        shadowOf(a).receiveResult(preview, Activity.RESULT_OK, new Intent().putExtra("fpcc_fpzyzym", "true"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已上传1张", a.dzzl_zt.getText().toString());
        assertEquals("上传成功", dialogText());
        // Confirming it finishes the screen and starts MainActivity.
        ok();
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
