/*
 * Posts the request and reports to pageHandler: 2 when result is 1, and 3 with statusText set
 * otherwise.
 */
package com.gartevex;

import org.json.JSONObject;

/** Qysds_a_f1: posts the request for the taxpayer's figures; the answer stays in resultText. */
class PageOneRequestTask implements Runnable {
	private final Qysds_a_f1 activity;
	private final String postData;

	PageOneRequestTask(Qysds_a_f1 activity, String postData) {
		this.activity = activity;
		this.postData = postData;
	}

	public void run() {
		try {
			JSONObject reply = OtherVersionServer.post("qysdsqc", postData);
			// A missing or non-integer result throws here. The catch then reports the network
			// message.
			if (reply.getInt("result") == 1) {
				activity.resultText = reply.toString();
				activity.pageHandler.sendEmptyMessage(2);
				return;
			}
			// When the reply has no content, the fixed not-found message is used.
			activity.statusText = reply.optString("content", "未找到纳税人信息");
		} catch (Exception e) {
			e.printStackTrace();
			activity.statusText = "网络连接失败，请稍后重试";
		}
		activity.pageHandler.sendEmptyMessage(3);
	}
}
