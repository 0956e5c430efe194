/*
 * Tests wangli's contact lists, searches, contact cards and history screens, using contacts from
 * the local cache and from the app server. logIn caches two contacts before each test, one in the
 * unit group and one in the business group, and the list screens read them back. Screens are built
 * with Robolectric and driven by clicks and typing. Where a screen calls the app server on a real
 * thread, await polls the main looper until the result appears. await is package-visible because
 * ChatTest uses it too.
 */
package com.gartevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.RadioButton;

import com.gartevex.chat.common.bean.Member;
import com.gartevex.client.MessageDB;
import com.gartevex.client.UserDBto;
import com.gartevex.client.Users;
import com.util.ChatMsgEntity;
import com.util.QQListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.Map;

/** The contact screens of the tax officer wangli, from the cached contacts and the app server. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /**
     * A fresh server for each test, so contacts one test adds there never carry into another.
     */
    @Rule public AppServerRule app = new AppServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        // taxNum is the key the server files wangli's contacts under, as the
        // contactsOf("13010001") checks show.
        context.getSharedPreferences("UserInfo", 0).edit().putString("userid", "wangli")
                .putString("taxNum", "13010001").putInt("type", 0).commit();
        // The group names business and unit decide which screens list each contact.
        Users payer = new Users();
        payer.setJid("130102000000001");
        payer.setUserNum("130102000000001");
        payer.setUserName("李明");
        payer.setPosition("石家庄恒达商贸有限公司");
        payer.setGroupName("business");
        Users colleague = new Users();
        colleague.setJid("zhaogang");
        colleague.setUserNum("13010002");
        colleague.setUserName("赵刚");
        colleague.setUnitName("石家庄市税务局");
        colleague.setPosition("科员");
        colleague.setGroupName("unit");
        UserDBto users = new UserDBto(context);
        users.open();
        users.addUser(Arrays.asList(payer, colleague), "wangli");
        users.addGrouop(Arrays.asList(payer, colleague), "wangli");
        users.close();
    }

    @Test
    public void taxExchangeListsUnitContactsAndOpensTheChatByJid() {
        TaxJiaoLiu hub = Robolectric.buildActivity(TaxJiaoLiu.class).setup().get();
        QQListView list = hub.findViewById(R.id.home_expandableListView);
        // The adapter's items are maps, with the group label under g and the child's name under c;
        // the unit group comes first.
        assertEquals("本单位", ((Map<?, ?>) list.getExpandableListAdapter().getGroup(0)).get("g"));
        assertEquals("赵刚", ((Map<?, ?>) list.getExpandableListAdapter().getChild(0, 0)).get("c"));

        Intent chat = openFirstContact(hub, list);
        assertEquals(TaxexchangeGroup.class.getName(), chat.getComponent().getClassName());
        assertEquals("zhaogang", chat.getStringExtra("userid"));
    }

    @Test
    public void businessGroupListsCachedContactsAndOpensTheirChat() {
        BusinessGroup group = Robolectric.buildActivity(BusinessGroup.class).setup().get();
        QQListView list = group.findViewById(R.id.home_expandableListView);
        // The business screen lists only the taxpayer, under its own group label.
        assertEquals("我的企业", ((Map<?, ?>) list.getExpandableListAdapter().getGroup(0)).get("g"));
        assertEquals("李明", ((Map<?, ?>) list.getExpandableListAdapter().getChild(0, 0)).get("c"));

        Intent chat = openFirstContact(group, list);
        assertEquals(BusinessexchangeGroup.class.getName(), chat.getComponent().getClassName());
        assertEquals("130102000000001", chat.getStringExtra("userid"));
        assertEquals("李明", chat.getStringExtra("name"));
    }

    @Test
    public void linkmanFindsAnOfficerByNumberShowsAndAddsHim() throws Exception {
        Linkman find = Robolectric.buildActivity(Linkman.class).setup().get();
        ((EditText) find.findViewById(R.id.edit)).setText("13010201");
        // The search runs on a real thread, so the next line polls until exactly one result row
        // exists.
        find.findViewById(R.id.sousuo).performClick();
        ListView list = find.findViewById(R.id.list);
        ContactsTest.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // getView builds the row directly, without laying out the list.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("刘洋", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // Tapping the row opens the officer's card, while tapping its inner layout below asks to
        // add him.
        row.performClick();
        LinkMessage card = Robolectric.buildActivity(LinkMessage.class, shadowOf(find).getNextStartedActivity()).setup().get();
        assertEquals("刘洋", ((EditText) card.findViewById(R.id.name)).getText().toString());
        assertEquals("13010201", ((EditText) card.findViewById(R.id.num)).getText().toString());

        row.findViewById(R.id.layout).performClick();
        // Confirms the add dialog; the screen finishes afterwards, which the next line waits for.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ContactsTest.await(find::isFinishing);
        // The server now lists 13010201 among wangli's contacts, and the local cache keys the new
        // row by the jid liuyang.
        assertTrue(app.server.store.contactsOf("13010001").contains("13010201"));
        UserDBto users = new UserDBto(context);
        users.open();
        assertEquals("刘洋", users.getOneUser("wangli", "liuyang").getUserName());
        users.close();
    }

    @Test
    public void linkmanSaysSoWhenNoOfficerHasTheNumber() throws Exception {
        Linkman find = Robolectric.buildActivity(Linkman.class).setup().get();
        ListView list = find.findViewById(R.id.list);
        // a search that finds someone first: the next one must not show him again
        ((EditText) find.findViewById(R.id.edit)).setText("13010201");
        find.findViewById(R.id.sousuo).performClick();
        ContactsTest.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Kept so the test can tell whether the second search replaced the adapter rather than
        // leaving the first result on screen.
        ListAdapter found = list.getAdapter();
        ((EditText) find.findViewById(R.id.edit)).setText("99999999");
        find.findViewById(R.id.sousuo).performClick();
        // The failure toast and the replacing adapter are awaited one after the other.
        ContactsTest.await(() -> "查找的联系人不存在".equals(ShadowToast.getTextOfLatestToast()));
        ContactsTest.await(() -> list.getAdapter() != found);
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void choseTaxLinkmanAddsTheTickedOfficer() throws Exception {
        Member member = new Member();
        member.setFriendNum("13010201");
        member.setName("刘洋");
        member.setPosition("税收管理员");
        // The officer to choose arrives in the Intent as a Member extra.
        ChoseTaxLinkman chose = Robolectric.buildActivity(ChoseTaxLinkman.class, new Intent().putExtra("member", member)).setup().get();
        ListView list = chose.findViewById(R.id.linklist);
        View row = list.getAdapter().getView(0, null, list);
        ((CheckBox) row.findViewById(R.id.messtag)).setChecked(true);
        chose.findViewById(R.id.chose).performClick();
        // peek leaves the queue untouched, so the started screen is still there for the checks
        // below.
        assertEquals(null, shadowOf(chose).peekNextStartedActivity()); // not before the contact is added
        // The chosen contacts are written to wangli/systemlink.xml on external storage, and the
        // test waits until the file has content.
        File saved = new File(Environment.getExternalStorageDirectory(), "wangli/systemlink.xml");
        ContactsTest.await(() -> saved.length() > 0);
        assertTrue(app.server.store.contactsOf("13010001").contains("13010201"));
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).contains("刘洋"));
        // Only after the add is saved does the screen move on to TaxGroup.
        ContactsTest.await(() -> shadowOf(chose).peekNextStartedActivity() != null);
        assertEquals(TaxGroup.class.getName(), shadowOf(chose).getNextStartedActivity().getComponent().getClassName());
    }

    /** Runs the main looper until condition holds (the screens' network threads are real). */
    /** The chat history with two officers: each row, and the chat it opens, carries that officer's name. */
    @Test
    public void historyRowsCarryTheirOwnOfficersName() {
        Users liuyang = new Users();
        liuyang.setJid("liuyang");
        liuyang.setUserNum("13010201");
        liuyang.setUserName("刘洋");
        liuyang.setPosition("税收管理员");
        UserDBto users = new UserDBto(context);
        users.open();
        users.addUser(Arrays.asList(liuyang), "wangli");
        users.close();
        MessageDB messages = new MessageDB(context);
        messages.open();
        // One message per officer; liuyang was cached just above, and zhaogang comes from logIn.
        messages.saveMsg("wangli", new ChatMsgEntity("wangli", "2026-12-16 09:00", "你好", 0, 0, "zhaogang", 1, 0, "system"));
        messages.saveMsg("wangli", new ChatMsgEntity("wangli", "2026-12-16 09:05", "收到", 0, 0, "liuyang", 1, 0, "system"));
        messages.close();
        // The name that both the row and the chat it opens must carry, keyed by userid.
        Map<String, String> names = Map.of("zhaogang", "赵刚", "liuyang", "刘洋");

        HistoryExchange history = Robolectric.buildActivity(HistoryExchange.class).setup().get();
        ListView list = history.findViewById(R.id.helist);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        for (int row = 0; row < 2; row++) {
            // Each row is checked through the userid its intent carries, so the test holds in
            // whatever order the history sorts the rows.
            list.performItemClick(list.getChildAt(row), row, row);
            Intent chat = shadowOf(history).getNextStartedActivity();
            String name = names.get(chat.getStringExtra("userid"));
            assertEquals(name, chat.getStringExtra("name"));
            assertEquals(name, ((TextView) list.getChildAt(row).findViewById(R.id.name)).getText().toString());
        }
    }

    /**
     * Up to 100 polls 100 ms apart, about ten seconds in all; each poll first runs what background
     * threads posted to the main looper. An exception from the condition ends the wait at once.
     */
    static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    /** Taps the first contact of the first group, as a user would. */
    private static Intent openFirstContact(Activity screen, QQListView list) {
        // Children get rows only in an expanded group, and after layout row 0 is the group header,
        // so position 1 is its first child.
        list.expandGroup(0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.performItemClick(list.getChildAt(1), 1, 0);
        // Null when the click started no activity.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void businessExchangeFindsATaxpayerByNumberPrefix() {
        BusTaxJiaoLiu hub = Robolectric.buildActivity(BusTaxJiaoLiu.class).setup().get();
        QQListView list = hub.findViewById(R.id.home_expandableListView);
        assertEquals("李明", ((Map<?, ?>) list.getExpandableListAdapter().getChild(0, 0)).get("c"));

        ((EditText) hub.findViewById(R.id.edit)).setText("1301");
        ListView found = hub.findViewById(R.id.list);
        assertEquals(1, found.getAdapter().getCount());
        found.performItemClick(null, 0, 0);
        Intent chat = shadowOf(hub).getNextStartedActivity();
        assertEquals(BusinessexchangeGroup.class.getName(), chat.getComponent().getClassName());
        assertEquals("130102000000001", chat.getStringExtra("userid"));
    }

    @Test
    public void taxGroupListsUnitContactsAndFindsOneByJid() {
        TaxGroup group = Robolectric.buildActivity(TaxGroup.class).setup().get();
        QQListView list = group.findViewById(R.id.home_expandableListView);
        assertEquals("赵刚", ((Map<?, ?>) list.getExpandableListAdapter().getChild(0, 0)).get("c"));

        EditText search = group.findViewById(R.id.edit);
        // A partial jid such as zhao finds nothing here, unlike the number prefix on the business
        // screen; the full jid below finds one.
        search.setText("zhao");
        ListView found = group.findViewById(R.id.list);
        assertEquals(0, found.getAdapter().getCount());
        search.setText("zhaogang");
        assertEquals(1, found.getAdapter().getCount());
        found.performItemClick(null, 0, 0);
        Intent chat = shadowOf(group).getNextStartedActivity();
        assertEquals(TaxexchangeGroup.class.getName(), chat.getComponent().getClassName());
        assertEquals("zhaogang", chat.getStringExtra("userid"));
    }

    @Test
    public void friendMessageShowsThePartnersCardFromTheServer() throws Exception {
        // num carries the jid whose card is fetched; type 0 matches wangli's own prefs.
        Intent intent = new Intent().putExtra("num", "zhaogang").putExtra("type", 0);
        FriendMessage card = Robolectric.buildActivity(FriendMessage.class, intent).setup().get();
        EditText name = card.findViewById(R.id.name);
        // The card is filled from a server reply on another thread, so the test waits for a
        // non-empty name.
        await(() -> name.getText().length() > 0);
        assertEquals("赵刚", name.getText().toString());
        assertEquals("石家庄市税务局", ((EditText) card.findViewById(R.id.busname)).getText().toString());
        // The man button is checked from zhaogang's record on the server.
        assertTrue(((RadioButton) card.findViewById(R.id.man)).isChecked());

        // No type extra this time; for a jid the server does not know, the test expects the
        // failure toast and no gender chosen.
        FriendMessage unknown = Robolectric.buildActivity(FriendMessage.class, new Intent().putExtra("num", "nobody")).setup().get();
        await(() -> "获取信息失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!((RadioButton) unknown.findViewById(R.id.man)).isChecked());
    }
}
