/*
 * Gates Android logging on a static threshold; setting it to Log.ERROR silences debug, and
 * anything above ERROR silences both.
 */
package com.tellafen.crypto.util;

import android.util.Log;

/**
 * 日志：只写优先级不低于 level 的日志（优先级同 android.util.Log）
 */
public class LogUtil {

	private static int level = Log.DEBUG;

	public static void setLevel(int level) {
		LogUtil.level = level;
	}

	public static void debug(String tag, String msg) {
		if (level <= Log.DEBUG) {
			Log.d(tag, msg);
		}
	}

	public static void error(String tag, String msg) {
		if (level <= Log.ERROR) {
			Log.e(tag, msg);
		}
	}
}
