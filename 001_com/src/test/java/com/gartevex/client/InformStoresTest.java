/*
 * Robolectric tests for three notice stores keyed by an owner number. setUp opens a fresh InformDB
 * before each test. The notice tests add rows built by inform() and check the type, box and unread
 * queries, then mark rows read, collected, answered and deleted. The risk-alert test does the same
 * for FxtxDB, and the last test checks that com.util.SQLite keeps rows apart per user.
 */
package com.gartevex.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;

import com.util.SQLite;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notice store (InformDB), the risk-alert store (FxtxDB) and the old notice store (com.util.SQLite). */
@RunWith(RobolectricTestRunner.class)
public class InformStoresTest {
	private Context context;
	private InformDB informDB;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		informDB = new InformDB(context);
		informDB.open();
	}

	/**
	 * A sent notice is built already read and replied, so it never counts as unread. The date
	 * suffix only forms a valid day for single-digit ids.
	 */
	private Inform inform(int informId, int type, boolean sent, String title) {
		Inform inform = new Inform();
		inform.setInformId(informId);
		inform.setType(type);
		inform.setTitle(title);
		inform.setContent("内容" + informId);
		inform.setReply("已阅|不同意");
		inform.setAuthor("办税服务厅");
		inform.setDate("2024-05-0" + informId);
		inform.setIsReply(1);
		inform.setRead(sent ? 1 : 0);
		inform.setReplyed(sent ? 1 : 0);
		inform.setSend(sent);
		inform.setReceiverNum("1001");
		return inform;
	}

	@Test
	public void noticesOfEachTypeFillTheirInAndOutBoxesAndUnreadCounts() {
		for (int type = 1; type <= 4; type++) {
			informDB.addInform("1001", inform(type, type, false, "通知" + type));
		}
		// Type 1 now holds an unsent and a sent notice for 1001, and the row for 1002 must stay
		// out of every 1001 query.
		informDB.addInform("1001", inform(5, 1, true, "已发通知"));
		informDB.addInform("1002", inform(6, 1, false, "别人的通知"));

		assertEquals(2, informDB.getAllInform("1001", 1).size());
		// The third argument picks the box: 0 gives the received notice and 1 the sent one.
		List in = informDB.getAllInformBox("1001", 1, 0);
		assertEquals(1, in.size());
		assertEquals("通知1", ((Inform) in.get(0)).getTitle());
		assertEquals("已发通知", ((Inform) informDB.getAllInformBox("1001", 1, 1).get(0)).getTitle());
		for (int type = 1; type <= 4; type++) {
			assertEquals(1, informDB.weiduInform("1001", type).size());
		}
		// All six rows are stored, split across the two owners.
		assertEquals(6, informDB.getInformId("1001").size() + informDB.getInformId("1002").size());
	}

	@Test
	public void noticesAreMarkedReadCollectedAnsweredAndDeleted() {
		informDB.addInform("1001", inform(1, 1, false, "通知1"));
		informDB.addInform("1001", inform(2, 2, false, "风险评估"));
		int id = ((Inform) informDB.getAllInform("1001", 1).get(0)).get_id();

		// updateInform takes the row id as text; after it and replyInform, neither type has unread
		// notices left.
		informDB.updateInform("1001", id + "");
		informDB.replyInform("1001", "2");
		assertEquals(0, informDB.weiduInform("1001", 1).size());
		assertEquals(0, informDB.weiduInform("1001", 2).size());

		informDB.updateCollect("1001", id, 1);
		assertEquals(1, informDB.getAllCollectInform("1001", 1, 1).size());
		// getAllCollectInformBox also filters by box, so the collected received notice appears in
		// box 0.
		assertEquals(1, informDB.getAllCollectInformBox("1001", 1, 1, 0).size());
		assertEquals(0, informDB.getAllCollectInform("1001", 2, 1).size());

		// The answer text is followed by thirteen figures, which findanswere reads back.
		informDB.updateInformReply("1001", id + "", 1, "同意", "11", "12", "13", "21", "22", "23", "31",
				"32", "33", "41", "42", "43", "5");
		Inform answer = informDB.findanswere("1001", id + "");
		assertEquals("同意", answer.getAnswere());
		assertEquals("11", answer.getE11());
		assertEquals("5", answer.getE5());
		Inform byTitle = informDB.getOneInform("1001", "通知1");
		assertEquals(1, byTitle.getReplyed());
		assertEquals("已阅|不同意", byTitle.getReply());

		// Deleting by row id removes only that notice, and the type 2 notice remains.
		informDB.deleteInform("1001", id);
		assertEquals(0, informDB.getAllInform("1001", 1).size());
		assertNull(informDB.getOneInform("1001", "通知1"));
		assertEquals(1, informDB.getAllInform("1001", 2).size());
	}

	@Test
	public void riskAlertsAreStoredCountedReadAndAnswered() {
		FxtxDB fxtxDB = new FxtxDB(context);
		fxtxDB.open();
		for (int i = 1; i <= 2; i++) {
			Fxtx fxtx = new Fxtx();
			fxtx.setFxid("F" + i);
			fxtx.setNsrsbh("130100");
			fxtx.setMobile("13800000000");
			fxtx.setFxmc("风险" + i);
			fxtx.setDate("2024-05-0" + i);
			fxtx.setZbmc0("销售额变动率");
			fxtx.setZbz0("35%");
			fxtxDB.addFxtx("130100", fxtx);
		}
		List<Fxtx> all = fxtxDB.getAllFxtx("130100");
		assertEquals(2, all.size());
		assertEquals("风险1", all.get(0).getFxmc());
		assertEquals("2024-05-01", all.get(0).getDate());
		assertEquals("35%", all.get(0).getZbz0());
		assertEquals(2, fxtxDB.weidufx("130100").size());

		String id = all.get(0).get_id() + "";
		// replyFx marks the first alert read and addFxHuiFu stores its answer, which leaves one
		// alert unread. The last figure passed, 105, is what getHeji returns.
		fxtxDB.replyFx("130100", id);
		fxtxDB.addFxHuiFu("130100", id, "已说明", "100", "5", "0", "105");
		assertEquals(1, fxtxDB.weidufx("130100").size());
		Fxtx answered = fxtxDB.getAllFxtx("130100").get(0);
		assertEquals(1, answered.getRead());
		assertEquals(1, answered.getHuifu());
		assertEquals("105", answered.getHeji());
		// Alerts of another payer number are not returned.
		assertEquals(0, fxtxDB.getAllFxtx("130200").size());
		fxtxDB.close();
	}

	@Test
	public void oldNoticeStoreKeepsATablePerUser() {
		new SQLite(context, "7001").insert("内容", "作者", "标题", "2024-05-01", 1, 1, 0, 1, "", 0);
		SQLite second = new SQLite(context, "7002");
		second.insert("内容2", "作者", "标题2", "2024-05-02", 1, 2, 0, 1, "", 0);
		// Only one row is found through the 7002 instance, so the row inserted for 7001 is kept
		// apart.
		Cursor c = second.chaxuntype(1);
		assertNotNull(c);
		assertEquals(1, c.getCount());
		c.moveToFirst();
		// The row's first column is passed to update as its id.
		second.update(c.getInt(0), "内容2", "作者", "标题2", "2024-05-02", 1, 2, 0);
		c.close();
		Cursor collected = second.collect();
		assertEquals(0, collected.getCount());
		collected.close();
		second.close();
	}
}
