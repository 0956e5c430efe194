/*
 * Checks under Robolectric that four list adapters bind their rows: an expandable contact list, a
 * chat message list, a risk-alert list and a home grid. Each test builds an adapter over hand-made
 * data and asks it for row views directly through getGroupView, getChildView or getView, with no
 * layout pass. It then reads texts and drawable resource ids back through the static helpers.
 * Several tests pass an earlier returned view back as convertView, which checks that a recycled
 * row is rebound rather than left showing its old content.
 */
package com.gartevex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valvilor.ju.AppAdapter;

import com.gartevex.adapter.FxtxAdapter;
import com.gartevex.client.Fxtx;
import com.util.ChatMessage;
import com.util.ChatMsgViewAdapter;
import com.util.QQListAdapter;
import com.util.QQListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The row binding of the contact, chat, risk-alert and home-grid lists. */
@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
	/**
	 * The application context comes from Robolectric's runtime, so adapters can inflate their
	 * layouts without an activity.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Robolectric's drawable shadow records the resource id the drawable was created from, which
	 * lets the test compare an ImageView's picture with R.drawable constants.
	 */
	private static int imageRes(View row, int id) {
		return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Pairs alternating arguments into a map, e.g. map("c", "x", "position", "y") gives {c=x,
	 * position=y}; an odd number of arguments would read past the array's end.
	 */
	private static Map<String, String> map(String... keyValues) {
		Map<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < keyValues.length; i += 2) {
			map.put(keyValues[i], keyValues[i + 1]);
		}
		return map;
	}

	@Test
	public void contactGroupsBindTitlesAndChildRowsWithOrWithoutSex() {
		List<Map<String, String>> groups = Arrays.asList(map("g", "本单位"));
		List<List<Map<String, String>>> childs = new ArrayList<List<Map<String, String>>>();
		// The second child has no "sex" key, so it exercises the adapter's fallback header
		// picture.
		childs.add(Arrays.asList(map("c", "张三", "position", "科员", "sex", "1"), map("c", "李四", "position", "科长")));
		QQListView listView = new QQListView(context, null);
		QQListAdapter adapter = new QQListAdapter(context, listView, groups, R.layout.group, new String[] { "g" },
				new int[] { R.id.groupto }, childs, R.layout.linklist, new String[] { "c", "position" },
				new int[] { R.id.name, R.id.position });
		listView.setAdapter(adapter);

		View group = adapter.getGroupView(0, false, null, listView);
		assertEquals("本单位", text(group, R.id.groupto));
		assertEquals(R.drawable.jiao_icon_close, imageRes(group, R.id.threeh));
		View woman = adapter.getChildView(0, 0, false, null, listView);
		assertEquals("张三", text(woman, R.id.name));
		assertEquals(R.drawable.chat_header_woman, imageRes(woman, R.id.handimage));
		// The first child's view goes back in as convertView; name, position and picture must all
		// be replaced for the second child.
		View noSex = adapter.getChildView(0, 1, true, woman, listView);
		assertEquals("李四", text(noSex, R.id.name));
		assertEquals("科长", text(noSex, R.id.position));
		assertEquals(R.drawable.chat_header_man, imageRes(noSex, R.id.handimage));
		// The child without a sex value is expected to report header state 2 alongside the man
		// picture.
		assertEquals(2, adapter.getQQHeaderState(0, 1));
	}

	@Test
	public void chatRowsShowIncomingOwnAndTimeRows() {
		List<ChatMessage> rows = new ArrayList<ChatMessage>();
		// The three rows differ in content, time and the seventh argument (2, 1, 0); the
		// assertions below expect a time-only row, an incoming row and an own row in that order.
		rows.add(new ChatMessage("1001", "2024-05-01 10:00", "", 0, 0, "2001", 2, 1, "system", "王五", "张三"));
		rows.add(new ChatMessage("1001", "2024-05-01 10:00", "请申报", 0, 1, "2001", 1, 1, "system", "王五", "张三"));
		rows.add(new ChatMessage("1001", "2024-05-01 10:01", "收到", 0, 1, "2001", 0, 1, "system", "王五", "张三"));
		ChatMsgViewAdapter adapter = new ChatMsgViewAdapter(context, rows);

		assertEquals("2024-05-01 10:00", text(adapter.getView(0, null, null), R.id.time));
		View incoming = adapter.getView(1, null, null);
		assertEquals("张三", text(incoming, R.id.bgdown));
		assertEquals("请申报", text(incoming, R.id.bgup));
		assertEquals(R.drawable.chat_header_woman, imageRes(incoming, R.id.handimage));
		View own = adapter.getView(2, null, null);
		assertEquals("王五", text(own, R.id.bgdown));
		assertEquals("收到", text(own, R.id.bgup));
		assertEquals(R.drawable.chat_header_man, imageRes(own, R.id.handimage));
	}

	@Test
	public void riskAlertRowsShowNameAndDate() {
		Fxtx first = new Fxtx();
		first.setFxmc("发票异常");
		first.setDate("2024-05-01");
		Fxtx second = new Fxtx();
		second.setFxmc("零申报");
		second.setDate("2024-05-02");
		FxtxAdapter adapter = new FxtxAdapter(context, Arrays.asList(first, second));
		View row = adapter.getView(0, null, null);
		assertEquals("发票异常", text(row, R.id.fxtx_title));
		// Row 0's view is reused for row 1, so both the title and the date must be overwritten.
		row = adapter.getView(1, row, null);
		assertEquals("零申报", text(row, R.id.fxtx_title));
		assertEquals("2024-05-02", text(row, R.id.fxtx_time));
	}

	@Test
	public void homeGridBadgeShowsAgainOnARecycledCell() {
		List<Map> items = new ArrayList<Map>();
		for (String name : new String[] { "通知公告", "风险提醒" }) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("img", R.drawable.chat_header_man);
			item.put("name", name);
			items.add(item);
		}
		// The int array gives one count per item, 0 then 3; the assertions expect a zero count to
		// hide the badge and a positive one to show it with its number.
		AppAdapter adapter = new AppAdapter(context, items, 0, new int[] { 0, 3 });
		View cell = adapter.getView(0, null, null);
		assertEquals(View.INVISIBLE, cell.findViewById(R.id.head1).getVisibility());
		// The reused cell had its badge hidden for item 0, so this checks that a non-zero count
		// makes it visible again rather than inheriting the hidden state.
		cell = adapter.getView(1, cell, null);
		assertEquals("风险提醒", text(cell, R.id.gredviewstextView1));
		assertEquals("3", text(cell, R.id.shuzi));
		assertEquals(View.VISIBLE, cell.findViewById(R.id.head1).getVisibility());
	}
}
