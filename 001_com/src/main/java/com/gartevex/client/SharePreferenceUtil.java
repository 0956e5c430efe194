package com.gartevex.client;

import android.content.Context;
import android.content.SharedPreferences;

/** The stored chat settings (a preferences file, e.g. Constants.SAVE_USER with Constants.IP_PORT). */
public class SharePreferenceUtil {
	private final SharedPreferences sp;

	public SharePreferenceUtil(Context context, String file) {
		sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
	}
}
