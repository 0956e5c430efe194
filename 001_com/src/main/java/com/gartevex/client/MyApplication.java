package com.gartevex.client;

import android.app.Application;
import android.content.SharedPreferences;

import com.gartevex.R;
import com.gartevex.service.ConnectionUtils;

/**
 * The manifest's application class. The app server's addresses are settings: the "url" and
 * "baseUrl" entries of the "settings" preferences, else the string resources server_url and
 * server_base_url.
 */
public class MyApplication extends Application {
	/** The app server's endpoint base, ending in "/". */
	public static String url;
	/** The base of the server's web pages. */
	public static String baseUrl;
	/** The chat list screen on top, for the message listeners. */
	public static String activity;
	/** The chat screen on top ("activity" when none). */
	public static String currentactivity;

	private int newMsgNum;

	@Override
	public void onCreate() {
		super.onCreate();
		SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
		url = settings.getString("url", getString(R.string.server_url));
		baseUrl = settings.getString("baseUrl", getString(R.string.server_base_url));
		// the chat server's address setting (Constants.IP_PORT)
		ConnectionUtils.init(this);
	}

	public void setNewMsgNum(int newMsgNum) {
		this.newMsgNum = newMsgNum;
	}
}
