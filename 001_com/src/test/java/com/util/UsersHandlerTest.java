package com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gartevex.chat.common.bean.Member;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
