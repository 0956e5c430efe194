/*
 * Tests the CA application screens. The entry screen has two buttons: one opens a web page through
 * ACTION_VIEW and the other starts ca_shenqing_rg. The manual-service screen asks the app server
 * for a city's account managers and lists them. query() drives one lookup and waits for it, and
 * the tests read the rows it adds to layout_khjl.
 */
package com.gartevex.ca;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.gartevex.AppServerRule;
import com.gartevex.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaShenqingTest {

    @Rule
    public AppServerRule app = new AppServerRule();

    @Test
    public void entryOpensTheWebPageOrTheManualService() {
        ca_shenqing entry = Robolectric.buildActivity(ca_shenqing.class).setup().get();
        entry.findViewById(R.id.ca_zizhu).performClick();
        Intent web = shadowOf(entry).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.12366ca.com/sheshui/mobileIndex.html", web.getDataString());
        entry.findViewById(R.id.ca_rengong).performClick();
        assertEquals(ca_shenqing_rg.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    /** The city's account managers as the screen lists them (three rows each). */
    private static LinearLayout query(ca_shenqing_rg screen, int city) throws InterruptedException {
        ((Spinner) screen.findViewById(R.id.spinner_citys)).setSelection(city);
        // Idling lets the spinner's new selection reach its listener before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.ca_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button is disabled while a lookup runs, so the loop polls up to 50 times, 100 ms
        // apart, until it is enabled again.
        for (int i = 0; i < 50 && !screen.findViewById(R.id.ca_btn).isEnabled(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (LinearLayout) screen.findViewById(R.id.layout_khjl);
    }

    @Test
    public void manualServiceListsTheCitysAccountManagers() throws Exception {
        ca_shenqing_rg screen = Robolectric.buildActivity(ca_shenqing_rg.class).setup().get();
        LinearLayout rows = query(screen, 1);
        // City 1 has two managers, which gives six rows: area, name and phone for each, with the
        // name and phone lines indented.
        assertEquals(6, rows.getChildCount());
        assertEquals("1、地区：石家庄市长安区", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("      姓名：张经理", ((TextView) rows.getChildAt(1)).getText().toString());
        assertEquals("      手机：13700000001", ((TextView) rows.getChildAt(2)).getText().toString());
        assertEquals("2、地区：石家庄市桥西区", ((TextView) rows.getChildAt(3)).getText().toString());
    }

    @Test
    public void noCityOrNoManagers() throws Exception {
        ca_shenqing_rg screen = Robolectric.buildActivity(ca_shenqing_rg.class).setup().get();
        // Position 0 is not a city and only gets a toast; city 3 has no managers, which leaves the
        // list empty and the button reading 查询 again.
        query(screen, 0);
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        LinearLayout rows = query(screen, 3);
        assertEquals("此地区没有客户经理信息", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows.getChildCount());
        assertEquals("查询", ((TextView) screen.findViewById(R.id.ca_btn)).getText().toString());
    }
}
