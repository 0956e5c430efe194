package com.gartevex;

import android.os.Handler;
import android.os.Message;

/** Swxzxk's messages: 2 shows errorMessage in the system dialog. */
class ResultHandler extends Handler {
	private final Swxzxk activity;

	ResultHandler(Swxzxk activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 2) {
			activity.showMessage(activity.errorMessage, activity.resultCode);
		}
	}
}
