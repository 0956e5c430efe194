package com.gartevex.client;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The time stamp that chat rows are stored and shown with. */
public class MyDate {

	public static String getDateEN() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
