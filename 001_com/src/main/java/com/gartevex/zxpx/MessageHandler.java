/*
 * Shows Kaoshi's feedback on the main thread: a toast at either end of the items, or a dialog
 * listing the stored results one per line.
 */
package com.gartevex.zxpx;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

/** Kaoshi's messages: 1 no next item, 2 no previous item, 4 the results are stored (shown in a dialog). */
class MessageHandler extends Handler {
	private final Kaoshi kaoshi;

	MessageHandler(Kaoshi kaoshi) {
		// Bound to the main looper, so the toasts and the dialog run on the UI thread whichever
		// thread sends.
		super(Looper.getMainLooper());
		this.kaoshi = kaoshi;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			Toast.makeText(kaoshi, "已经是最后一题", Toast.LENGTH_SHORT).show();
			break;
		case 2:
			Toast.makeText(kaoshi, "已经是第一题", Toast.LENGTH_SHORT).show();
			break;
		case 4:
			new AlertDialog.Builder(kaoshi).setTitle("考试结果").setMessage(TextUtils.join("\n", kaoshi.itemList))
					.setPositiveButton("确定", null).show();
			break;
		}
	}
}
