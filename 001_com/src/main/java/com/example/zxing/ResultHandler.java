package com.example.zxing;

import android.app.Activity;

import com.google.zxing.client.result.ParsedResult;

/** The base of a scanned result's handler: the screen and the parsed result, and its title. */
public abstract class ResultHandler {
	private final Activity activity;
	private final ParsedResult result;

	protected ResultHandler(Activity activity, ParsedResult result) {
		this.activity = activity;
		this.result = result;
	}

	public abstract int getDisplayTitle();
}
