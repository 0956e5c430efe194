/*
 * App-wide constants: two date formats, the storage root, a toast duration, intent extra keys, a
 * logout flag, a database name and path, an HTML player template with two sizing ratios, and a
 * broadcast action string.
 */
package com.gartevex.camera;

import android.os.Environment;

import java.text.SimpleDateFormat;

public class GlobalConfigUtil {
	/**
	 * The patterns produce only digits and hyphens, to the second here and to the minute on the
	 * next line.
	 */
	public final static SimpleDateFormat formatter_toseconds=new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
	public final static SimpleDateFormat formatter_tominutes=new SimpleDateFormat("yyyy-MM-dd-HH-mm");
	
	// Basic Folder
	static public final String BASE_FOLDER = Environment.getExternalStorageDirectory() + "/Servyou";

	// Toast显示时间 ms
	static public final int Toast_default_time = 2 * 1000;

	// Intent传值的Key值
	static public final String Intent_Extra_Key_First = "intent_extra_key_first";
	/**
	 * The key strings differ from one another, so up to three extras can travel in one Intent
	 * without one overwriting another.
	 */
	static public final String Intent_Extra_Key_Second = "intent_extra_key_second";
	static public final String Intent_Extra_Key_Third = "intent_extra_key_third";

	// 是否自动退出
	static public final boolean whether_logout = false;
	// 地图导航数据库
	static public final String db_Name_BaiduMap = "locationinfo.db";
	/**
	 * An absolute path used as given, not built from BASE_FOLDER.
	 */
	static public final String db_Path_BaiduMap = "/data/data/cn.com.servyou.linkme.hb/database/";

	// 优酷播放器的页面
	static public final String baseJSPath = "<div id=\"youkuplayer\" style=\"width:{0}px;height:{1}px\"></div></div><script type=\"text/javascript\" src=\"http://player.youku.com/jsapi\">player = new YKU.Player('youkuplayer',{styleid: '0',client_id: 'YOUR_YOUKU_CLIENT_ID',vid: '{2}'});</script>";
	static public final float floatYoukuVideoRate = (float) 0.83;
	static public final float floatYoukuVideoWidthRate = (float) 0.95;
	
	
	static public final String NEW_XG_MESSAGE="com.android.hb.notifychange";
}
