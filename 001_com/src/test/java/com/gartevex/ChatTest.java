/*
 * Tests the app's chat against the app server from AppServerRule and the chat connections supplied
 * by XmppRule. Before each test, logIn rebuilds the state a login leaves and then waits until the
 * service's shared connection is authenticated. The other party is a second XMPP connection opened
 * by device, and whatever it receives collects in received. Results are read back from MessageDB
 * through messages and from the screens' list views. Every wait goes through ContactsTest.await,
 * which idles the main looper between polls.
 */
package com.gartevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gartevex.chat.common.tran.bean.Constants;
import com.gartevex.service.IMMessage;
import com.gartevex.client.MessageDB;
import com.gartevex.client.UserDBto;
import com.gartevex.client.Users;
import com.gartevex.openfire.MessageTransmit;
import com.gartevex.service.ConnectionUtils;
import com.gartevex.service.IMChatService;
import com.util.ChatMessage;
import com.util.ChatMsgEntity;

import org.jivesoftware.smack.ChatManagerListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.appserver.ChatEndpoints;

/** Chat between two users on prosody: the app's user wangli (a tax officer) and another device. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Rule public AppServerRule app = new AppServerRule();
    @Rule public XmppRule xmpp = new XmppRule();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled from Smack listener threads and read on the test thread, hence a copy-on-write list.
     */
    private final List<Message> received = new CopyOnWriteArrayList<Message>();
    /**
     * Set by device and disconnected in logOut; each test opens at most one.
     */
    private XMPPConnection other;

    @Before
    public void logIn() throws Exception {
        // Gives every media source a duration of 100 and no preparation delay, so any sound the
        // app plays can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // what Login leaves behind: the user's prefs, the chat account the server made at clogin,
        // the contact cache, the chat service started
        ChatEndpoints.account("wangli", "111111");
        context.getSharedPreferences("UserInfo", 0).edit().putString("userid", "wangli")
                .putString("userpasd", "111111").putString("name", "王丽").putInt("type", 0).commit();
        UserDBto users = new UserDBto(context);
        users.open();
        List<Users> contacts = Arrays.asList(contact("zhaogang", "13010002", "赵刚", "unit"),
                contact("130102000000001", "130102000000001", "李明", "business"));
        users.addUser(contacts, "wangli");
        users.addGrouop(contacts, "wangli");
        users.close();
        // startCommand passes flags 0 and start id 1; the login is not assumed to be done when
        // this returns, so the next line polls for it.
        Robolectric.buildService(IMChatService.class).create().startCommand(0, 1);
        ContactsTest.await(() -> ConnectionUtils.getConnection().isAuthenticated());
    }

    @After
    public void logOut() {
        // Null in tests that never call device.
        if (other != null) other.disconnect();
    }

    private XMPPConnection device(String user) throws Exception {
        // Every other party logs in with the same password.
        other = xmpp.connect(user, "222222");
        // Smack calls the chat listener for chats the other side opens as well as those it starts,
        // so wangli's messages land in received either way.
        other.getChatManager().addChatListener((chat, local) -> chat.addMessageListener((c, m) -> received.add(m)));
        return other;
    }

    /** A message from a sender not yet a contact, no home showing: the sender is looked up and stored, with no fixed wait. */
    @Test
    public void messageFromANewSenderStoresTheSender() throws Exception {
        // Sends the app's new-message broadcast directly, with no chat server involved; liuyang is
        // not among the contacts logIn cached.
        Intent message = new Intent("lovesong.newmessage");
        message.putExtra("immessage.key", new IMMessage("liuyang@localhost.localdomain", "wangli@localhost.localdomain", "system:收到"));
        long start = System.currentTimeMillis();
        // Ordered, so receivers run one after another; idling the main looper delivers it.
        context.sendOrderedBroadcast(message, null);
        shadowOf(Looper.getMainLooper()).idle();

        // Bounds the whole delivery, including the lookup of the unknown sender, to five seconds.
        assertTrue(System.currentTimeMillis() - start < 5000);
        UserDBto users = new UserDBto(context);
        users.open();
        // liuyang was never cached, so this name can only have come from the app server.
        assertEquals("刘洋", users.getOneUser("wangli", "liuyang").getUserName());
    }

    @Test
    public void messagesCrossBetweenOpenChatAndOtherUser() throws Exception {
        // zhaogang is cached as a unit contact, which is why the tax chat screen is the one opened
        // for him.
        device("zhaogang");
        Intent intent = new Intent().putExtra("userid", "zhaogang").putExtra("name", "赵刚");
        TaxexchangeGroup chat = Robolectric.buildActivity(TaxexchangeGroup.class, intent).setup().get();
        send(chat, "你好");
        ContactsTest.await(() -> !received.isEmpty());
        // The outgoing body carries the system: prefix of the tax chat; the business chat below
        // uses business:.
        assertEquals("system:你好", received.get(0).getBody());

        // The reply uses the same prefix, and the stored and shown text both have it stripped.
        other.getChatManager().createChat("wangli@localhost.localdomain", null).sendMessage("system:收到");
        ContactsTest.await(() -> messages("zhaogang").size() == 2);
        List<ChatMsgEntity> stored = messages("zhaogang");
        assertEquals("你好", stored.get(0).getMessage());
        assertEquals("收到", stored.get(1).getMessage());
        // 1 marks the second row as received rather than sent.
        assertEquals(1, stored.get(1).getIsComMeg());
        ListView list = chat.findViewById(R.id.list);
        // The open chat's last list row is the reply, so the screen updated while it was showing.
        ChatMessage shown = (ChatMessage) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
        assertEquals("收到", shown.getMessage());

        ListView history = Robolectric.buildActivity(HistoryExchange.class).setup().get().findViewById(R.id.helist);
        // A ListView creates child views only during layout, so getChildAt needs a measure and
        // layout first; 480 by 800 leaves room for the rows.
        history.measure(0, 0);
        history.layout(0, 0, 480, 800);
        assertEquals("赵刚", ((TextView) history.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void messageWithNoChatOpenIsStoredUnreadListedInHistoryAndAnswered() throws Exception {
        device("130102000000001").getChatManager().createChat("wangli@localhost.localdomain", null)
                .sendMessage("business:请问申报期限");
        // No chat screen is open, so only the running service can have stored this.
        ContactsTest.await(() -> messages("130102000000001").size() == 1);
        assertEquals("请问申报期限", messages("130102000000001").get(0).getMessage());

        BusHistoryExchange history = Robolectric.buildActivity(BusHistoryExchange.class).setup().get();
        ListView list = history.findViewById(R.id.helist);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getChildCount());
        assertEquals("李明", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // The weidu field shows the unread count, 1 for the single question.
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.weidu)).getText().toString());

        // The tap has to both open the business chat for this sender and clear the unread rows,
        // which the getWeiDuMsg check confirms.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(BusinessexchangeGroup.class.getName(), next.getComponent().getClassName());
        assertEquals("130102000000001", next.getStringExtra("userid"));
        MessageDB db = new MessageDB(context);
        db.open();
        assertTrue(db.getWeiDuMsg("wangli", "130102000000001").isEmpty());
        db.close();

        // the officer answers from the business chat the history row opened
        BusinessexchangeGroup chat = Robolectric.buildActivity(BusinessexchangeGroup.class, next).setup().get();
        send(chat, "本月15日前");
        ContactsTest.await(() -> !received.isEmpty());
        assertEquals("business:本月15日前", received.get(0).getBody());
        // Two rows: the question that was received and this answer.
        assertEquals(2, messages("130102000000001").size());
    }

    /** The chat server can't be reached: the service's login and a send fail without a crash, and nothing is stored as sent. */
    @Test
    public void chatServerDownCrashesNothingAndStoresNothing() throws Exception {
        int closed;
        // Binds a free port and closes it immediately, so the address points where nothing listens
        // and any connection is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        context.getSharedPreferences(Constants.SAVE_USER, 0).edit().putString(Constants.IP_PORT, "127.0.0.1:" + closed).commit();
        List<Throwable> crashes = new CopyOnWriteArrayList<Throwable>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Records any exception that escapes a thread without its own handler, so a crash in the
        // service's threads fails the assertion instead of ending the run; the old handler is
        // restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Robolectric.buildService(IMChatService.class).create().startCommand(0, 1);
            // Waits for whichever comes first: a crash or the service's first log line under its
            // tag.
            ContactsTest.await(() -> !crashes.isEmpty() || !ShadowLog.getLogsForTag("IMChatService").isEmpty());
            assertEquals(Collections.emptyList(), crashes);
            Intent intent = new Intent().putExtra("userid", "zhaogang").putExtra("name", "赵刚");
            send(Robolectric.buildActivity(TaxexchangeGroup.class, intent).setup().get(), "你好");
            // A send that could not reach the server leaves no stored row.
            assertTrue(messages("zhaogang").isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void messageFromAnUnknownSenderAddsTheSenderFromTheServer() throws Exception {
        // chenjing is cached nowhere; unlike the broadcast test, this message arrives over XMPP.
        device("chenjing").getChatManager().createChat("wangli@localhost.localdomain", null).sendMessage("system:您好");
        ContactsTest.await(() -> messages("chenjing").size() == 1);
        UserDBto users = new UserDBto(context);
        users.open();
        Users sender = users.getOneUser("wangli", "chenjing");
        users.close();
        // The name shows the sender was fetched from the app server and stored.
        assertEquals("陈静", sender.getUserName());
    }

    @Test
    public void messageTransmitStoresWhatReachesTheChatItOpened() throws Exception {
        UserDBto users = new UserDBto(context);
        users.open();
        users.addUser(Arrays.asList(contact("liuyang", "13010201", "刘洋", "unit")), "wangli");
        users.close();
        MessageTransmit transmit = new MessageTransmit(context);
        // Opens a chat with the given JID and keeps it in newChat, which the next line checks.
        transmit.send("liuyang@localhost.localdomain");
        assertEquals("liuyang@localhost.localdomain", transmit.newChat.getParticipant());

        device("liuyang").getChatManager().createChat("wangli@localhost.localdomain", null).sendMessage("system:已阅");
        try {
            // one copy through IMChatService (SMSReceiver), one through MessageTransmit's listener
            ContactsTest.await(() -> messages("liuyang").size() == 2);
            // Two rows are expected because two separate listeners each store the message; the
            // later row is the one checked.
            assertEquals("已阅", messages("liuyang").get(1).getMessage());
        } finally {
            // the app's connection outlives the test: the next senders are not in this cache
            for (ChatManagerListener l : transmit.chatManager.getChatListeners()) {
                // Removes only MessageTransmit's listener kind and leaves the service's listeners
                // on the shared chat manager.
                if (l instanceof MessageTransmit.ChatManagerListenerEx) transmit.chatManager.removeChatListener(l);
            }
        }
    }

    /** Types and sends text once the screen's chat is set up (until then it only says it is connecting). */
    private static void send(Activity chat, String text) throws Exception {
        // Each try clears the toast record, fills the text box and taps send; a toast after the
        // tap counts as a refused send, so the text is typed again on the next poll, up to 100
        // tries 100 ms apart.
        ContactsTest.await(() -> {
            ShadowToast.reset();
            ((EditText) chat.findViewById(R.id.messtext)).setText(text);
            chat.findViewById(R.id.sending).performClick();
            return ShadowToast.getTextOfLatestToast() == null;
        });
    }

    /**
     * Opens and closes MessageDB on every call, so each poll reads the current rows of wangli's
     * conversation with friend.
     */
    private List<ChatMsgEntity> messages(String friend) {
        MessageDB db = new MessageDB(context);
        db.open();
        List<ChatMsgEntity> list = db.getMsg("wangli", friend);
        db.close();
        return list;
    }

    private static Users contact(String jid, String number, String name, String group) {
        Users u = new Users();
        u.setJid(jid);
        u.setUserNum(number);
        u.setUserName(name);
        u.setGroupName(group);
        // Unit contacts get an officer's position and the rest get a company name; the remaining
        // text fields are set rather than left unset.
        u.setPosition(group.equals("unit") ? "科员" : "石家庄恒达商贸有限公司");
        u.setUnitName("");
        u.setPhone("");
        u.setEmail("");
        u.setHeadImage("");
        return u;
    }
}
