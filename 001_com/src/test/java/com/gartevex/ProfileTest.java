/*
 * Tests the SelfMessage profile screen against the app server held by AppServerRule: each test
 * signs in through the UserInfo preferences, builds the screen, switches it to editing and saves,
 * then checks the server's records and the preferences the screen writes back. The staff tests
 * share the setup in open; the taxpayer test replaces the prefs, points the bssp.cacenter property
 * at a CaCentre stub, and clears that property and closes the stub in finally. The last test
 * checks two contact list screens that show sample rows.
 */
package com.gartevex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.gartevex.client.UserDBto;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.appserver.Store;
import stubs.ca.CaCentre;

/** SelfMessage: the officer wangli's own profile, saved on the app server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule public AppServerRule app = new AppServerRule();

    /**
     * The same prefs the screen reads; tests write the user here and read back what a save stores.
     */
    private final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    private SelfMessage profile;

    @Before
    public void open() {
        // A staff user, type 0; commit finishes before the screen is built, so the screen reads
        // these values.
        sp.edit().putString("userid", "wangli").putInt("type", 0).putString("name", "王丽").putString("taxNum", "13010001")
                .putString("unitName", "石家庄市税务局").putString("phone", "13800000001").commit();
        profile = Robolectric.buildActivity(SelfMessage.class).setup().get();
        assertEquals("王丽", ((EditText) profile.findViewById(R.id.name)).getText().toString());
        // Each test therefore starts with the screen in edit mode.
        profile.findViewById(R.id.edit).performClick();
    }

    @Test
    public void savesTheEditedProfileOnTheServerAndInThePrefs() throws Exception {
        ((EditText) profile.findViewById(R.id.name)).setText("王丽华");
        ((RadioButton) profile.findViewById(R.id.woman)).setChecked(true);
        // The save finishes on another thread; waiting on the name pref shows it is done before
        // the server record is read.
        profile.findViewById(R.id.save).performClick();
        ContactsTest.await(() -> sp.getString("name", "").equals("王丽华"));
        Store.Staff me = app.server.store.staffByUserName("wangli");
        assertEquals("王丽华", me.name);
        // Checking woman is stored as sex 1, both on the server and in the prefs.
        assertEquals(1, me.sex);
        assertEquals(1, sp.getInt("sex", 0));
    }

    @Test
    public void aNumberThatIsNotTheUsersIsRefused() throws Exception {
        ((EditText) profile.findViewById(R.id.num)).setText("13010002");
        profile.findViewById(R.id.save).performClick();
        ContactsTest.await(() -> "信息不匹配，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("王丽", app.server.store.staffByUserName("wangli").name);
    }

    /** A taxpayer's profile shows the company name and phone; saving keeps each under the key it came from, here and on the server. */
    @Test
    public void aTaxpayersSavedProfileKeepsEachFieldUnderItsKey() throws Exception {
        CaCentre ca = new CaCentre();
        // The screen reaches the CaCentre stub through this system property.
        System.setProperty("bssp.cacenter", ca.url());
        try {
            // clear() drops the staff values from open, so only the taxpayer's are read.
            sp.edit().clear().putString("userid", "130102000000001").putInt("type", 1).putString("taxNum", "130102000000001")
                    .putString("unitName", "石家庄恒达商贸有限公司").putString("phone", "13900000001").commit();
            SelfMessage payer = Robolectric.buildActivity(SelfMessage.class).setup().get();
            // For a taxpayer the name field shows the unitName pref.
            assertEquals("石家庄恒达商贸有限公司", ((EditText) payer.findViewById(R.id.name)).getText().toString());
            StartTest.await(() -> ((EditText) payer.findViewById(R.id.tel)).getText().length() > 0); // the certificate state
            payer.findViewById(R.id.edit).performClick();
            ((EditText) payer.findViewById(R.id.busname)).setText("13900000011");
            payer.findViewById(R.id.save).performClick();
            StartTest.await(() -> sp.getString("phone", "").equals("13900000011"));
            assertEquals("石家庄恒达商贸有限公司", sp.getString("unitName", ""));
            // the server's record: business name and the phone an SMS password goes to; the own name stays
            Store.Payer record = app.server.store.payer("130102000000001");
            // The server record changes after the prefs, so it is awaited as well.
            StartTest.await(() -> record.phone.equals("13900000011"));
            assertEquals("石家庄恒达商贸有限公司", record.busName);
            assertEquals("李明", record.payerName);
            // saving again on the same screen: the tax officer the server names is in the contacts once
            Thread.sleep(1500); // the first save's last message
            StartTest.idle();
            payer.findViewById(R.id.edit).performClick();
            payer.findViewById(R.id.save).performClick();
            StartTest.await(() -> !ShadowDialog.getLatestDialog().isShowing());
            // Opens the local contacts store the screen fills; after the second save the business
            // contact must appear only once.
            UserDBto contacts = new UserDBto(payer);
            contacts.open();
            assertEquals(1, contacts.getLinkMan("130102000000001", "business").size());
            contacts.close();
        } finally {
            // Cleared even on failure so later tests do not use a closed stub.
            System.clearProperty("bssp.cacenter");
            ca.close();
        }
    }

    @Test
    public void theSampleContactListsOpenTheChat() {
        // Both screens list five sample rows, and tapping the first opens Tbexchange.
        for (Class<? extends android.app.Activity> screen : java.util.Arrays.asList(TaxLinkman.class, TaxBusiness.class)) {
            android.app.Activity list = Robolectric.buildActivity(screen).setup().get();
            ListView rows = list.findViewById(R.id.linklist);
            assertEquals(5, rows.getAdapter().getCount());
            rows.performItemClick(null, 0, 0);
            assertEquals(Tbexchange.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
