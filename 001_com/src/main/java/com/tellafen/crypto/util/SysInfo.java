/*
 * Returns the ANDROID_ID when the system gives one; otherwise it uses a random UUID kept in
 * private preferences, so later calls get the same value.
 */
package com.tellafen.crypto.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * 本机信息
 */
public class SysInfo {

	/** 设备标识：ANDROID_ID，取不到时为首次调用时生成并保存的标识 */
	public static String getDeviceId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (id != null) {
			return id;
		}
		SharedPreferences prefs = context.getSharedPreferences("sysinfo", Context.MODE_PRIVATE);
		id = prefs.getString("deviceId", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			// commit writes synchronously, so the generated id is stored before it is returned.
			prefs.edit().putString("deviceId", id).commit();
		}
		return id;
	}
}
