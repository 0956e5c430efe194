/*
 * Drives the deposit-account report screen Ckzhzh against the app server that AppServerRule runs
 * in-process. Accounts are seeded into the server's store, the activity is built and waited on,
 * rows are edited through view IDs, and the test then reads back what the server stored and
 * logged. Each test first writes UserInfo preferences for a type-1 user with PAYER as tax number.
 * Loading and submitting finish asynchronously, so the tests wait with the shared await helper.
 * Checks that raise their alert at once are asserted directly.
 */
package com.taltatra;

import static com.jallabex.TaxQueriesTest.alertText;
import static com.jallabex.TaxQueriesTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.gartevex.AppServerRule;
import com.gartevex.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DepositAccountsTest {
    /**
     * Used both as the logged-in tax number and as the nsrsbh of every seeded account, so the
     * screen's lookup for the user finds the seeded accounts.
     */
    static final String PAYER = "130102000000001";
    /**
     * The offsets below line up with the 19 values per seeded account. INPUT + 19 + 10 reads field
     * 10 (the date 2020-01-02) of the second account block. INPUT + 38 = INPUT + 2 × 19 is the
     * first field of the row that btn_add appends after two accounts.
     */
    static final int INPUT = 223010000;

    @Rule
    public AppServerRule app = new AppServerRule();

    @Before
    public void logIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", 0).edit()
                .putInt("type", 1).putString("taxNum", PAYER).commit();
    }

    /**
     * Pairs values[i] with AccountEndpoints.FIELDS[i], so the array must keep FIELDS' order and
     * length. The uuid appears three times: in a J-prefixed field, in the 62220-prefixed account
     * number, and at index 13. Index 13 is the field later read back as ckzhuuid.
     */
    private void holdAccount(String name, String uuid, String bankType, String branch) {
        String[] values = {"Y", name, "1", "130102", "J" + uuid, "2020-01-01", bankType, branch, "62220" + uuid, "CNY",
            "2020-01-02", "N", "N", uuid, "0", "0", "0", "0", "0"};
        JsonObject account = new JsonObject();
        for (int i = 0; i < values.length; i++) {
            account.addProperty(stubs.appserver.AccountEndpoints.FIELDS[i], values[i]);
        }
        account.addProperty("nsrsbh", PAYER);
        app.server.store.depositAccounts.add(account);
    }

    /**
     * Both tests seed exactly two accounts, so two children in accountContainer is the sign that
     * the list has loaded.
     */
    private Ckzhzh open() throws Exception {
        Ckzhzh a = Robolectric.buildActivity(Ckzhzh.class).setup().get();
        await(() -> a.accountContainer.getChildCount() == 2);
        return a;
    }

    /**
     * Positions index the spinner's entries, so the numbers passed in the tests depend on the
     * order of the screen's lists.
     */
    static void select(Ckzhzh a, int id, int position) {
        ((Spinner) a.findViewById(id)).setSelection(position);
    }

    static void type(Ckzhzh a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void reportDeletesTheFirstAccountAddsOneAndTheServerHoldsTheResult() throws Exception {
        holdAccount("基本户", "U1", "102", "102121000011");
        holdAccount("一般户", "U2", "105", "105121000021");
        Ckzhzh a = open();
        // The expected title is the ordinal "1、" followed by the branch name the screen shows for
        // the first seeded account.
        TextView title = (TextView) ((android.view.ViewGroup) a.findViewById(220040000)).getChildAt(1);
        assertEquals("1、工商银行石家庄长安支行", title.getText().toString());
        assertEquals("2020-01-02", ((EditText) a.findViewById(INPUT + 19 + 10)).getText().toString());

        // After submission the store holds only U2 and the new account, so this click is what
        // drops U1 from the report.
        a.findViewById(221040000).performClick();
        a.btn_add(null);
        int row = INPUT + 38;
        select(a, row, 2);
        type(a, row + 1, "专用户");
        select(a, row + 2, 3);
        select(a, row + 3, 1);
        type(a, row + 4, "J9");
        type(a, row + 5, "2026-01-05");
        select(a, row + 6, 4);
        select(a, row + 9, 1);
        type(a, row + 8, "6222099");
        type(a, row + 10, "2026-01-06");
        select(a, row + 11, 1);
        select(a, row + 12, 1);
        // Runs pending main-looper work so the spinner selection listeners have fired before the
        // bank field is clicked. The second test shows the bank list refuses to open before a
        // region is chosen.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(row + 7).performClick();
        await(() -> a.popupWindow != null && a.popupWindow.isShowing());
        ListView banks = (ListView) a.popupWindow.getContentView().findViewById(R.id.pop_list);
        // Item position 1 is the branch whose code, 105121000021, the added account is later
        // stored with.
        banks.performItemClick(null, 1, 1);
        assertEquals("建设银行石家庄长安支行", ((EditText) a.findViewById(row + 7)).getText().toString());

        a.tj_ckzhzh(null);
        await(() -> "提交成功".equals(alertText()));
        assertEquals(2, app.server.store.depositAccounts.size());
        assertEquals("U2", app.server.store.depositAccounts.get(0).get("ckzhuuid").getAsString());
        JsonObject added = app.server.store.depositAccounts.get(1);
        assertEquals("105121000021", added.get("yhyywddm").getAsString());
        assertEquals("3", added.get("yhzhxzdm").getAsString());
        assertTrue(added.get("ckzhuuid").getAsString().startsWith("CK"));
        // After success the list reloads to two rows, and the server logs one line: payer,
        // function name, Y, platform and result.
        await(() -> a.accountContainer.getChildCount() == 2 && app.server.store.operationLog.size() == 1);
        assertEquals(PAYER + " 存款账户账号报告 Y Android 提交成功", app.server.store.operationLog.get(0));
    }

    /**
     * The empty new row is refused at once on the device. The bank field refuses to open without a
     * region. Only the empty bank list comes from a server call, hence the await.
     */
    @Test
    public void reportChecksRequiredFieldsAndTheBankListsPrerequisites() throws Exception {
        holdAccount("基本户", "U1", "102", "102121000011");
        holdAccount("一般户", "U2", "105", "105121000021");
        Ckzhzh a = open();
        a.btn_add(null);
        int row = INPUT + 38;
        a.tj_ckzhzh(null);
        assertEquals("缴税账号不能为空", alertText());
        a.findViewById(row + 7).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先选择行政区划", alertText());
        select(a, row + 3, 3);
        select(a, row + 6, 2);
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(row + 7).performClick();
        await(() -> "没有获取到开户银行列表，请联系客服人员".equals(alertText()));
    }
}
