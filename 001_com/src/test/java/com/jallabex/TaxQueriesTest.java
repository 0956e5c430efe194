package com.jallabex;

import static org.junit.Assert.assertEquals;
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

import java.util.function.BooleanSupplier;

import stubs.appserver.TaxQueryEndpoints.Filing;

@RunWith(RobolectricTestRunner.class)
public class TaxQueriesTest {
    static final String PAYER = "130102000000001";

    @Rule
    public AppServerRule app = new AppServerRule();

    @Before
    public void logIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", 0).edit()
                .putInt("type", 1).putString("taxNum", PAYER).commit();
    }

    static Filing filed(String kind, String sbrq, String yjje, String pzxh, String kkrq) {
        Filing f = new Filing();
        f.payerNum = PAYER;
        f.kind = kind;
        f.mc = kind + "申报";
        f.sbrq = sbrq;
        f.sssqq = "2026-11-01";
        f.sssqz = "2026-11-30";
        f.yjje = yjje;
        f.pzxh = pzxh;
        f.kkrq = kkrq;
        return f;
    }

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
        return alert == null ? null : shadowOf(alert).getMessage().toString();
    }

    @Test
    public void filingQueryShowsTheLatestReturnOfEachTaxAndHidesTheOthers() throws Exception {
        app.server.store.filings.add(filed("zzs", "2026-11-10", "300", "A1", null));
        app.server.store.filings.add(filed("zzs", "2026-12-10", "450.5", "A2", null));
        Filing cwbb = filed("cwbb", "2026-12-12", "0", "C1", null);
        cwbb.uuid = "U-77";
        app.server.store.filings.add(cwbb);
        Shenbaochaxun a = Robolectric.buildActivity(Shenbaochaxun.class).setup().get();
        await(() -> "A2".equals(text(a, R.id.sbcx_zzs_pzxh)) && "U-77".equals(text(a, R.id.sbcx_cwbb_uuid)));
        assertEquals("450.50", text(a, R.id.sbcx_zzs_yjje));
        assertEquals("2026-12-10", text(a, R.id.sbcx_zzs_sbrq));
        assertEquals("cwbb申报", text(a, R.id.sbcx_cwbb_mc));
        assertEquals(View.GONE, a.findViewById(R.id.sbcx_sdsa).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.sbcx_zzs).getVisibility());
    }

    @Test
    public void deductionQueryListsEachTaxsDeductions() throws Exception {
        app.server.store.filings.add(filed("zzs", "2026-10-10", "300", "A1", "2026-10-15"));
        app.server.store.filings.add(filed("zzs", "2026-11-10", "12.5", "A2", "2026-11-15"));
        app.server.store.filings.add(filed("whsyjsf", "2026-11-10", "9", "W1", null));
        Koukuanchaxun a = Robolectric.buildActivity(Koukuanchaxun.class).setup().get();
        await(() -> a.count > 0);
        assertEquals("300.00,12.50", text(a, R.id.kkcx_zzs_jsje));
        assertEquals("2026-10-15,2026-11-15", text(a, R.id.kkcx_zzs_kkrq));
        assertEquals(View.GONE, a.findViewById(R.id.kkcx_whsyjsf).getVisibility());
    }

    @Test
    public void deductionQueryWithNoneSaysSo() throws Exception {
        Koukuanchaxun a = Robolectric.buildActivity(Koukuanchaxun.class).setup().get();
        await(() -> "没有扣款记录".equals(alertText()));
    }

    @Test
    public void printQueryAsksForADateThenListsThatDaysReturns() throws Exception {
        app.server.store.filings.add(filed("zzs", "2026-12-10", "450", "A2", null));
        app.server.store.filings.add(filed("sdsa", "2026-12-11", "80", "S1", null));
        Dayin a = Robolectric.buildActivity(Dayin.class).setup().get();
        a.chaxun(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择申报日期！", alertText());
        ((EditText) a.findViewById(R.id.sssx_bbdy_cx_sbrq)).setText("2026-12-10");
        a.chaxun(null);
        await(() -> a.listView.getAdapter() != null);
        assertEquals(1, a.listView.getAdapter().getCount());
        assertEquals("zzs申报", ((String[]) a.listView.getAdapter().getItem(0))[0]);
        assertEquals(View.GONE, a.findViewById(R.id.dy_ts).getVisibility());
    }

    @Test
    public void voidingAReturnVoidsItOnTheServerAndADeductedOneIsRefused() throws Exception {
        Filing vat = filed("zzs", "2026-12-10", "450", "A2", null);
        app.server.store.filings.add(vat);
        app.server.store.filings.add(filed("sdsa", "2026-12-11", "80", "S1", "2026-12-12"));
        Zuofei a = Robolectric.buildActivity(Zuofei.class).setup().get();
        await(() -> "A2".equals(text(a, R.id.zf_zzs_pzxh)));
        a.findViewById(R.id.zf_tijiao).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "作废成功".equals(alertText()));
        assertTrue(vat.voided);
        await(() -> text(a, R.id.zf_zzs_pzxh).isEmpty());

        a.findViewById(R.id.zf_radio_sdsa).performClick();
        a.findViewById(R.id.zf_tijiao).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "作废失败：该申报已扣款，不能作废".equals(alertText()));
    }
}
