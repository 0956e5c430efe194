/*
 * Tests two filing forms against the app server stub. Qysds_b is a two-page income-tax B return,
 * and Whsyjsf_fb is a schedule of deduction vouchers. Each activity is opened with cazt "1" in its
 * intent. Inputs are filled through fill, buttons are clicked by ID, and the server store is then
 * read to see what was filed. UserInfo preferences for a type-1 user with PAYER and a unit name
 * are written before each test.
 */
package com.taltatra;

import static com.jallabex.TaxQueriesTest.alertText;
import static com.jallabex.TaxQueriesTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

import com.jallabex.TaxQueriesTest;

import stubs.appserver.Store;

@RunWith(RobolectricTestRunner.class)
public class OtherVersionFormsTest {
    static final String PAYER = "130102000000002";

    @Rule
    public AppServerRule app = new AppServerRule();

    @Before
    public void logIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", 0).edit()
                .putInt("type", 1).putString("taxNum", PAYER).putString("unitName", "个体户").commit();
    }

    /**
     * Pairs ids[i] with values[i]. Extra values are ignored, while fewer values than ids throws
     * ArrayIndexOutOfBoundsException.
     */
    static void fill(android.app.Activity a, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) {
            ((EditText) a.findViewById(ids[i])).setText(values[i]);
        }
    }

    static String text(android.app.Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    private Qysds_b openIncomeTaxB() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Qysds_b.class).putExtra("cazt", "1");
        return Robolectric.buildActivity(Qysds_b.class, intent).setup().get();
    }

    @Test
    public void incomeTaxBComputesTheTaxAndFilesTheReturn() throws Exception {
        // Seeding sdsxx lets the form open normally. The second test seeds nothing and gets the
        // refusal alert instead.
        app.server.store.taxData(PAYER).sdsxx = "10417";
        String today = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
        // A return already filed today for 100 makes the form show 100.00 in b_h17. It also
        // occupies index 0 of returns, so the new filing is read at index 1.
        TaxQueriesTest.filed(app.server.store, PAYER, "sdsb", today + "0001", "100");
        Qysds_b a = openIncomeTaxB();
        await(() -> "100.00".equals(text(a, R.id.b_h17)));
        fill(a, new int[] {R.id.b_h1, R.id.b_h2, R.id.b_h3, R.id.b_h5, R.id.b_h7, R.id.b_h8, R.id.b_h10, R.id.b_h11},
                "100000", "0", "20000", "10", "0", "0", "0", "0");
        a.findViewById(R.id.b_next).performClick();
        // 8000.00 fits (100000 − 0 − 20000) × 10%. Moving on also makes page two visible.
        assertEquals("8000.00", text(a, R.id.b_h6));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_2).getVisibility());
        fill(a, new int[] {R.id.b_h19, R.id.b_h20, R.id.b_h21}, "0", "0", "0");
        a.findViewById(R.id.b_tijiao).performClick();
        // Submitting without the small-enterprise choice is refused on the device, before any
        // totals are checked below.
        assertEquals("请选择是否为小型微利企业", alertText());
        a.findViewById(R.id.xwbz_y).performClick();
        a.findViewById(R.id.b_tijiao).performClick();
        // The figures fit 8000 × 25% = 2000, a 1200 reduction, and 2000 − 1200 − the 100 already
        // paid = 700.
        assertEquals("2000.00", text(a, R.id.b_h15));
        assertEquals("1200.00", text(a, R.id.b_h16));
        assertEquals("700.00", text(a, R.id.b_h18));
        // The confirm dialog's positive button sends the return. The awaited alert ends with the
        // sbdat the server recorded.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> alertText().startsWith("申报成功"));
        Store.TaxReturn filed = app.server.store.returns.get(1);
        assertEquals("700.00", filed.due);
        assertEquals("Y", filed.figures.get("xwbz"));
        assertTrue(alertText().endsWith(filed.sbdat));
    }

    @Test
    public void incomeTaxBChecksPageOneAndRefusesOtherTaxpayers() throws Exception {
        Qysds_b a = openIncomeTaxB();
        await(() -> "您不是企业所得税B类纳税人".equals(alertText()));
        fill(a, new int[] {R.id.b_h1, R.id.b_h2, R.id.b_h3, R.id.b_h5, R.id.b_h7, R.id.b_h8, R.id.b_h10},
                "100000", "0", "1.234", "10", "0", "0", "0");
        a.findViewById(R.id.b_next).performClick();
        assertEquals("第3行请填写数字，保留2位小数", alertText());
        ((EditText) a.findViewById(R.id.b_h3)).setText("1");
        a.findViewById(R.id.b_next).performClick();
        assertEquals("请填写第11行", alertText());
        assertEquals(View.GONE, a.findViewById(R.id.layout_2).getVisibility());
    }

    @Test
    public void cultureFeeScheduleListsVouchersAndFilesThem() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Whsyjsf_fb.class)
                .putExtra("yjxx", new String[] {"120.00"}).putExtra("qcxx", new String[] {"0"})
                .putExtra("qtxx", new String[] {"0"}).putExtra("cazt", "1");
        Whsyjsf_fb a = Robolectric.buildActivity(Whsyjsf_fb.class, intent).setup().get();
        fill(a, new int[] {R.id.e_1, R.id.e_2, R.id.e_3}, "NO.1", "某广告公司", "100");
        a.findViewById(R.id.w2_add).performClick();
        assertEquals("请选择凭证种类", alertText());
        ((android.widget.Spinner) a.findViewById(R.id.spin_pzzl)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.w2_add).performClick();
        fill(a, new int[] {R.id.e_1, R.id.e_3}, "NO.2", "20.5");
        a.findViewById(R.id.w2_add).performClick();
        fill(a, new int[] {R.id.e_1, R.id.e_3}, "NO.3", "7.125");
        a.findViewById(R.id.w2_add).performClick();
        assertEquals("请填写金额，保留2位小数", alertText());
        android.widget.LinearLayout list = (android.widget.LinearLayout) a.findViewById(R.id.layout_qd);
        ((android.widget.CheckBox) list.getChildAt(0)).setChecked(true);
        a.findViewById(R.id.w2_del).performClick();
        assertEquals(1, list.getChildCount());
        a.findViewById(R.id.w2_next).performClick();
        await(() -> "扣除项目清单已提交，合计金额20.50".equals(alertText()));
        com.google.gson.JsonObject filed = app.server.store.cultureFeeSchedules.get(0);
        assertEquals("NO.2", filed.getAsJsonArray("qd").get(0).getAsJsonObject().get("pzhm").getAsString());
        assertEquals(PAYER, filed.get("nsrsbh").getAsString());
    }
}
