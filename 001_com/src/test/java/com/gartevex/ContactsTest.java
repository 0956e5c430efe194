package com.gartevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import com.gartevex.client.UserDBto;
import com.gartevex.client.Users;
import com.util.QQListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

/** The contact screens of the tax officer wangli, from the cached contacts and the app server. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    @Rule public AppServerRule app = new AppServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        context.getSharedPreferences("UserInfo", 0).edit().putString("userid", "wangli").putInt("type", 0).commit();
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
        assertEquals("我的企业", ((Map<?, ?>) list.getExpandableListAdapter().getGroup(0)).get("g"));
        assertEquals("李明", ((Map<?, ?>) list.getExpandableListAdapter().getChild(0, 0)).get("c"));

        Intent chat = openFirstContact(group, list);
        assertEquals(BusinessexchangeGroup.class.getName(), chat.getComponent().getClassName());
        assertEquals("130102000000001", chat.getStringExtra("userid"));
        assertEquals("李明", chat.getStringExtra("name"));
    }

    /** Taps the first contact of the first group, as a user would. */
    private static Intent openFirstContact(Activity screen, QQListView list) {
        list.expandGroup(0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.performItemClick(list.getChildAt(1), 1, 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void friendMessageShowsThePartnersCardFromTheServer() throws Exception {
        Intent intent = new Intent().putExtra("num", "zhaogang").putExtra("type", 0);
        FriendMessage card = Robolectric.buildActivity(FriendMessage.class, intent).setup().get();
        Thread.sleep(2600);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("赵刚", ((EditText) card.findViewById(R.id.name)).getText().toString());
        assertEquals("石家庄市税务局", ((EditText) card.findViewById(R.id.busname)).getText().toString());
        assertTrue(((RadioButton) card.findViewById(R.id.man)).isChecked());
    }
}
