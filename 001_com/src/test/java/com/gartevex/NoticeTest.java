/*
 * Drives the notice, questionnaire and reminder screens end to end under Robolectric against the
 * app-server stub held by AppServerRule, whose store the assertions read back. Each test writes a
 * login into the "UserInfo" preferences, builds activities through controllers, clicks views and
 * confirms dialogs. It then follows each started intent by building the next activity from it.
 * Because the screens load on their own background threads, await keeps idling the main looper
 * until a condition holds. Results are checked in the stub's stored notices and answers, in the
 * local InformDB and in the rows the lists show.
 */
package com.gartevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gartevex.client.Inform;
import com.gartevex.client.InformDB;
import com.util.Httppostrequest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.appserver.Store;

/** Notices, tax guidance and payment reminders: create, pick recipients, poll, read, collect, delete, answer. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    /**
     * A fresh server per test starts with two seeded notices, so the tests read a newly published
     * notice back as notice(3).
     */
    @Rule
    public AppServerRule app = new AppServerRule();

    private Context context;
    private InformDB informDB;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        informDB = new InformDB(context);
        // Data's lists are static and carry picked organs, chosen names and operator numbers from
        // screen to screen; clearing them keeps picks from an earlier test out of this one.
        Data.organList.clear();
        Data.informchosenamelist.clear();
        Data.informoperNum.clear();
    }

    /** Logs in as Login would: staff (type 0) by user name, taxpayers (type 1) by number. */
    private void login(int type, String userid, String taxNum, String organNum, int nableNum) {
        // clear() drops keys an earlier login left behind, and commit() writes synchronously so an
        // activity built right after reads the new values.
        context.getSharedPreferences("UserInfo", 0).edit().clear().putInt("type", type).putString("userid", userid)
                .putString("taxNum", taxNum).putString("organNum", organNum).putInt("nableNum", nableNum).commit();
    }

    private void loginWangli() {
        // Staff login (type 0) that most tests publish as; its organ number and user name are what
        // the sent box and the pickers are queried with.
        login(0, "wangli", "13010001", "11301000000", 3);
    }

    /** Runs the main looper until the condition holds (the screens' own threads work for real). */
    private static void await(Callable<Boolean> condition) throws Exception {
        // Polls every 100 ms for up to 20 seconds; idling before each check delivers what the
        // background threads posted, and a condition that already holds returns on the first pass.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
        }
        throw new AssertionError("timed out");
    }

    /**
     * Idles first so the dialog posted by the last click exists, presses its positive button, then
     * idles again so the work the button posts has run before the test goes on.
     */
    private static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // taken only once; callers that must keep it for later use peekNextStartedActivity
        // instead.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs ScreenLinkMan (which the create screens open) until it hands on to Chose; ticks the first rows there. */
    private void pick(Intent picker, int button, int rows) throws Exception {
        final ScreenLinkMan screen = Robolectric.buildActivity(ScreenLinkMan.class, picker).setup().get();
        // The province spinner shows only the placeholder "省" until the organs arrive, so the
        // picker button is pressed only once a real first item is there.
        await(() -> !((android.widget.Spinner) screen.findViewById(R.id.province)).getAdapter().getItem(0).equals("省"));
        screen.findViewById(button).performClick();
        // The button starts Chose and finishes the screen, so waiting for isFinishing guarantees
        // the intent for Chose is queued before next reads it.
        await(screen::isFinishing);
        Intent chose = next(screen);
        assertEquals(Chose.class.getName(), chose.getComponent().getClassName());
        Chose activity = Robolectric.buildActivity(Chose.class, chose).setup().get();
        ListView list = activity.findViewById(R.id.linklistl);
        for (int i = 0; i < rows; i++) {
            // Ticks rows 0 to rows-1, each through a freshly built row view; position is passed as
            // the id too.
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        }
        activity.findViewById(R.id.chose).performClick();
        // Chose finishes only when a recipient is ticked; the untouched case is checked in
        // pickerAndAnswerNeedAChoice.
        assertTrue(activity.isFinishing());
    }

    /** Fills a create screen, picks recipients, and publishes; waits for the screen to report back. */
    private Intent publish(ActivityController<? extends Activity> controller, int title, int content, int addPeople,
            int submit, int button, int rows) throws Exception {
        Activity activity = controller.get();
        ((EditText) activity.findViewById(title)).setText("年度汇算");
        ((EditText) activity.findViewById(content)).setText("请按时办理");
        // The add-recipients button starts ScreenLinkMan, whose intent pick takes from the create
        // screen.
        activity.findViewById(addPeople).performClick();
        pick(next(activity), button, rows);
        // Pausing and resuming lets the create screen refresh its recipients from what the pickers
        // left in Data before submitting.
        controller.pause().resume();
        activity.findViewById(submit).performClick();
        confirm();
        // peek leaves the intent in place so next can return it to the caller below.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        return next(activity);
    }

    @Test
    public void staffPublishNoticeToAnOrganPickedInThePickers() throws Exception {
        loginWangli();
        ActivityController<CreateInform> controller = Robolectric.buildActivity(CreateInform.class).setup();

        // checkorgan with one row ticks the first organ shown in Chose.
        Intent back = publish(controller, R.id.edittitle, R.id.content, R.id.addbg, R.id.submitinform, R.id.checkorgan, 1);

        assertEquals(InformFragment.class.getName(), back.getComponent().getClassName());
        Store.Notice notice = app.server.store.notice(3);
        assertEquals("年度汇算", notice.title);
        assertEquals(Arrays.asList("liuyang"), notice.recipients); // 长安区局's staff
        informDB.open();
        // A sent copy is kept locally; its receiver name ends with '#', the form the sent list
        // stores.
        List<Inform> sent = informDB.getAllInformBox("wangli", 1, 1);
        assertEquals("石家庄市长安区税务局#", sent.get(0).getReceiverName());
    }

    /** Robolectric's own wallpaper shadow needs SDK 36 classes; the screen only asks for a width. */
    @Implements(WallpaperManager.class)
    public static class Wallpaper {
        @Implementation
        protected int getDesiredMinimumWidth() {
            return 480;
        }
    }

    @Test
    @Config(shadows = Wallpaper.class)
    public void staffPublishQuestionnaireWithItsOptionsToPickedStaff() throws Exception {
        loginWangli();
        ActivityController<CreateQuestionnaire> controller = Robolectric.buildActivity(CreateQuestionnaire.class).setup();
        ((EditText) controller.get().findViewById(R.id.createriskreplycontenta)).setText("满意");
        ((EditText) controller.get().findViewById(R.id.createriskreplycontentb)).setText("不满意");

        Intent back = publish(controller, R.id.createriskedittitle, R.id.createriskcontent, R.id.createriskaddbg,
                R.id.submitdcwj, R.id.checktaxm, 2);

        assertEquals(QuestionnaireFragment.class.getName(), back.getComponent().getClassName());
        informDB.open();
        // Type 3 matches notice.type below; the last argument 1 is the one this class's sent-box
        // queries use, while recipients' queries pass 0.
        assertEquals(1, informDB.getAllInformBox("wangli", 3, 1).size());
        Store.Notice notice = app.server.store.notice(3);
        assertEquals(3, notice.type);
        assertEquals("满意#不满意", notice.reply);
        assertEquals(Arrays.asList("wangli", "zhaogang"), notice.recipients); // 石家庄市局's staff
    }

    @Test
    public void staffPublishReminderToAllTaxpayersOfTheirOrgan() throws Exception {
        loginWangli();
        ActivityController<CreateCuijiao> controller = Robolectric.buildActivity(CreateCuijiao.class).setup();
        CreateCuijiao activity = controller.get();
        ((EditText) activity.findViewById(R.id.edittitle)).setText("催报通知");
        ((EditText) activity.findViewById(R.id.content)).setText("申报期即将截止");
        activity.findViewById(R.id.addbg).performClick();
        ScreenLinkMan screen = Robolectric.buildActivity(ScreenLinkMan.class, next(activity)).setup().get();
        await(() -> !((android.widget.Spinner) screen.findViewById(R.id.province)).getAdapter().getItem(0).equals("省"));
        // checkbus opens a dialog instead of Chose; its neutral button selects every taxpayer of
        // the organ, so no rows are ticked.
        screen.findViewById(R.id.checkbus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick(); // 全部企业
        shadowOf(Looper.getMainLooper()).idle();
        // That choice closes the picker immediately, without a second screen.
        assertTrue(screen.isFinishing());
        controller.pause().resume();
        activity.findViewById(R.id.submitinform).performClick();
        confirm();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(CuijiaoFragment.class.getName(), shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
        Store.Notice notice = app.server.store.notice(3);
        assertEquals(4, notice.type);
        // An all-taxpayers send is expected to be stored with sendType 2 and the organ's taxpayer
        // numbers as recipients.
        assertEquals(2, notice.sendType);
        assertEquals(Arrays.asList("130102000000001", "130102000000002"), notice.recipients);
        // The reminder box is built from the intent the create screen started, and its
        // CuijiaoListFragment2 page must list the reminder just sent.
        CuijiaoFragment box = Robolectric.buildActivity(CuijiaoFragment.class, next(activity)).setup().get();
        ListView sent = page(box, CuijiaoListFragment2.class).getView().findViewById(R.id.informlist);
        assertEquals("催报通知", ((Inform) sent.getAdapter().getItem(0)).getTitle());
    }

    /** The organs reach the picker's spinners on the UI thread: the loading thread leaves the lists they show alone. */
    @Test
    public void organsReachThePickerOnTheUiThread() throws Exception {
        loginWangli();
        ScreenLinkMan screen;
        // The store's lock is held while the screen is built, so the stub cannot answer until
        // setup is done and the spinner's empty state can be observed.
        synchronized (app.server.store) { // the organs are answered once the screen is up
            screen = Robolectric.buildActivity(ScreenLinkMan.class).setup().get();
        }
        android.widget.Spinner province = screen.findViewById(R.id.province);
        // Waits, without idling, until the loading thread has posted work to the main looper; the
        // spinner is then checked before that work runs.
        for (long end = System.currentTimeMillis() + 20000; shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        // Until the posted work runs, the spinner still holds only its placeholder, showing the
        // loading thread did not change the list the spinner reads.
        assertEquals(1, province.getAdapter().getCount());
        assertEquals("省", province.getAdapter().getItem(0));
        await(() -> !province.getAdapter().getItem(0).equals("省"));
    }

    @Test
    public void staffRemindAllTaxpayersOfAPickedDistrict() throws Exception {
        loginWangli();
        ActivityController<CreateCuijiao> controller = Robolectric.buildActivity(CreateCuijiao.class).setup();
        controller.get().findViewById(R.id.addbg).performClick();
        ScreenLinkMan screen = Robolectric.buildActivity(ScreenLinkMan.class, next(controller.get())).setup().get();
        android.widget.Spinner city = screen.findViewById(R.id.city);
        await(() -> !((android.widget.Spinner) screen.findViewById(R.id.province)).getAdapter().getItem(0).equals("省"));
        // A touch-down on the city spinner is what makes the screen load that city's districts;
        // two entries are expected.
        city.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)); // opening it loads the districts
        await(() -> city.getAdapter().getCount() == 2);
        // the selection as Android makes it (the screen's listener reads the selected row's view)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The property is cleared in finally so the real selection path does not leak into later
        // tests.
        try {
            city.setSelection(1); // 桥西区局, no county
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        screen.findViewById(R.id.checkbus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick(); // 全部企业
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        controller.pause().resume();
        // The create screen's recipient text ends each organ name with ';', and Data.informoperNum
        // holds just the picked district's organ number.
        assertEquals("石家庄市桥西区税务局;", ((TextView) controller.get().findViewById(R.id.name)).getText().toString());
        assertEquals(Arrays.asList("11301030000"), Data.informoperNum);
    }

    @Test
    public void createNeedsATitleFirst() {
        loginWangli();
        CreateInform activity = Robolectric.buildActivity(CreateInform.class).setup().get();
        ((EditText) activity.findViewById(R.id.content)).setText("内容");

        activity.findViewById(R.id.submitinform).performClick();

        // The title check stops the submit before any request, so the store still holds only its
        // two seeded notices.
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(2, app.server.store.notices.size()); // the seeded ones only
    }

    /** The pickers want a recipient ticked, and an answer wants an option chosen. */
    @Test
    public void pickerAndAnswerNeedAChoice() {
        loginWangli();
        // An empty SamOrgan gives Chose one row to show, none ticked, so its button must refuse.
        Data.organList.add(new com.gartevex.client.SamOrgan());
        Chose chose = Robolectric.buildActivity(Chose.class).setup().get();
        chose.findViewById(R.id.chose).performClick();
        assertEquals("请选择收件人", ShadowToast.getTextOfLatestToast());
        assertTrue(!chose.isFinishing());

        // InformDetail reads its options, split at '#', and whether a reply is wanted from the
        // "informfor" preferences; with no option checked the submit must refuse.
        context.getSharedPreferences("informfor", 0).edit().putString("Reply", "是#否").putInt("isReply", 1).commit();
        InformDetail detail = Robolectric.buildActivity(InformDetail.class,
                new Intent().putExtra("activityName", "InformFragment")).setup().get();
        detail.findViewById(R.id.riskassessdown).performClick();
        assertEquals("请选择一个答案", ShadowToast.getTextOfLatestToast());
    }

    /** The recipient's list after a poll: unread, opened (read), collected, un-collected, deleted. */
    @Test
    public void polledNoticeIsListedReadCollectedAndDeleted() throws Exception {
        login(0, "liuyang", "13010201", "11301020000", 1);
        // The poll copies the user's notices from the server into the local store that
        // InformListFragment reads.
        assertEquals("1", new Httppostrequest(context).allinformclient(context, "liuyang", ""));
        ActivityController<InformFragment> controller = Robolectric.buildActivity(InformFragment.class).setup();
        InformFragment host = controller.get();
        ListView list = page(host, InformListFragment.class).listView;
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("关于做好年度汇算清缴工作的通知", ((TextView) row.findViewById(R.id.informtitle)).getText().toString());
        // The icon marks the notice as unread before it is opened.
        assertEquals(View.VISIBLE, row.findViewById(R.id.icon).getVisibility());

        row.findViewById(R.id.collect).performClick();
        confirm();
        informDB.open();
        // Collecting and confirming is expected to set the stored notice's biaoji to 1.
        assertEquals(1, ((Inform) informDB.getAllCollectInformBox("liuyang", 1, 1, 0).get(0)).getBiaoji());
        // A new row view is built so its button sees the collected state; pressing it again
        // un-collects.
        row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.collect).performClick();
        confirm();
        assertEquals(0, informDB.getAllCollectInformBox("liuyang", 1, 1, 0).size());

        // Opening the row marks the notice read and starts the detail with "InformFragment" as
        // activityName.
        list.performItemClick(row, 0, 0);
        Intent detail = next(host);
        assertEquals("InformFragment", detail.getStringExtra("activityName"));
        assertEquals(1, ((Inform) informDB.getAllInformBox("liuyang", 1, 0).get(0)).getRead());

        ((RadioButton) host.findViewById(R.id.radio3)).setChecked(true);
        list.getAdapter().getView(0, null, list).findViewById(R.id.collect).performClick();
        confirm();
        assertEquals(0, informDB.getAllInformBox("liuyang", 1, 0).size());
    }

    /** On the delete screen, scrolled down a longer list, the ticked notice is the one taken out. */
    @Test
    public void deleteTakesOutTheTickedNoticeAfterAScroll() throws Exception {
        login(0, "liuyang", "13010201", "11301020000", 1);
        // Delete reads these static lists, so they are emptied before the six notices are added to
        // them.
        for (List<?> memory : Arrays.<List<?>>asList(Data.Informtitle, Data.Informcontetn, Data.Informauthor,
                Data.Informdata, Data.InformisReply, Data.InforminformId, Data.Informbiaoji, Data.Reply)) {
            memory.clear();
        }
        informDB.open();
        Data data = new Data();
        // Each notice goes to the database and to the Data lists at the same index, so title "通知"
        // + i sits at position i in both.
        for (int i = 0; i < 6; i++) { // in the store, and in the Data lists Delete takes titles out of
            Inform inform = new Inform();
            inform.setTitle("通知" + i);
            inform.setType(1);
            informDB.addInform("liuyang", inform);
            data.Informtitle("通知" + i);
            data.Informcontetn("");
            data.Informauthor("");
            data.Informdata("");
            data.InformisReply(0);
            data.InforminformId(i);
            data.Informbiaoji(0);
            data.Reply("");
        }
        Delete screen = Robolectric.buildActivity(Delete.class).setup().get();
        ListView list = screen.findViewById(R.id.informlist);
        // Scrolling two row heights moves the first visible position past 0, so row 4 is found at
        // child index 4 minus that position; e.g. first visible 2 gives child 2.
        list.scrollListBy(list.getChildAt(0).getHeight() * 2);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(4 - list.getFirstVisiblePosition());
        assertEquals("通知4", ((TextView) row.findViewById(R.id.informtitle)).getText().toString());

        // The tick is made on a recycled child; the expected results remove only "通知4" from Data,
        // the adapter and the database.
        row.findViewById(R.id.messtag).performClick();
        screen.findViewById(R.id.shanchu).performClick();
        confirm();

        assertEquals(Arrays.asList("通知0", "通知1", "通知2", "通知3", "通知5"), Data.Informtitle);
        assertEquals(5, list.getAdapter().getCount());
        informDB.open();
        assertEquals(5, informDB.getAllInformBox("liuyang", 1, 0).size());
    }

    /** In the notice list, collecting a row other than the last marks that notice and that row's icon. */
    @Test
    public void listCollectsTheTappedRowsNotice() throws Exception {
        login(0, "liuyang", "13010201", "11301020000", 1);
        informDB.open();
        for (String title : Arrays.asList("通知甲", "通知乙", "通知丙")) {
            Inform inform = new Inform();
            inform.setTitle(title);
            inform.setType(1);
            informDB.addInform("liuyang", inform);
        }
        InformList screen = Robolectric.buildActivity(InformList.class).setup().get();
        ListView list = screen.findViewById(R.id.informlist);
        Inform tapped = (Inform) list.getAdapter().getItem(0);

        // The first child is the row at position 0, whose notice is captured above as tapped.
        list.getChildAt(0).findViewById(R.id.collect).performClick();
        confirm(); // 确定要收藏吗
        // Collecting shows two dialogs in a row: the question, then the success message.
        confirm(); // 你已经成功收藏

        informDB.open();
        List<?> collected = informDB.getAllCollectInformBox("liuyang", 1, 1, 0);
        assertEquals(1, collected.size());
        // The collected notice must be the tapped one, matched by its database _id.
        assertEquals(tapped.get_id(), ((Inform) collected.get(0)).get_id());
        ImageView icon = list.getChildAt(0).findViewById(R.id.collect);
        // After collecting, the row's icon is expected to be the collected drawable.
        assertEquals(R.drawable.tzsced, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** A sent notice that was collected shows on the sent-collects page (not the reminders'). */
    @Test
    public void sentCollectsPageShowsCollectedSentNotices() throws Exception {
        loginWangli();
        Inform sent = new Inform();
        sent.setTitle("已发通知");
        sent.setType(1);
        // The notice is stored as sent, then marked collected through updateCollect with value 1.
        sent.setSend(true);
        informDB.open();
        informDB.addInform("wangli", sent);
        informDB.updateCollect("wangli", ((Inform) informDB.getAllInformBox("wangli", 1, 1).get(0)).get_id(), 1);
        InformFragment host = Robolectric.buildActivity(InformFragment.class).setup().get();

        InformCollectFragment2 page = page(host, InformCollectFragment2.class);
        // fulsh makes the page reload from the database before its rows are counted.
        page.fulsh();
        ListView list = page.getView().findViewById(R.id.informlist);

        assertEquals(1, list.getAdapter().getCount());
    }

    /** The recipient answers; the sender sees the counts, then the replies in CheckReply. */
    @Test
    public void answerIsCountedAndShownToTheSender() throws Exception {
        loginWangli();
        // Publishes directly through Httppostrequest, bypassing the screens, a notice with two
        // '#'-separated options addressed to one organ number.
        new Httppostrequest(context).Createinform(context, "汇算自查", "请确认", 1, "已知晓#有疑问",
                new ArrayList<String>(Arrays.asList("11301020000")), "wangli", 1, 3, 0, null, "");
        login(0, "liuyang", "13010201", "11301020000", 1);
        // The recipient polls so the new notice is in the local store the list opens from.
        new Httppostrequest(context).allinformclient(context, "liuyang", "");
        InformDetail reader = open("liuyang", "汇算自查");
        RadioGroup options = reader.findViewById(R.id.riskassessradiogroup);
        ((RadioButton) options.getChildAt(0)).setChecked(true);
        ((EditText) reader.findViewById(R.id.answeret)).setText("已安排");
        reader.findViewById(R.id.riskassessdown).performClick();
        // The reply is sent off the main thread, so the test waits for its success toast.
        await(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        informDB.open();
        Inform answered = null;
        for (Object row : informDB.getAllInformBox("liuyang", 1, 0)) {
            // The local answer is looked up by the notice's _id as a string.
            if (((Inform) row).getTitle().equals("汇算自查")) answered = informDB.findanswere("liuyang", ((Inform) row).get_id() + "");
        }
        assertEquals("已安排", answered.getAnswere());
        // The local copy keeps the typed remark, while the server is expected to receive the
        // chosen option's text as the answer content.
        assertEquals("已知晓", app.server.store.answers.get(0).content);

        loginWangli();
        InformDetail sender = open("wangli", "汇算自查");
        final LinearLayout stats = sender.findViewById(R.id.tjlayout);
        // The sender's statistics arrive asynchronously, so the layout is empty until they are
        // added.
        await(() -> stats.getChildCount() > 0);
        // Child 0 holds the total sent and child 2 the count for the first option; the last child
        // opens CheckReply.
        assertEquals("发送总条数：1条;  ", ((TextView) stats.getChildAt(0)).getText().toString());
        assertEquals("选择 ( 已知晓 ) :1条 ;  ", ((TextView) stats.getChildAt(2)).getText().toString());
        stats.getChildAt(stats.getChildCount() - 1).performClick();
        CheckReply replies = Robolectric.buildActivity(CheckReply.class, next(sender)).setup().get();
        final ListView list = replies.findViewById(R.id.listView1);
        await(() -> list.getAdapter() != null);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("liuyang", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The reply row shows the responder, the chosen option and the remark typed before
        // sending.
        assertEquals("选项：已知晓", ((TextView) row.findViewById(R.id.choice)).getText().toString());
        assertEquals("备注：已安排", ((TextView) row.findViewById(R.id.answer)).getText().toString());
    }

    /**
     * Returns the first attached support fragment of the given type and fails the test if none is
     * attached.
     */
    private static <T> T page(android.support.v4.app.FragmentActivity host, Class<T> type) {
        for (Object fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Opens a notice from the notice centre's received or sent list, by title. */
    private InformDetail open(String user, String title) {
        InformFragment host = Robolectric.buildActivity(InformFragment.class).setup().get();
        // The staff sender opens from the sent list (InformListFragment2); any other user opens
        // from the received list.
        ListView list = "wangli".equals(user) ? page(host, InformListFragment2.class).listView : page(host, InformListFragment.class).listView;
        // Every row with a matching title is clicked; next then returns the first activity
        // started.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(((Inform) list.getAdapter().getItem(i)).getTitle())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        return Robolectric.buildActivity(InformDetail.class, next(host)).setup().get();
    }

    /** A guidance item's attachment downloads from the app server and opens as text. */
    @Test
    public void guidanceAttachmentDownloadsAndOpens() throws Exception {
        // Taxpayer login (type 1) using the tax number as user id, with nableNum 0.
        login(1, "130102000000001", "130102000000001", "11301020000", 0);
        new Httppostrequest(context).allinformclient(context, "130102000000001", "13900000001");
        QuestionnaireFragment host = Robolectric.buildActivity(QuestionnaireFragment.class).setup().get();
        ListView list = page(host, QuestionnaireListFragment.class).getView().findViewById(R.id.questionlist);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        QuestionnaireDetail detail = Robolectric.buildActivity(QuestionnaireDetail.class, next(host)).setup().get();
        LinearLayout files = detail.findViewById(R.id.linear);
        // Child 1 of the detail's layout is the attachment label, built from the attachment's file
        // name.
        assertEquals("附件：评价说明.txt", ((TextView) files.getChildAt(1)).getText().toString());

        // The click asks for confirmation, the download runs on its own thread, and the dialog's
        // message turns to "下载完成" when it ends; confirming that opens the file.
        files.getChildAt(1).performClick();
        confirm();
        await(() -> "下载完成".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        confirm();

        // The saved file in external storage must equal, as UTF-8 text, the file the stub serves.
        File file = new File(Environment.getExternalStorageDirectory(), "评价说明.txt");
        assertEquals(new String(Files.readAllBytes(new File("stubs/appserver/files/survey-notes.txt").toPath()), StandardCharsets.UTF_8),
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        Intent view = next(detail);
        // The file is handed on as a view intent typed text/plain.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
    }
}
