/*
 * Robolectric tests of the taxpayer registration screens, driven through their views. The
 * individual path goes from the Wydj hub to the id-number step, which opens the form activity. The
 * form's panels are filled and advanced in order, a branch is added, and the confirmed submission
 * is awaited on the AppServerRule server, whose stored JSON is then checked. Other tests check the
 * id-number and form validation toasts, the id card validator itself, and the unit path's first
 * step and panels.
 */
package com.gartevex.wydjgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.gartevex.NoticeTest;
import com.gartevex.AppServerRule;
import com.gartevex.R;
import com.gartevex.Wydj;
import com.gartevex.shenfenzheng.Yz_shenfenzheng;
import com.google.gson.JsonObject;

import java.text.ParseException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NoticeTest.Wallpaper.class) // the branch rows' width
public class WydjTest {
    /**
     * An 18-digit id number that the validator accepts; the same number with its last digit
     * changed is rejected in firstStepRejectsBadNumbers.
     */
    private static final String ID = "130102199003071233";

    /**
     * The rule's server store collects what the registration form submits.
     */
    @Rule
    public AppServerRule app = new AppServerRule();

    /** Wydj with the choice ticked: the next screen it opens. */
    private static Intent fromHub(int choice) {
        Wydj hub = Robolectric.buildActivity(Wydj.class).setup().get();
        ((RadioButton) hub.findViewById(choice)).setChecked(true);
        hub.findViewById(R.id.wydj_next).performClick();
        // Returns null when the click opened no screen.
        return shadowOf(hub).getNextStartedActivity();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void select(Activity a, int id, int position) {
        ((Spinner) a.findViewById(id)).setSelection(position);
        // Spinner selection callbacks are posted to the main looper, so it is idled before the
        // next step reads the fields the listener fills.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling after the click lets posted work such as toasts and dialogs appear before the
        // checks run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void individualRegistrationReachesTheServer() throws Exception {
        Intent intent = fromHub(R.id.wydj_sm_gt);
        assertEquals(wydjgt_txzjhm.class.getName(), intent.getComponent().getClassName());
        wydjgt_txzjhm step1 = Robolectric.buildActivity(wydjgt_txzjhm.class, intent).setup().get();
        type(step1, R.id.txzjhm, ID);
        click(step1, R.id.gt_next1);
        intent = shadowOf(step1).getNextStartedActivity();
        assertEquals(wydj_gt_djxx.class.getName(), intent.getComponent().getClassName());

        wydj_gt_djxx form = Robolectric.buildActivity(wydj_gt_djxx.class, intent).setup().get();
        type(form, R.id.gt_nsrmc, "长安区小王便利店");
        // Choosing city 1 and then district 1 fills the business address with the province, city
        // and district, as the next assertion shows.
        select(form, R.id.spinner_citys, 1);
        select(form, R.id.spinner_quxian, 1);
        assertEquals("河北省石家庄市长安区", ((EditText) form.findViewById(R.id.gt_scjydz)).getText().toString());
        type(form, R.id.gt_zcdz_Yb, "050000");
        type(form, R.id.gt_scjyYb, "050000");
        click(form, R.id.gt_next2);
        // A valid first panel makes next2 show the second panel.
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_gt_nsrjbxx_2).getVisibility());
        type(form, R.id.gt_gsdjjgMc, "石家庄市长安区市场监督管理局");
        type(form, R.id.gt_gsdjzzh, "130102600012345");
        type(form, R.id.gt_gsfzrq, "2020-05-06");
        type(form, R.id.gt_kyslrq, "2020-05-08");
        type(form, R.id.gt_gyrs, "2");
        type(form, R.id.gt_jyfw, "日用百货零售");
        type(form, R.id.gt_zyyw, "零售");
        click(form, R.id.gt_next3);
        // The third panel arrives with the id number carried over from the first step.
        assertEquals(ID, ((EditText) form.findViewById(R.id.gt_zjhm)).getText().toString());
        type(form, R.id.gt_fddbrmc, "王强");
        type(form, R.id.gt_hj, "河北省石家庄市");
        type(form, R.id.gt_frYddhhm, "13900000009");
        click(form, R.id.gt_next4);
        click(form, R.id.tjfdqk);
        // The first row's fields sit at children 1, 3 and 5 and the second row's at 9 and 11, so
        // each row spans eight children.
        LinearLayout branches = (LinearLayout) form.findViewById(R.id.layout_gt_addfdqk);
        click(form, R.id.gt_fd_add); // a second branch, filled in, while the first still lacks its tax number
        ((EditText) branches.getChildAt(9)).setText("130102000000098");
        ((EditText) branches.getChildAt(11)).setText("小王便利店三店");
        click(form, R.id.gt_next5);
        // The first row's empty tax number stops the submission with a toast before any confirm
        // dialog appears.
        assertEquals("纳税人识别号不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ((EditText) branches.getChildAt(1)).setText("130102000000099");
        ((EditText) branches.getChildAt(3)).setText("小王便利店二店");
        ((EditText) branches.getChildAt(5)).setText("中山东路1号");
        click(form, R.id.gt_next5);
        // Confirming sends the form. The loop below polls up to 100 times at 100 ms, ten seconds
        // at most, for the server to record it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && app.server.store.registrations.isEmpty(); i++) {
            Thread.sleep(100);
        }
        // A further pause and idle let the reply's toast and the form's finish reach the main
        // thread.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("将返回主界面……", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        JsonObject nsrxx = app.server.store.registrations.get(0).getAsJsonObject("nsrxx");
        assertEquals("长安区小王便利店", nsrxx.get("nsrmc").getAsString());
        // The chosen district goes out as code 130102, and the country fields are filled even
        // though the test never types them.
        assertEquals("130102", nsrxx.get("zcdz_qx").getAsString());
        assertEquals(ID, nsrxx.get("zjhm").getAsString());
        assertEquals("156", nsrxx.get("gjDm").getAsString());
        assertEquals("中国", nsrxx.get("gjDmText").getAsString());
        // fdxx holds the first branch row's three fields.
        JsonObject branch = app.server.store.registrations.get(0).getAsJsonArray("fdxx").get(0).getAsJsonObject();
        assertEquals("130102000000099", branch.get("fdnsrsbh").getAsString());
        assertEquals("小王便利店二店", branch.get("fdmc").getAsString());
        assertEquals("中山东路1号", branch.get("fddz").getAsString());
    }

    @Test
    public void firstStepRejectsBadNumbers() {
        fromHub(R.id.wydj_sm_gt);
        wydjgt_txzjhm step1 = Robolectric.buildActivity(wydjgt_txzjhm.class).setup().get();
        // These are the same digits as ID except the last, and the validator rejects them.
        type(step1, R.id.txzjhm, "130102199003071234");
        click(step1, R.id.gt_next1);
        assertEquals("身份证无效", ShadowToast.getTextOfLatestToast());
        // Document type position 1 needs a 9-character organisation code, so 8 characters are
        // refused.
        select(step1, R.id.spin_zjlx, 1);
        type(step1, R.id.txzjhm, "12345678");
        click(step1, R.id.gt_next1);
        assertEquals("请输入9位组织机构代码号码", ShadowToast.getTextOfLatestToast());
        type(step1, R.id.txzjhm, "12345678X");
        click(step1, R.id.gt_next1);
        SharedPreferences sp = step1.getSharedPreferences("UserInfo", 0);
        // A valid code is saved with zjlx_ stored as 2 for spinner position 1.
        assertEquals("2", sp.getString("zjlx_", ""));
        assertEquals("12345678X", sp.getString("zzjgdm_", ""));
    }

    @Test
    public void idCardCheck() throws Exception {
        Yz_shenfenzheng check = new Yz_shenfenzheng();
        // The validator returns a message string for each outcome, and a 15-digit number passes
        // too.
        assertEquals("该身份证有效！", check.IDCardValidate(ID));
        assertEquals("该身份证有效！", check.IDCardValidate("130102851120002"));
        assertEquals("身份证地区编码错误。", check.IDCardValidate("990102199003071233"));
        assertEquals("身份证号码长度应该为15位或18位。", check.IDCardValidate("13010219900307"));
        assertEquals("身份证生日不在有效范围。", check.IDCardValidate("130102209901010000"));
        try {
            // An impossible date such as 30 February throws ParseException instead of returning a
            // message.
            check.IDCardValidate("130102199002301233");
            throw new AssertionError("30 February passed");
        } catch (ParseException expected) {
        }
    }

    @Test
    public void formChecksItsFirstPanel() {
        fromHub(R.id.wydj_sm_gt);
        wydj_gt_djxx form = Robolectric.buildActivity(wydj_gt_djxx.class).setup().get();
        // The first panel checks the name, the city and the district in that order, with one toast
        // per missing field.
        click(form, R.id.gt_next2);
        assertEquals("纳税人名称不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.gt_nsrmc, "小店");
        click(form, R.id.gt_next2);
        assertEquals("请选城市", ShadowToast.getTextOfLatestToast());
        // Choosing city 2 alone still leaves the district missing.
        select(form, R.id.spinner_citys, 2);
        click(form, R.id.gt_next2);
        assertEquals("请选区县", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unitRegistrationGoesThroughItsPanels() {
        Intent intent = fromHub(R.id.wydj_sm_dw);
        assertEquals(wydj_dw_txzjhm.class.getName(), intent.getComponent().getClassName());
        wydj_dw_txzjhm step1 = Robolectric.buildActivity(wydj_dw_txzjhm.class, intent).setup().get();
        // Seven characters are refused, while nine are saved as zzjgdm_ and open the unit form.
        type(step1, R.id.dw_txzjhm, "1234567");
        click(step1, R.id.dw_next1);
        assertEquals("请输入9位组织机构代码号码", ShadowToast.getTextOfLatestToast());
        type(step1, R.id.dw_txzjhm, "12345678X");
        click(step1, R.id.dw_next1);
        assertEquals("12345678X", step1.getSharedPreferences("UserInfo", 0).getString("zzjgdm_", ""));
        intent = shadowOf(step1).getNextStartedActivity();
        assertEquals(wydj_dw_djxx.class.getName(), intent.getComponent().getClassName());

        wydj_dw_djxx form = Robolectric.buildActivity(wydj_dw_djxx.class, intent).setup().get();
        select(form, R.id.spinner_citys_dw, 2);
        // City 2 with district 7 yields the 唐山市曹妃甸区 address.
        select(form, R.id.spinner_quxian_dw, 7);
        assertEquals("河北省唐山市曹妃甸区", ((EditText) form.findViewById(R.id.dw_scjydz)).getText().toString());
        click(form, R.id.dw_next2);
        assertEquals(View.GONE, form.findViewById(R.id.layout_dw_nsrjbxx_1).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_dw_nsrjbxx_2).getVisibility());
        // After dw_step3 and dw_step2 are clicked, the next screen started is the unit's first
        // step.
        click(form, R.id.dw_step3);
        click(form, R.id.dw_step2);
        assertEquals(wydj_dw_txzjhm.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
}
