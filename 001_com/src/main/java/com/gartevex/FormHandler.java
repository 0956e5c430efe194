package com.gartevex;

import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

/**
 * Qysds_a's messages: 1 the tax due is worked out (asks to confirm the filing), 2 the return is
 * filed or refused, 3 the encryption failed.
 */
class FormHandler extends Handler {
	private final Qysds_a activity;

	FormHandler(Qysds_a activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Qysds_a a = activity;
		a.progressDialog.dismiss();
		if (msg.what == 1) {
			try {
				JSONObject reply = new JSONObject(a.responseText);
				if (reply.getInt("result") == 1) {
					a.showDialog("应补（退）所得税额：" + reply.getString("ybtse") + "元，确认提交申报？", 2);
				} else {
					a.showDialog(reply.optString("content"), 0);
				}
			} catch (Exception e) {
				a.showDialog("网络连接失败，请稍后重试", 0);
			}
		} else if (msg.what == 2) {
			a.showDialog(a.extraText3, a.count == 1 ? 1 : 0);
		} else if (msg.what == 3) {
			a.showDialog(a.extraText3, 0);
		}
	}
}
