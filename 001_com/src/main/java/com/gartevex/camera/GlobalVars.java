/*
 * Process-wide mutable settings for screen size, density and app version. The getters return the
 * defaults 800, 480, 2 and "1.0" until the matching setter runs, and each later set replaces the
 * earlier value.
 */
package com.gartevex.camera;

public class GlobalVars {
	private static int screen_height = 800;
	private static int screen_width = 480;
	private static float denity = 2;
	private static String app_version = "1.0";

	public static int getScreenHeight() {
		return screen_height;
	}

	public static void setScreenHeight(int screen_height) {
		GlobalVars.screen_height = screen_height;
	}

	public static int getScreenWidth() {
		return screen_width;
	}

	public static void setScreenWidth(int screen_width) {
		GlobalVars.screen_width = screen_width;
	}

	public static float getDenity() {
		return denity;
	}

	/**
	 * Stores d as given, with no range check.
	 */
	public static void setDenity(float d) {
		GlobalVars.denity = d;
	}

	public static String getApp_version() {
		return app_version;
	}

	public static void setApp_version(String app_version) {
		GlobalVars.app_version = app_version;
	}
	
}
