/*
 * Robolectric tests that run three SQLite stores, each keyed by an owner number, against the
 * application context. Each test opens its store, writes rows for owner 1001 and reads them back
 * through the query methods, checking counts. It then changes or deletes rows and checks again
 * before closing. The chat test covers per-friend and per-group unread counts, the contact test
 * covers de-duplication and lookups, and the organ test covers listing by type and the selected
 * flag.
 */
package com.gartevex.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.util.ChatMsgEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat history (MessageDB), the contact cache (UserDBto) and the recipient organs (InformLinkManDB). */
@RunWith(RobolectricTestRunner.class)
public class ChatStoresTest {
	private Context context;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
	}

	private static ChatMsgEntity incoming(String friend, String text, String group) {
		// Builds a message for owner 1001 with the given friend and group. The message added at
		// 105 differs only in the two flags after the friend id, and it reads back as not incoming
		// and not unread.
		return new ChatMsgEntity("1001", MyDate.getDateEN(), text, 0, 1, friend, 1, 0, group);
	}

	@Test
	public void chatHistoryPerFriendAndGroupWithUnreadCounts() {
		MessageDB messageDB = new MessageDB(context);
		messageDB.open();
		messageDB.saveMsg("1001", incoming("2001", "你好", "system"));
		messageDB.saveMsg("1001", incoming("2001", "请申报", "system"));
		messageDB.saveMsg("1001", incoming("3001", "发票问题", "business"));
		messageDB.saveMsg("1001", new ChatMsgEntity("1001", MyDate.getDateEN(), "收到", 0, 1, "2001", 0, 1, "system"));

		List<ChatMsgEntity> withFriend = messageDB.getMsg("1001", "2001");
		assertEquals(3, withFriend.size());
		assertEquals("你好", withFriend.get(0).getMessage());
		assertEquals("收到", withFriend.get(2).getMessage());
		assertEquals(0, withFriend.get(2).getIsComMeg());
		// Only the two messages built by incoming count as unread for 2001, so the last message
		// added is left out here and from the system group's count below.
		assertEquals(2, messageDB.getWeiDuMsg("1001", "2001").size());
		assertEquals(2, messageDB.getAllWeiDuMsg("1001", "system").size());
		assertEquals(1, messageDB.getAllWeiDuMsg("1001", "business").size());
		assertEquals(3, messageDB.getHistoryMsg("1001", "system").size());
		assertEquals(4, messageDB.getMsg("1001").size());
		assertEquals(3, messageDB.getMsgByType("1001", "0").size());

		// Marking 2001 read clears only that friend's unread messages; the business message from
		// 3001 stays unread.
		messageDB.updateWeiDuMsg("1001", "2001");
		assertEquals(0, messageDB.getWeiDuMsg("1001", "2001").size());
		assertEquals(1, messageDB.getAllWeiDuMsg("1001", "business").size());
		messageDB.close();
	}

	private static Users contact(String jid, String name, String group) {
		Users users = new Users();
		users.setJid(jid);
		users.setUserNum("N" + jid);
		users.setUserName(name);
		users.setGroupName(group);
		users.setPosition("科员");
		users.setSex(1);
		users.setOnline(true);
		return users;
	}

	@Test
	public void contactCacheAddsOnceListsByGroupSelectsAndDrops() {
		UserDBto userDB = new UserDBto(context);
		userDB.open();
		List<Users> list = Arrays.asList(contact("2001", "张三", "system"), contact("2002", "李四", "system"),
				contact("3001", "某公司", "business"), contact("2001", "张三", "system"));
		// The list repeats 2001, yet only three contacts are kept, so addUser skips the duplicate.
		userDB.addUser(list, "1001");
		userDB.addGrouop(list.subList(0, 3), "1001");

		assertEquals(3, userDB.getLinkMan("1001").size());
		List<Users> system = userDB.getLinkMan("1001", "system");
		assertEquals(2, system.size());
		assertEquals("张三", system.get(0).getUserName());
		assertEquals(1, system.get(0).getSex());
		// contact() prefixes the jid with N to make the user number, so N2002 finds jid 2002.
		assertEquals("2002", userDB.getOneUserByAddLink("1001", "N2002").getJid());
		// The pattern 200 matches 2001 and 2002 but not 3001.
		assertEquals(2, userDB.getUserLike("1001", "200").size());
		// Lookups are scoped by owner, and 1002 has no contacts.
		assertNull(userDB.getOneUser("1002", "2001"));

		userDB.delete("1001", "2002");
		assertNull(userDB.getOneUser("1001", "2002"));
		userDB.turncateTable("1001");
		assertEquals(0, userDB.getLinkMan("1001").size());
		userDB.close();
	}

	private static SamOrgan organ(String name, String num, int type) {
		SamOrgan organ = new SamOrgan();
		organ.setOrganName(name);
		organ.setOrganNum(num);
		organ.setType(type);
		return organ;
	}

	@Test
	public void recipientOrgansListByTypeAndKeepTheirSelection() {
		InformLinkManDB linkManDB = new InformLinkManDB(context);
		linkManDB.open();
		List<SamOrgan> organs = new ArrayList<SamOrgan>();
		organs.add(organ("第一税务所", "13010001", 0));
		organs.add(organ("第二税务所", "13010002", 0));
		organs.add(organ("某商贸公司", "91130100", 1));
		linkManDB.addSameOrgan(organs, "1001");

		List taxOrgans = linkManDB.getAllSameOrgan("1001", 0);
		assertEquals(2, taxOrgans.size());
		SamOrgan first = (SamOrgan) taxOrgans.get(0);
		assertEquals("第一税务所", first.getOrganName());
		assertEquals(1, linkManDB.getAllSameOrgan("1001", 1).size());

		// updateSelect takes the row id read back from the store, not the organ number.
		linkManDB.updateSelect("1001", first.get_id(), 1);
		assertEquals(1, ((SamOrgan) linkManDB.getAllSameOrgan("1001", 0).get(0)).getSelected());
		// updateAllSelect clears the selection set above back to 0.
		linkManDB.updateAllSelect("1001");
		assertEquals(0, ((SamOrgan) linkManDB.getAllSameOrgan("1001", 0).get(0)).getSelected());
		linkManDB.turncateTable("1001");
		assertEquals(0, linkManDB.getAllSameOrgan("1001", 0).size());
		linkManDB.close();
	}
}
