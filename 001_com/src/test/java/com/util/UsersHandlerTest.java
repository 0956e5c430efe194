package com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gartevex.chat.common.bean.Member;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UsersHandlerTest {

	private static Member member(String num, String name, boolean online) {
		Member member = new Member();
		member.setFriendNum(num);
		member.setName(name);
		member.setPosition("科员");
		member.setOnline(online);
		return member;
	}

	@Test
	public void membersSavedAsXmlParseBack() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		UsersHandler.save(Arrays.asList(member("2001", "张三", true), member("2002", "李四", false)), out);
		List<Member> parsed = UsersHandler.getPersons(new ByteArrayInputStream(out.toByteArray()));
		assertEquals(2, parsed.size());
		assertEquals("2001", parsed.get(0).getFriendNum());
		assertEquals("张三", parsed.get(0).getName());
		assertEquals("科员", parsed.get(0).getPosition());
		assertTrue(parsed.get(0).isOnline());
		assertFalse(parsed.get(1).isOnline());
	}

	@Test
	public void savedMessagesAreKeptWhenTheFileIsSavedAgain() throws Exception {
		File dir = RuntimeEnvironment.getApplication().getFilesDir();
		File first = new File(dir, "messages1.xml");
		File second = new File(dir, "messages2.xml");
		FileOutputStream empty = new FileOutputStream(first);
		empty.write("<?xml version='1.0' encoding='UTF-8' ?><messages></messages>".getBytes("UTF-8"));
		empty.close();
		List<ChatMsgEntity> batch = new ArrayList<ChatMsgEntity>();
		batch.add(new ChatMsgEntity("1001@localhost.localdomain", "2024-05-01 10:00:00", "你好", 0, 1, "2001", 0, 1, "system"));
		UsersHandler.saveMessage(batch, new FileOutputStream(second), first.getPath());
		batch = new ArrayList<ChatMsgEntity>();
		batch.add(new ChatMsgEntity("2001@localhost.localdomain", "2024-05-01 10:01:00", "请申报", 1, 0, "1001", 1, 0, "system"));
		UsersHandler.saveMessage(batch, new FileOutputStream(first), second.getPath());

		List<ChatMsgEntity> read = UsersHandler.getMessage(new FileInputStream(first));
		assertEquals(2, read.size());
		assertEquals("请申报", read.get(0).getMessage());
		assertEquals("你好", read.get(1).getMessage());
		assertEquals(1, read.get(0).getIsComMeg());
	}
}
