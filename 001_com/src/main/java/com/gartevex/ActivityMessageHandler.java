package com.gartevex;

import android.os.Handler;
import android.os.Message;

/**
 * Wylp_zzsdk's messages: 1 when one of the start-up loads is done (the progress dialog closes once
 * all are), 4 to show errMsg in the system dialog.
 */
class ActivityMessageHandler extends Handler {
	private final Wylp_zzsdk activity;
	private int loaded = 0;

	ActivityMessageHandler(Wylp_zzsdk activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			loaded++;
			// ConfigLoadTask runs only outside the simulation (type 0)
			if (loaded == (activity.prefs.getInt("type", 3) != 0 ? 3 : 2)) {
				Wylp_zzsdk.dismissProgress(activity);
			}
		} else if (msg.what == 4) {
			Wylp_zzsdk.dismissProgress(activity);
			activity.showMessageDialog(activity.errMsg, activity.alertType);
		}
	}
}
