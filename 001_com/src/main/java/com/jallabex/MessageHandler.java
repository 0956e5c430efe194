package com.jallabex;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.jallabex.adapter.DataAdapter;

/** Message 1 shows the screen's message; any other lists the results, the tip only when none. */
class MessageHandler extends Handler {
	private final Dayin activity;

	MessageHandler(Dayin activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Dayin.dismissProgress(activity);
		if (msg.what == 1) {
			activity.showMessage(activity.message, activity.state);
			return;
		}
		activity.dataAdapter = new DataAdapter(activity, activity.results);
		activity.listView.setAdapter(activity.dataAdapter);
		activity.tipText.setVisibility(activity.results.isEmpty() ? View.VISIBLE : View.GONE);
	}
}
