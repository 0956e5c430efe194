/*
 * Drives the risk alert, risk assessment and survey screens end to end under Robolectric against
 * the server from AppServerRule. Each test checks both what reaches the server's store and what
 * lands in the local FxtxDB and InformDB tables. State is arranged from outside the screens:
 * login() writes the signed-in user to preferences, push() queues a notice on the server for
 * PAYER, store() writes a local row directly, and composeAsStaff() fills the static Data recipient
 * lists. Screens started by other screens are rebuilt from their recorded intents, dialogs are
 * answered with confirm(), and work off the main thread is awaited with waitUntil().
 */
package com.gartevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gartevex.client.Fxtx;
import com.gartevex.client.FxtxDB;
import com.gartevex.client.Inform;
import com.gartevex.client.InformDB;
import com.util.Httppostrequest;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.appserver.Store;

/** Risk alerts, risk assessments and surveys. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NoticeTest.Wallpaper.class) // the compose screens ask for the wallpaper's width
public class RiskTest {

    /**
     * Taxpayer id, used both as a notice recipient on the server and, through login(), as the
     * userid and taxNum of the signed-in payer.
     */
    static final String PAYER = "130102000000001";
    /**
     * Staff userid; login() signs staff in with type 0, while the payer is signed in with type 1.
     */
    static final String STAFF = "wangli";

    /**
     * JUnit builds a fresh test instance, and so a fresh rule, for every test; tests read the
     * recorded replies, notices and answers back from app.server.store.
     */
    @Rule public AppServerRule app = new AppServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    // ---- risk alerts ----

    @Test
    public void replyToARiskAlertIsSentAndStored() throws Exception {
        // Signs in the payer, polls the alerts and opens the detail screen of the first row.
        Activity_Fxtx_detail detail = openFirstAlert();
        assertEquals(3, ((LinearLayout) detail.findViewById(R.id.linear)).getChildCount());
        ((RadioButton) detail.findViewById(R.id.yes)).performClick();
        ((EditText) detail.findViewById(R.id.skid2)).setText("100");
        ((EditText) detail.findViewById(R.id.znjid2)).setText("5.5");
        ((EditText) detail.findViewById(R.id.fkid2)).setText("20");
        assertTrue(detail.findViewById(R.id.hjid2).requestFocus()); // a first tap on 合计 only focuses it
        // The total is the sum of the three amounts typed above: 100 + 5.5 + 20 = 125.5.
        assertEquals("125.5", ((EditText) detail.findViewById(R.id.hjid2)).getText().toString());
        ((EditText) detail.findViewById(R.id.hjid2)).setText("");
        detail.findViewById(R.id.hjid2).performClick(); // 合计, then the fine is taken out again
        // With the fine still at 20, clicking the emptied total fills it with 125.5 again.
        assertEquals("125.5", ((EditText) detail.findViewById(R.id.hjid2)).getText().toString());
        ((EditText) detail.findViewById(R.id.fkid2)).setText("");
        ((EditText) detail.findViewById(R.id.qingkuangshuoming)).setText("已自查补缴");
        detail.findViewById(R.id.tijiao).performClick();
        // Submitting asks for confirmation first; the reply is then sent off the main thread, so
        // the test waits until the screen finishes.
        confirm();
        waitUntil(detail::isFinishing, 5000);

        assertTrue(ShadowToast.showedToast("提交成功"));
        Store.RiskReply r = app.server.store.riskReplies.get(0);
        // Amounts reach the server as doubles, and the fine left blank arrives as 0.0.
        assertEquals("FX0001 已自查补缴 100.0 5.5 0.0", r.fxid + " " + r.qksm + " " + r.sk + " " + r.znj + " " + r.fk);
        Fxtx stored = alerts().get(0);
        // The local alert row is marked as replied and as read.
        assertEquals(1, stored.getHuifu());
        assertEquals(1, stored.getRead());
        // The stored total is 105.5 = 100 + 5.5, with the blank fine counted as 0. It is not the
        // 125.5 shown before the fine was cleared.
        assertEquals("105.5", stored.getHeji());

        // Pauses and resumes the list before tapping again, so the second detail screen is opened
        // from the list as it stands after the reply.
        alertList.pause().resume();
        Activity_Fxtx_detail again = tapAlert(0);
        // An alert that has already been answered opens with submit disabled and the sent tax
        // amount filled in.
        assertTrue(!again.findViewById(R.id.tijiao).isEnabled());
        // The tax shows as 100.0, the double form in which the reply was stored.
        assertEquals("100.0", ((EditText) again.findViewById(R.id.skid2)).getText().toString());
    }

    @Test
    public void replyWithoutContentIsRefused() throws Exception {
        Activity_Fxtx_detail detail = openFirstAlert();
        ((RadioButton) detail.findViewById(R.id.yes)).performClick();
        detail.findViewById(R.id.tijiao).performClick();
        // With 是 chosen and nothing typed, submitting shows a prompt instead of the confirmation
        // dialog.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((RadioButton) detail.findViewById(R.id.no)).performClick();
        detail.findViewById(R.id.tijiao).performClick();
        // With 否 chosen, a situation note is required before anything is sent.
        assertEquals("您选择‘否’，需要填写情况说明。", ShadowToast.getTextOfLatestToast());
        // Neither refusal sends anything to the server.
        assertTrue(app.server.store.riskReplies.isEmpty());
    }

    @Test
    public void replyTheServerRefusesCanBeSentAgain() throws Exception {
        Activity_Fxtx_detail detail = openFirstAlert();
        // Taking the alert out of the server's fetched list makes the first submit fail. Adding it
        // back lets the same screen send the reply again.
        Store.RiskAlert fetched = app.server.store.fetchedAlerts.remove(0);
        ((EditText) detail.findViewById(R.id.qingkuangshuoming)).setText("无问题");
        detail.findViewById(R.id.tijiao).performClick();
        // Waits on the toast text, because a failed submit leaves the screen open and gives no
        // finish to wait for.
        waitUntil(() -> "提交失败，请稍后再试……".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("提交失败，请稍后再试……", ShadowToast.getTextOfLatestToast());
        // After a failure, submit is enabled again and the local row stays unreplied, so nothing
        // blocks a second try.
        assertTrue(detail.findViewById(R.id.tijiao).isEnabled());
        assertEquals(0, alerts().get(0).getHuifu());
        app.server.store.fetchedAlerts.add(fetched);
        detail.findViewById(R.id.tijiao).performClick();
        waitUntil(detail::isFinishing, 5000);
        // With only a note and no amounts, the stored total is empty; that leaves the trailing
        // space after 无问题.
        assertEquals("无问题 ", alerts().get(0).getQksm() + " " + alerts().get(0).getHeji());
    }

    private Activity_Fxtx_detail openFirstAlert() {
        login(PAYER, 1);
        // The poll answers "1" and fills the local alert table, which the list then shows as two
        // rows.
        assertEquals("1", new Httppostrequest(context).getfengxian(PAYER, "13900000001"));
        alertList = Robolectric.buildActivity(Activity_Fxtx.class).setup();
        ListView rows = (ListView) alertList.get().findViewById(R.id.fxtx_list);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("增值税税负率低于行业预警值", ((TextView) rows.getChildAt(0).findViewById(R.id.fxtx_title)).getText().toString());
        return tapAlert(0);
    }

    /**
     * Kept in a field so tapAlert() can reach the same list again, including after the first test
     * pauses and resumes it.
     */
    private ActivityController<Activity_Fxtx> alertList;

    /** Taps a row of the alert list; returns the detail screen it opens. */
    private Activity_Fxtx_detail tapAlert(int row) {
        // Flushes pending main-thread work so the list has its rows before one is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = (ListView) alertList.get().findViewById(R.id.fxtx_list);
        // The row index serves as both the position and the id.
        rows.performItemClick(rows.getChildAt(row), row, row);
        // Robolectric only records the started intent, so the detail screen is built from that
        // intent here.
        Intent intent = shadowOf(alertList.get()).getNextStartedActivity();
        return Robolectric.buildActivity(Activity_Fxtx_detail.class, intent).setup().get();
    }

    /**
     * Opens and closes the database on each call, so every read sees the rows as they are at that
     * moment.
     */
    private List<Fxtx> alerts() {
        FxtxDB db = new FxtxDB(context);
        db.open();
        List<Fxtx> list = db.getAllFxtx(PAYER);
        db.close();
        return list;
    }

    // ---- risk assessments ----

    @Test
    public void staffCreateARiskAssessment() throws Exception {
        composeAsStaff();
        CreateRiskAssess create = Robolectric.buildActivity(CreateRiskAssess.class).setup().get();
        // The recipient line is built from the names in Data.informchosenamelist; with one name it
        // is that name followed by ';'.
        assertEquals("石家庄恒达商贸有限公司;", ((TextView) create.findViewById(R.id.createriskname)).getText().toString());
        ((EditText) create.findViewById(R.id.createriskedittitle)).setText("2026年纳税评估");
        ((EditText) create.findViewById(R.id.createriskcontent)).setText("请说明税负偏低的原因");
        ((EditText) create.findViewById(R.id.explain)).setText("税负率低于行业预警值");
        create.findViewById(R.id.submitrisk).performClick();
        confirm();
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialogrelativeet)).setText("123");
        // The first dialog asks to confirm publishing. The second dialog gets "123" in its field,
        // the same value login() stored as userpasd.
        confirm();
        // Publishing goes through the server off the main thread, so up to 15 seconds are allowed.
        waitUntil(create::isFinishing, 15000);

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // On success the screen starts RiskFragment and finishes.
        assertEquals(RiskFragment.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
        Store.Notice n = lastNotice();
        // No options were typed, yet the notice goes out as type 2 with options 是#否. It carries
        // the explanation, and PAYER is its only recipient.
        assertEquals("2 是#否 税负率低于行业预警值 [" + PAYER + "]", n.type + " " + n.reply + " " + n.explain + " " + n.recipients);
        // The sender keeps one copy in its own sent box (isSend 1), under the informId the server
        // assigned.
        List sent = informs(STAFF, 1);
        assertEquals(1, sent.size());
        assertEquals(n.informId, ((Inform) sent.get(0)).getInformId());
    }

    @Test
    public void anAssessmentTheServerRefusesIsNotShownAsPublished() throws Exception {
        composeAsStaff();
        // From here on, informpush answers with result 0, which the screen has to report as a
        // failed publish.
        app.server.on("informpush", request -> stubs.appserver.AppServer.result(0));
        CreateRiskAssess create = Robolectric.buildActivity(CreateRiskAssess.class).setup().get();
        ((EditText) create.findViewById(R.id.createriskedittitle)).setText("2026年纳税评估");
        ((EditText) create.findViewById(R.id.createriskcontent)).setText("请说明税负偏低的原因");
        create.findViewById(R.id.submitrisk).performClick();
        confirm();
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialogrelativeet)).setText("123");
        confirm();
        // Waits for any toast starting with 发布, so a wrong success toast also ends the wait and
        // then fails the next assertion.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("发布"), 15000);

        assertEquals("发布失败，请重试", ShadowToast.getTextOfLatestToast());
        // The screen stays open so that staff can publish again.
        assertTrue(!create.isFinishing());
    }

    @Test
    public void recipientAnswersWithTheTaxFigures() throws Exception {
        Store.Notice n = pushAssessment();
        login(PAYER, 1);
        // The poll moves the notice that push() queued on the server into the payer's local inform
        // table.
        assertEquals("1", new Httppostrequest(context).allinformclient(context, PAYER, "13900000001"));
        RiskAssess assess = openFromList(false, 0);
        assertEquals("税负率低于行业预警值", ((TextView) assess.findViewById(R.id.riskexplain)).getText().toString());
        RadioGroup options = (RadioGroup) assess.findViewById(R.id.riskassessradiogroup);
        // One radio button for each option of 是#否.
        assertEquals(2, options.getChildCount());
        ((RadioButton) options.getChildAt(0)).performClick();
        // Choosing the first option (是) shows the layout with the tax figures.
        assertEquals(View.VISIBLE, assess.findViewById(R.id.bglayout).getVisibility());
        ((EditText) assess.findViewById(R.id.e11)).setText("100");
        ((EditText) assess.findViewById(R.id.e21)).setText("20");
        ((EditText) assess.findViewById(R.id.e12)).setText("3");
        ((EditText) assess.findViewById(R.id.answeret)).setText("已补缴");
        // e41 is the sum of e11 and e21: 100 + 20 = 120. The 3 in e12 is not part of it.
        assertEquals("120", ((EditText) assess.findViewById(R.id.e41)).getText().toString());
        assess.findViewById(R.id.riskassessdown).performClick();
        waitUntil(assess::isFinishing, 8000);

        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        // The only answer the server holds, so it is this reply.
        Store.Answer a = app.server.store.answers.get(0);
        assertEquals(n.informId, a.informId);
        // The chosen option text is sent as content and the note as remark. The figures go under
        // named keys: e11 as addtaxButax, e12 as addtaxZhitax and the total as butaxsum.
        assertEquals("是 已补缴 100 3 120", a.content + " " + a.remark + " " + a.figures.get("addtaxButax")
                + " " + a.figures.get("addtaxZhitax") + " " + a.figures.get("butaxsum"));
        // The payer's received copy (isSend 0) is marked as replied and as read.
        Inform local = (Inform) informs(PAYER, 0).get(0);
        assertEquals(1, local.getReplyed());
        assertEquals(1, local.getRead());
    }

    @Test
    public void senderSeesTheCounts() throws Exception {
        Store.Notice n = pushAssessment();
        // Seeds one 否 answer from PAYER directly in the server store, without going through the
        // reply screen.
        Store.Answer a = new Store.Answer();
        a.informId = n.informId;
        a.userName = PAYER;
        a.content = "否";
        app.server.store.answers.add(a);
        login(STAFF, 0);
        // Writes the sender's copy locally, because this test skips the compose screen that would
        // leave it.
        store(STAFF, n, true);
        RiskAssess assess = openFromList(true, 0);
        assertEquals("税负率低于行业预警值", ((TextView) assess.findViewById(R.id.riskexplain)).getText().toString());
        LinearLayout counts = (LinearLayout) assess.findViewById(R.id.tjlayout);
        // The counts are fetched off the main thread; the test waits until their first line
        // appears.
        waitUntil(() -> counts.getChildCount() > 0, 5000);
        // One line each for the sent total, the reply total and every option in order: 1 sent, 1
        // reply, 0 for 是, 1 for 否.
        assertEquals("发送总条数：1条;  ", ((TextView) counts.getChildAt(0)).getText().toString());
        assertEquals("回复总条数:1条;   ", ((TextView) counts.getChildAt(1)).getText().toString());
        assertEquals("选择 ( 是 ): 0条 ;  ", ((TextView) counts.getChildAt(2)).getText().toString());
        assertEquals("选择 ( 否 ): 1条 ;  ", ((TextView) counts.getChildAt(3)).getText().toString());
    }

    @Test
    public void receivedAssessmentsAreCollectedAndDeleted() throws Exception {
        login(PAYER, 1);
        // Two identical received rows, so only the _id can show which one was collected.
        store(PAYER, push(2, "是#否"), false);
        store(PAYER, push(2, "是#否"), false);
        RiskFragment box = Robolectric.buildActivity(RiskFragment.class).setup().get();
        ListView list = listOf(box, RiskListFragment.class);
        // Collects the second row. confirm() accepts the question, and the dialog shown next
        // reports success.
        list.getChildAt(1).findViewById(R.id.collect).performClick();
        confirm();
        assertEquals("收藏成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The single collected row is the second received row.
        assertEquals(((Inform) informs(PAYER, 0).get(1)).get_id(), ((Inform) collected(PAYER, 0).get(0)).get_id());

        ((RadioButton) box.findViewById(R.id.radio3)).performClick();
        // Lets the switch to the radio3 tab finish before its list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // In this tab the same button deletes the row: afterwards one row is left in the local
        // table and in the adapter.
        listOf(box, RiskListFragment.class).getChildAt(0).findViewById(R.id.collect).performClick();
        confirm();
        assertEquals(1, informs(PAYER, 0).size());
        assertEquals(1, listOf(box, RiskListFragment.class).getAdapter().getCount());
    }

    @Test
    public void sentAssessmentsAreCollected() throws Exception {
        login(STAFF, 0);
        store(STAFF, push(2, "是#否"), true);
        store(STAFF, push(2, "是#否"), true);
        RiskFragment box = Robolectric.buildActivity(RiskFragment.class).setup().get();
        // titler switches the box to the sent list.
        box.findViewById(R.id.titler).performClick();
        listOf(box, RiskListFragment2.class).getChildAt(0).findViewById(R.id.collect).performClick();
        confirm();
        List all = informs(STAFF, 1);
        // Only the first sent row, the one tapped, gets biaoji set.
        assertEquals(1, ((Inform) all.get(0)).getBiaoji());
        assertEquals(0, ((Inform) all.get(1)).getBiaoji());
    }

    /**
     * Type 2 rows of user's collected box; isSend picks received (0) or sent (1), as in informs().
     */
    private List collected(String user, int isSend) {
        InformDB db = new InformDB(context);
        db.open();
        List list = db.getAllCollectInformBox(user, 2, 1, isSend);
        db.close();
        return list;
    }

    // ---- the older risk screens ----

    @Test
    public void oldListHandsTheTappedAssessmentOn() throws Exception {
        login(PAYER, 1);
        Store.Notice first = push(2, "是#否");
        // Set apart from the local _id (1), so the handed-on values show which number is which.
        first.informId = 41;
        store(PAYER, first, false);
        RiskList screen = Robolectric.buildActivity(RiskList.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.riskinformlist);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(RiskAssess.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // RiskList hands the row on through the "informfors" preferences: its options, its
        // informid as a string and its local _id.
        android.content.SharedPreferences handed = context.getSharedPreferences("informfors", 0);
        assertEquals("是#否 41 1", handed.getString("Reply", "") + " " + handed.getString("informid", "")
                + " " + handed.getInt("_id", 0));
        // Tapping a row also marks it read.
        assertEquals(1, ((Inform) informs(PAYER, 0).get(0)).getRead());
    }

    @Test
    public void oldListOffersToUnmarkAMarkedAssessment() throws Exception {
        login(PAYER, 1);
        store(PAYER, push(2, "是#否"), false);
        RiskList screen = Robolectric.buildActivity(RiskList.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.riskinformlist);
        list.getChildAt(0).findViewById(R.id.collect).performClick();
        confirm(); // 确定要收藏吗
        confirm(); // 收藏成功
        // Tapping the button of the now-marked row a second time asks whether to unmark it.
        list.getChildAt(0).findViewById(R.id.collect).performClick();
        assertEquals("确定要取消收藏吗", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void oldCollectedListHandsTheTappedAssessmentOn() throws Exception {
        login(PAYER, 1);
        store(PAYER, push(2, "是#否"), false);
        Store.Notice second = push(2, "同意#不同意");
        store(PAYER, second, false);
        InformDB db = new InformDB(context);
        db.open();
        db.updateCollect(PAYER, 2, 1);
        db.close();
        RiskCollect screen = Robolectric.buildActivity(RiskCollect.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.riskcollectinformlist);
        list.performItemClick(list.getChildAt(0), 0, 0);
        android.content.SharedPreferences handed = context.getSharedPreferences("informfors", 0);
        // The collected list's first row is the second notice (local _id 2). replyed, read with a
        // default of 9, comes back as 0, so the screen writes that value too.
        assertEquals("同意#不同意 " + second.informId + " 2 0", handed.getString("Reply", "") + " "
                + handed.getString("informid", "") + " " + handed.getInt("_id", 0) + " " + handed.getInt("replyed", 9));
    }

    @Test
    public void oldDeleteScreenDeletesTheTickedRows() throws Exception {
        login(PAYER, 1);
        store(PAYER, push(2, "是#否"), false);
        Store.Notice other = push(2, "是#否");
        // A different title, so the row that survives shows which one was deleted.
        other.title = "2025年纳税评估";
        store(PAYER, other, false);
        RiskDelete screen = Robolectric.buildActivity(RiskDelete.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.informlists);
        ((android.widget.CheckBox) list.getChildAt(1).findViewById(R.id.messtag)).setChecked(true);
        // Deletes the ticked row 1, which is the one with the 2025 title, as the 2026 row left
        // afterwards shows.
        screen.findViewById(R.id.shanchu).performClick();
        confirm();
        List left = informs(PAYER, 0);
        assertEquals(1, left.size());
        assertEquals("2026年纳税评估", ((Inform) left.get(0)).getTitle());
        // The row also disappears from the adapter.
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void oldDeleteScreenForgetsTheTicksOnATabSwitch() throws Exception {
        login(STAFF, 0);
        store(STAFF, push(2, "是#否"), false);
        store(STAFF, push(2, "是#否"), true);
        RiskDelete screen = Robolectric.buildActivity(RiskDelete.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.informlists);
        ((android.widget.CheckBox) list.getChildAt(0).findViewById(R.id.messtag)).setChecked(true);
        // Switching tabs with titler clears the tick, so the delete that follows removes nothing
        // and both boxes keep their one row.
        screen.findViewById(R.id.titler).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.shanchu).performClick();
        confirm();
        assertEquals(1, informs(STAFF, 1).size());
        assertEquals(1, informs(STAFF, 0).size());
    }

    @Test
    public void oldDetailShowsTheInformHandedToIt() {
        // RiskDetail reads the "informfor" preferences, not the "informfors" ones that the list
        // screens write.
        context.getSharedPreferences("informfor", 0).edit().putString("title", "关于申报期的通知")
                .putString("author", "王丽").putString("content", "本月15日前完成申报").commit();
        RiskDetail screen = Robolectric.buildActivity(RiskDetail.class).setup().get();
        assertEquals("关于申报期的通知 王丽 本月15日前完成申报",
                ((TextView) screen.findViewById(R.id.kittitle)).getText() + " "
                + ((TextView) screen.findViewById(R.id.peoplename)).getText() + " "
                + ((TextView) screen.findViewById(R.id.content)).getText());
    }

    // ---- surveys (BDSI) ----

    @Test
    public void staffCreateASurvey() throws Exception {
        composeAsStaff();
        CreateBSDI create = Robolectric.buildActivity(CreateBSDI.class).setup().get();
        ((EditText) create.findViewById(R.id.createriskedittitle)).setText("办税服务满意度调查");
        ((EditText) create.findViewById(R.id.createriskcontent)).setText("请评价本季度的办税服务");
        ((EditText) create.findViewById(R.id.createriskreplycontenta)).setText("满意");
        ((EditText) create.findViewById(R.id.createriskreplycontentb)).setText("一般");
        // Adds another empty option field at the end of choselinear; the last child of that layout
        // then gets the third option.
        create.findViewById(R.id.createrisksubmit).performClick();
        LinearLayout options = (LinearLayout) create.findViewById(R.id.choselinear);
        ((EditText) options.getChildAt(options.getChildCount() - 1)).setText("不满意");
        create.findViewById(R.id.submitrisk).performClick();
        confirm();
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialogrelativeet)).setText("123");
        // The second dialog gets "123" in its field, as in the assessment test.
        confirm();
        waitUntil(create::isFinishing, 15000);

        assertEquals(BDSIFragment.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
        Store.Notice n = lastNotice();
        // A survey goes out as type 4, with its options joined by '#' in the order they were
        // entered.
        assertEquals("4 满意#一般#不满意 [" + PAYER + "]", n.type + " " + n.reply + " " + n.recipients);
        // The sender's sent box (type 4, isSend 1) holds exactly one copy.
        assertEquals(1, informs(STAFF, 4, 1).size());
    }

    @Test
    public void recipientAnswersASurvey() throws Exception {
        Store.Notice n = push(4, "满意#一般#不满意");
        login(PAYER, 1);
        assertEquals("1", new Httppostrequest(context).allinformclient(context, PAYER, "13900000001"));
        BDSIDetail detail = open(BDSIFragment.class, BDSIListFragment.class, 0, BDSIDetail.class);
        RadioGroup options = (RadioGroup) detail.findViewById(R.id.riskassessradiogroup);
        // Three radio buttons, one for each of the three options.
        assertEquals(3, options.getChildCount());
        ((RadioButton) options.getChildAt(1)).performClick();
        // Submits with the second option, 一般, chosen.
        detail.findViewById(R.id.riskassessdown).performClick();
        waitUntil(detail::isFinishing, 8000);

        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        Store.Answer a = app.server.store.answers.get(0);
        assertEquals(n.informId + " 一般 " + PAYER, a.informId + " " + a.content + " " + a.userName);
        // Choosing the second of the three options leaves replyed at 2 on the local row.
        assertEquals(2, ((Inform) informs(PAYER, 4, 0).get(0)).getReplyed());
    }

    @Test
    public void senderSeesTheSurveyCounts() throws Exception {
        Store.Notice n = push(4, "满意#一般#不满意");
        // The seeded answer has no userName; only its content is counted here.
        Store.Answer a = new Store.Answer();
        a.informId = n.informId;
        a.content = "满意";
        app.server.store.answers.add(a);
        login(STAFF, 0);
        store(STAFF, n, true);
        BDSIFragment box = Robolectric.buildActivity(BDSIFragment.class).setup().get();
        ListView list = listOf(box, BDSIListFragment2.class);
        list.performItemClick(list.getChildAt(0), 0, 0);
        BDSIDetail detail = Robolectric.buildActivity(BDSIDetail.class, shadowOf(box).getNextStartedActivity()).setup().get();
        LinearLayout counts = (LinearLayout) detail.findViewById(R.id.tjlayout);
        waitUntil(() -> counts.getChildCount() > 0, 5000);
        // Child 0 holds the sent total and child 1 the reply total. Children 2 to 4 follow the
        // options in order, so 一般 is child 3.
        assertEquals("回复总条数:1条;  ", ((TextView) counts.getChildAt(1)).getText().toString());
        assertEquals("选择 ( 满意 ): 1条 ;  ", ((TextView) counts.getChildAt(2)).getText().toString());
        assertEquals("选择 ( 不满意 ): 0条 ;  ", ((TextView) counts.getChildAt(4)).getText().toString());
    }

    @Test
    public void surveysAreCollectedThenDeletedFromTheCollectedTab() throws Exception {
        login(PAYER, 1);
        store(PAYER, push(4, "满意#不满意"), false);
        BDSIFragment box = Robolectric.buildActivity(BDSIFragment.class).setup().get();
        listOf(box, BDSIListFragment.class).getChildAt(0).findViewById(R.id.collect).performClick();
        confirm();
        ((RadioButton) box.findViewById(R.id.radio2)).performClick();
        ((RadioButton) box.findViewById(R.id.radio3)).performClick();
        // Reaches the collected tab by way of radio2 and radio3; idling lets its fragment build
        // the list first.
        shadowOf(Looper.getMainLooper()).idle();
        View row = listOf(box, BDSICollectFragment.class).getChildAt(0);
        // Collected rows show a delete button.
        assertEquals(View.VISIBLE, row.findViewById(R.id.delete).getVisibility());
        row.findViewById(R.id.delete).performClick();
        confirm();
        // Deleting from the collected tab removes the row from the local table, not only its mark.
        assertTrue(informs(PAYER, 4, 0).isEmpty());
    }

    /**
     * The notice most recently added to the server's store.
     */
    private Store.Notice lastNotice() {
        return app.server.store.notices.get(app.server.store.notices.size() - 1);
    }

    private Store.Notice pushAssessment() {
        return push(2, "是#否");
    }

    /** A notice of this type and these options that staff pushed to PAYER, as informpush stores it. */
    private Store.Notice push(int type, String options) {
        Store.Notice n = new Store.Notice();
        // Ids follow the store's size, so pushes give 1, 2, 3 and so on. A test that changes
        // informId afterwards changes the stored notice too, since it is the same object.
        n.informId = app.server.store.notices.size() + 1;
        n.type = type;
        n.isReply = 1;
        n.title = "2026年纳税评估";
        n.content = "请说明税负偏低的原因";
        n.reply = options;
        n.author = "王丽";
        n.date = "2026-12-01 09:00:00";
        n.fileUrl = "";
        n.fileName = "";
        n.explain = "税负率低于行业预警值";
        n.recipients.add(PAYER);
        app.server.store.notices.add(n);
        // Queued for PAYER's next poll; the payer's list is created on first use.
        app.server.store.pending.computeIfAbsent(PAYER, k -> new java.util.ArrayList<Store.Notice>()).add(n);
        return n;
    }

    /** A row in user's local store as the poll (or, sent, Createinform) leaves it. */
    private Inform store(String user, Store.Notice n, boolean sent) {
        Inform in = new Inform();
        in.setInformId(n.informId);
        in.setTitle(n.title);
        in.setType(n.type);
        in.setIsReply(1);
        // A sent copy starts as replied and read; a received one starts as neither.
        in.setReplyed(sent ? 1 : 0);
        in.setRead(sent ? 1 : 0);
        in.setReply(n.reply);
        in.setExplain(n.explain);
        in.setSend(sent);
        InformDB db = new InformDB(context);
        db.open();
        db.addInform(user, in);
        db.close();
        return in;
    }

    /** Opens the box and taps a row of the received (or sent) list; returns the RiskAssess it starts. */
    private RiskAssess openFromList(boolean sent, int row) {
        return open(RiskFragment.class, sent ? RiskListFragment2.class : RiskListFragment.class, row, RiskAssess.class);
    }

    /** Opens box and taps a row of the list of fragment; returns the detail screen it starts. */
    private <T extends android.app.Activity> T open(Class<? extends android.support.v4.app.FragmentActivity> box,
            Class<?> fragment, int row, Class<T> detail) {
        android.support.v4.app.FragmentActivity host = Robolectric.buildActivity(box).setup().get();
        ListView list = listOf(host, fragment);
        // The adapter makes the row view, so the click does not need the list's children to exist
        // yet.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Intent next = shadowOf(host).getNextStartedActivity();
        // Fails early if the tap started some other screen.
        assertEquals(detail.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(detail, next).setup().get();
    }

    /**
     * Matches the fragment's exact class, so a subclass does not count, and skips null entries in
     * the manager's list. Throws AssertionError if no such fragment is attached.
     */
    static ListView listOf(android.support.v4.app.FragmentActivity host, Class<?> fragment) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f != null && f.getClass() == fragment) {
                return findList(f.getView());
            }
        }
        throw new AssertionError("no " + fragment.getSimpleName());
    }

    /**
     * Depth-first search of the view tree that returns the first ListView found, or null if there
     * is none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView l = findList(g.getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /**
     * Type 2 rows, the risk assessments.
     */
    private List informs(String user, int isSend) {
        return informs(user, 2, isSend);
    }

    private List informs(String user, int type, int isSend) {
        InformDB db = new InformDB(context);
        db.open();
        List list = db.getAllInformBox(user, type, isSend);
        db.close();
        return list;
    }

    // ---- helpers ----

    /** Staff signed in, PAYER chosen as the recipient (as ScreenLinkMan and Chose leave it in Data). */
    private void composeAsStaff() {
        login(STAFF, 0);
        Data.informoperNum.add(PAYER);
        Data.informchosenamelist.add("石家庄恒达商贸有限公司");
        Data.sendType = 1;
    }

    /** Presses 确定 on the dialog shown last. */
    static void confirm() {
        // Idles the main looper so whatever the button posts runs before the test goes on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The signed-in user, as Login leaves it in the "UserInfo" preferences. */
    private void login(String userid, int type) {
        // taxNum is set to the same id as userid. userpasd is the "123" that the publish dialogs
        // are given.
        context.getSharedPreferences("UserInfo", 0).edit().putString("userid", userid).putInt("type", type)
                .putString("taxNum", userid).putString("userpasd", "123").commit();
    }

    /** Runs the main looper until done holds (background threads of the screens run for real). */
    static void waitUntil(BooleanSupplier done, long millis) throws InterruptedException {
        // Polls every 50 ms and returns silently at the deadline, so the assertion after each call
        // reports the failure.
        long end = System.currentTimeMillis() + millis;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
