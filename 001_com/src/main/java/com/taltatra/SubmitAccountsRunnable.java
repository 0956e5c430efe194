package com.taltatra;

import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.net.HttpRequestTask;

import org.json.JSONObject;

/**
 * Sends the report ({ckzhxx: [accounts]}) for the taxpayer. Accepted: msgState 1 (the follow-up
 * shows what the server now holds); refused or unanswered: the reason as an alert.
 */
class SubmitAccountsRunnable implements Runnable {
	private final Ckzhzh activity;
	private final String json;

	SubmitAccountsRunnable(Ckzhzh activity, String json) {
		this.activity = activity;
		this.json = json;
	}

	public void run() {
		final Ckzhzh a = activity;
		HttpRequestTask task = new HttpRequestTask();
		String reason;
		try {
			task.content = new JSONObject(json).put("sid", "ckzhbg").put("nsrsbh",
					TransCoding.encode(TransCoding.AESencrypt(a.userPrefs.getString("taxNum", ""), "0123456789ABCDEF"))).toString();
			task.run();
			JSONObject reply = new JSONObject(task.content);
			a.msgState = "1".equals(reply.getString("result")) ? 1 : 0;
			reason = reply.optString("reason");
		} catch (Exception e) {
			a.msgState = 0;
			reason = "网络连接失败，请稍后再试";
		}
		if (a.msgState == 0) {
			a.dialogMessage = "提交失败：" + reason;
			a.errorCode = a.msgInputError;
			a.errorDetail = "";
			a.uiHandler.sendEmptyMessage(33);
			return;
		}
		a.runOnUiThread(new Runnable() {
			public void run() {
				Ckzhzh.onSubmitFinished(a);
			}
		});
	}
}
