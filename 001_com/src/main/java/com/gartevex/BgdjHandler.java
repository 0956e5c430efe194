package com.gartevex;

import android.os.Handler;
import android.os.Message;

/** Bgdj's messages: 1 closes the progress dialog and shows messageText (resultCode picks what OK does). */
class BgdjHandler extends Handler {
	private final Bgdj activity;

	BgdjHandler(Bgdj activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			Bgdj.dismissProgressDialog(activity);
			activity.showAlert(activity.messageText, activity.resultCode);
		}
	}
}
