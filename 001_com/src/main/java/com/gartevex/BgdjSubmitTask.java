/*
 * Runs off the UI thread. It posts the taxpayer number and the three phone fields to the bgdjsj
 * service, stores the outcome in Bgdj's messageText and resultCode, and then sends message 1 so
 * the handler shows it.
 */
package com.gartevex;

import org.json.JSONObject;

/** Bgdj: sends the new mobile numbers (legal person, finance head, tax agent; blank: unchanged). */
class BgdjSubmitTask implements Runnable {
	private final Bgdj activity;

	BgdjSubmitTask(Bgdj activity) {
		this.activity = activity;
	}

	public void run() {
		Bgdj a = activity;
		try {
			JSONObject params = new JSONObject();
			params.put("nsrsbh", a.prefs.getString("taxNum", ""));
			params.put("frsj", a.frMobileInputX.getText().toString());
			params.put("cwfzrsj", a.cwfzrMobileInputX.getText().toString());
			params.put("bsrsj", a.bsrMobileInputX.getText().toString());
			JSONObject reply = OtherVersionServer.post("bgdjsj", params);
			// Only result 1 counts as success; resultCode 2 makes the dialog's OK log the user
			// out.
			if (reply.getInt("result") == 1) {
				a.messageText = "变更成功，请重新登录";
				a.resultCode = 2;
			} else {
				a.messageText = reply.optString("content", "变更失败");
				a.resultCode = 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
			a.messageText = "网络连接失败，请稍后重试";
			a.resultCode = 0;
		}
		// Sent on every path, so the progress dialog always closes.
		a.handler.sendEmptyMessage(1);
	}
}
