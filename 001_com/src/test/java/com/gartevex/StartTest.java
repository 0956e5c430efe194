package com.gartevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.content.Context;
import android.content.Intent;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.gartevex.ca.ca_shenqing;
import com.gartevex.client.InformLinkManDB;
import com.gartevex.client.MessageDB;
import com.gartevex.client.UserDBto;
import com.gartevex.client.Users;
import com.gartevex.service.IMChatService;
import com.gartevex.service.IMMessage;
import com.taltatra.Qysds_b;
import com.taltatra.shengasdssbyj1;
import com.taltatra.shengwhsyjsfsb;
import com.tellafen.crypto.gs.CertManager;
import com.util.ChatMsgEntity;

import java.util.Arrays;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import stubs.ca.CaCentre;
import stubs.enroll.EnrollServer;

/** The start: splash, the home screen with its four tabs, login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public AppServerRule app = new AppServerRule();
    @Rule
    public XmppRule xmpp = new XmppRule();

    /** The home screens a test opened: destroyed after it, which ends their polling (it stops without its activity). */
    private final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

    /** The CA centre stand-in, which a taxpayer's home asks at start (single sign-on) and the tax tiles ask. */
    private CaCentre ca;

    @Before
    public void startCaCentre() throws Exception {
        ca = new CaCentre();
        System.setProperty("bssp.cacenter", ca.url());
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        System.clearProperty("bssp.cacenter");
        ca.close();
    }

    private MainFragment home(Intent intent) {
        ActivityController<MainFragment> controller = Robolectric.buildActivity(MainFragment.class, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    /** Runs the main looper until the condition holds (the screens' own threads work for real). */
    static void await(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
        }
        throw new AssertionError("timed out");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void clickTile(GridView grid, int position) {
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /** The texts a screen shows, for the start's report. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The README's start: the splash hands on to the home screen, which a guest sees logged out. */
    @Test
    public void splashOpensTheGuestHome() throws Exception {
        Loading loading = Robolectric.buildActivity(Loading.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent home = next(loading);
        assertEquals(MainFragment.class.getName(), home.getComponent().getClassName());
        assertTrue(loading.isFinishing());

        MainFragment main = home(home);
        System.out.println("reached: " + main.getClass().getSimpleName() + " " + texts(main.getWindow().getDecorView()));
        assertEquals("未登录", ((TextView) main.findViewById(R.id.name)).getText().toString());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.selfmes).getVisibility());
        clickTile((GridView) main.findViewById(R.id.gridview1), 0);
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        Button login = (Button) main.findViewById(R.id.btn);
        assertEquals("登录", login.getText().toString());
        login.performClick();
        assertEquals(Login.class.getName(), next(main).getComponent().getClassName());
    }

    /** Fills Login for a user type, asks for the SMS password and types the one the outbox got. */
    private Login requestPassword(int type, String id, String phone) throws Exception {
        final Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((Spinner) login.findViewById(R.id.biaoshi)).setSelection(type, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a layout pass: the spinner reports the selected row
        ((EditText) login.findViewById(type == 0 ? R.id.userid : R.id.userid2)).setText(id);
        if (type == 0) {
            login.findViewById(R.id.btn_queding).performClick();
            await(() -> ((EditText) login.findViewById(R.id.shouji)).getText().length() > 0);
        } else {
            ((EditText) login.findViewById(R.id.shouji)).setText(phone);
        }
        final int sent = app.server.store.outbox.size();
        login.findViewById(R.id.btn_suiji2).performClick();
        await(() -> app.server.store.outbox.size() > sent || ShadowToast.shownToastCount() > 0);
        String sms = app.server.store.outbox.get(app.server.store.outbox.size() - 1);
        assertTrue(sms.startsWith(phone + ": "));
        ((EditText) login.findViewById(R.id.psd)).setText(sms.substring(sms.length() - 6));
        return login;
    }

    /** A taxpayer logs in with the SMS password; the prefs hold the user and the home shows it. */
    @Test
    public void taxpayerLogsInWithTheSmsPassword() throws Exception {
        final Login login = requestPassword(1, "130102000000001", "13900000001");
        login.findViewById(R.id.login).performClick();
        await(login::isFinishing);

        Intent home = next(login);
        assertEquals(MainFragment.class.getName(), home.getComponent().getClassName());
        // the chat service starts with the login
        assertEquals(IMChatService.class.getName(), shadowOf(login).getNextStartedService().getComponent().getClassName());
        SharedPreferences sp = login.getSharedPreferences("UserInfo", 0);
        assertEquals(1, sp.getInt("type", 3));
        assertEquals("130102000000001", sp.getString("taxNum", ""));
        assertEquals("石家庄恒达商贸有限公司", sp.getString("unitName", ""));
        assertEquals("13900000001", sp.getString("mobilenumber", ""));
        MainFragment main = home(home);
        assertEquals("李明", ((TextView) main.findViewById(R.id.name)).getText().toString());
        assertEquals("注销", ((Button) main.findViewById(R.id.btn)).getText().toString());
    }

    /** Staff look their phone up, log in, and get their organs and taxpayers as recipients. */
    @Test
    public void staffLookUpTheirPhoneAndGetTheirRecipients() throws Exception {
        final Login login = requestPassword(0, "liuyang", "13800000003");
        assertEquals("138****0003 手机号", ((EditText) login.findViewById(R.id.shouji)).getText().toString());
        login.findViewById(R.id.login).performClick();
        await(login::isFinishing);

        SharedPreferences sp = login.getSharedPreferences("UserInfo", 0);
        assertEquals(0, sp.getInt("type", 3));
        assertEquals("13010201", sp.getString("taxNum", ""));
        InformLinkManDB organs = new InformLinkManDB(login);
        organs.open();
        assertEquals(3, organs.getAllSameOrgan("liuyang", 0).size());
        assertEquals(2, organs.getAllSameOrgan("liuyang", 1).size());
    }

    /** A wrong password or phone gets the server's message, and the form is usable again. */
    @Test
    public void wrongPasswordOrPhoneGetsTheMessage() throws Exception {
        final Login login = requestPassword(1, "130102000000001", "13900000001");
        ((EditText) login.findViewById(R.id.psd)).setText("000000x");
        login.findViewById(R.id.login).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("密码错误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(login.findViewById(R.id.psd).isEnabled());

        ((EditText) login.findViewById(R.id.shouji)).setText("13900000009");
        login.findViewById(R.id.btn_suiji2).performClick();
        await(() -> "验证未通过，纳税人识别号或手机号码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A taxpayer without the service opened gets "你未开通服务" and stays on Login, not logged in. */
    @Test
    public void aTaxpayerWithoutTheServiceStaysOnLogin() throws Exception {
        final Login login = requestPassword(1, "130203000000003", "13900000003");
        login.findViewById(R.id.login).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("你未开通服务", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        Thread.sleep(1500);
        idle();
        assertFalse(login.isFinishing());
        assertEquals(3, login.getSharedPreferences("UserInfo", 0).getInt("type", 3));
    }

    /** Without a network, Login says so instead of logging in. */
    @Test
    public void noNetworkGetsItsDialog() throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        login.findViewById(R.id.login).performClick();
        idle();
        assertEquals("亲！您的网络连接未打开哦", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** When the app server can't be reached, the staff's phone lookup says so. */
    @Test
    public void phoneLookupSaysWhenTheServerCantBeReached() throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.userid)).setText("liuyang");
        app.server.stop();
        login.findViewById(R.id.btn_queding).performClick();
        await(() -> "查询手机号失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logs in as Login leaves the prefs: a taxpayer (type 1) or staff (type 0). */
    private static void loggedIn(int type, String userid, String taxNum, String payerPasd) {
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", 0).edit().clear().putInt("type", type)
                .putString("userid", userid).putString("taxNum", taxNum).putString("userpasd", "123456")
                .putString("payerPasd", payerPasd).putString("name", "李明").putString("mobilenumber", "13900000001").commit();
    }


    private static TextView badge(GridView grid, int position, int id) {
        return (TextView) grid.getAdapter().getView(position, null, grid).findViewById(id);
    }

    /** Messages tab: a notice published while the home shows comes in with the next poll, is notified and counted; a tile opens its box. */
    @Test
    public void messagesTabPollsCountsAndNotifies() throws Exception {
        loggedIn(1, "130102000000002", "130102000000002", "10418");
        final MainFragment main = home(null);
        final GridView grid = (GridView) main.findViewById(R.id.gridview1);
        Thread.sleep(1000); // the first poll: nothing yet
        new com.util.Httppostrequest(main).Createinform(main, "申报提醒", "请按期申报", 1, "",
                new ArrayList<String>(Arrays.asList("130102000000002")), "liuyang", 0, 0, 0, null, "");

        final NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> "1".equals(badge(grid, 0, R.id.gredviewssshuzi).getText().toString())); // the next poll, within 10 s
        Notification notice = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(InformFragment.class.getName(), shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
        clickTile(grid, 0);
        assertEquals(InformFragment.class.getName(), next(main).getComponent().getClassName());
    }

    /** With risk alerts unread, a notice at the next poll is notified beside them, each on its own. */
    @Test
    public void aRiskAlertAndANoticeAreNotifiedApart() throws Exception {
        loggedIn(1, "130102000000001", "130102000000001", "10416");
        final MainFragment main = home(null);
        final GridView grid = (GridView) main.findViewById(R.id.gridview1);
        await(() -> "2".equals(badge(grid, 2, R.id.gredviewssshuzi).getText().toString())); // its two alerts, at the first poll
        new com.util.Httppostrequest(main).Createinform(main, "申报提醒", "请按期申报", 1, "",
                new ArrayList<String>(Arrays.asList("130102000000001")), "liuyang", 0, 0, 0, null, "");
        await(() -> "2".equals(badge(grid, 0, R.id.gredviewssshuzi).getText().toString())); // the seeded notice and this one
        List<String> opens = new ArrayList<String>();
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            opens.add(shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        }
        assertTrue(opens.toString(), opens.contains(Activity_Fxtx.class.getName()));
        assertTrue(opens.toString(), opens.contains(InformFragment.class.getName()));
    }

    /** Do-tax-business tab: the certificate check (CA centre, then the enrolment server's certificate) opens the return. */
    @Test
    public void taxBusinessTabChecksTheCertificateThenOpensTheReturn() throws Exception {
        String issued = "911301000000000011"; // a taxpayer the enrolment stand-in has a certificate for
        EnrollServer enroll = EnrollServer.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            context.getSharedPreferences("settings", 0).edit().putString("enrollUrl", enroll.url()).commit();
            new CertManager(context).checkCert(issued, "1"); // an earlier check downloaded and bound it
            loggedIn(1, issued, issued, "1");
            final MainFragment main = home(null);
            GridView grid = (GridView) main.findViewById(R.id.gridview2);
            clickTile(grid, 4);
            assertEquals(com.jallabex.shengkk.class.getName(), next(main).getComponent().getClassName());

            clickTile(grid, 3);
            await(() -> shadowOf(main).peekNextStartedActivity() != null);
            assertEquals(com.taltatra.shengsb.class.getName(), next(main).getComponent().getClassName());
            assertTrue(ca.notified().toString(), ca.notified().toString().contains(issued));
        } finally {
            enroll.stop();
        }
    }

    /** A dialog shown so far with this message (the home's update offer may show beside it). */
    private static AlertDialog shown(String message) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing() && message.equals(shadowOf((AlertDialog) d).getMessage().toString())) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    /** Do-tax-business tab: tile 0 opens the CA application, tile 14 the income tax B return. */
    @Test
    public void taxBusinessTabOpensTheCaApplicationAndIncomeTaxB() {
        loggedIn(1, "130102000000002", "130102000000002", "10418");
        MainFragment main = home(null);
        GridView grid = (GridView) main.findViewById(R.id.gridview2);
        clickTile(grid, 0);
        assertEquals(ca_shenqing.class.getName(), next(main).getComponent().getClassName());
        clickTile(grid, 14);
        Intent incomeTaxB = next(main);
        assertEquals(Qysds_b.class.getName(), incomeTaxB.getComponent().getClassName());
        assertEquals("", incomeTaxB.getStringExtra("cazt"));
    }

    /** After a certificate notice (here: revoked), "继续申报" continues to the tile's own return. */
    @Test
    public void continuingAfterACertificateNoticeOpensTheTilesReturn() throws Exception {
        String tax = "130102000000001";
        ca.apply(tax, 9, "11111111", null);
        loggedIn(1, tax, tax, "10416");
        final MainFragment main = home(null);
        GridView grid = (GridView) main.findViewById(R.id.gridview2);
        int[] tiles = {11, 16};
        Class<?>[] returns = {shengasdssbyj1.class, shengwhsyjsfsb.class};
        for (int i = 0; i < tiles.length; i++) {
            ShadowDialog.reset();
            clickTile(grid, tiles[i]);
            await(() -> shown("证书已吊销") != null);
            shown("证书已吊销").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle();
            assertEquals(returns[i].getName(), next(main).getComponent().getClassName());
        }
    }

    /** Back on the home asks first; "取消" keeps the home open. */
    @Test
    public void backOnTheHomeAsksAndCancelKeepsIt() {
        MainFragment main = home(null);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        shown("你确定要退出系统吗？").getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(main.isFinishing());
    }

    /** Back on the older home Main asks the same; "取消" keeps it open. */
    @Test
    public void backOnTheOlderHomeAsksAndCancelKeepsIt() {
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        opened.add(controller);
        Main main = controller.get();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        shown("你确定要退出系统吗？").getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(main.isFinishing());
    }

    /** Query and service tabs: their tiles open their screens. */
    @Test
    public void queryAndServiceTabsOpenTheirScreens() {
        loggedIn(1, "130102000000002", "130102000000002", "10418");
        MainFragment main = home(null);
        main.findViewById(R.id.img_wycx).performClick();
        idle();
        clickTile((GridView) main.findViewById(R.id.gridview3), 2);
        assertEquals(Zqcx.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.img_bjfu).performClick();
        idle();
        clickTile((GridView) main.findViewById(R.id.gridview4), 8);
        assertEquals(Znjjs.class.getName(), next(main).getComponent().getClassName());
    }

    /** A chat message coming in while the home shows is stored unread for its group. */
    @Test
    public void incomingChatMessageIsStoredAndCounted() {
        loggedIn(0, "liuyang", "13010201", "");
        MainFragment main = home(null);
        Users sender = new Users();
        sender.setJid("wangli");
        sender.setUserName("王丽");
        sender.setGroupName("system");
        UserDBto contacts = new UserDBto(main);
        contacts.open();
        contacts.addUser(new ArrayList<Users>(Arrays.asList(sender)), "liuyang");
        contacts.close();

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0)); // the "new message" sound
        Intent message = new Intent("lovesong.newmessage");
        message.putExtra("immessage.key", new IMMessage("wangli@localhost.localdomain", "liuyang@localhost.localdomain", "system:下午开会"));
        main.sendOrderedBroadcast(message, null);
        idle();

        MessageDB messages = new MessageDB(main);
        messages.open();
        List<ChatMsgEntity> unread = messages.getAllWeiDuMsg("liuyang", "system");
        assertEquals(1, unread.size());
        assertEquals("下午开会", unread.get(0).getMessage());
    }

    /** Log out: the header goes back to the guest's. */
    @Test
    public void logoutReturnsToTheGuestHeader() {
        loggedIn(1, "130102000000002", "130102000000002", "10418");
        MainFragment main = home(null);
        Button btn = (Button) main.findViewById(R.id.btn);
        assertEquals("注销", btn.getText().toString());
        btn.performClick();
        idle();
        assertEquals("未登录", ((TextView) main.findViewById(R.id.name)).getText().toString());
        assertEquals("登录", btn.getText().toString());
        assertEquals(3, main.getSharedPreferences("UserInfo", 0).getInt("type", 3));
    }

    /** The update check offers the newer version the app server names; "立即更新" downloads it for the installer. */
    @Test
    public void updateCheckOffersTheNewerVersionAndDownloadsIt() throws Exception {
        loggedIn(1, "130102000000002", "130102000000002", "10418");
        final MainFragment main = home(null);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("软件更新", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("修正已知问题"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = next(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new String(java.nio.file.Files.readAllBytes(new java.io.File(install.getData().getPath()).toPath()), "UTF-8")
                .startsWith("Placeholder for the update package"));
    }

    /** The older home screen Main shows its grid, whose tiles open their screens (here the business exchange). */
    @Test
    public void olderHomeShowsItsGrid() {
        loggedIn(1, "130102000000002", "130102000000002", "10418");
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        opened.add(controller);
        Main main = controller.get();
        GridView grid = (GridView) main.findViewById(R.id.gridview1);
        assertEquals(10, grid.getAdapter().getCount());
        clickTile(grid, 6);
        assertEquals(BusTaxJiaoLiu.class.getName(), next(main).getComponent().getClassName());
    }
}
