package com.gartevex;

import org.json.JSONObject;

/** Qysds_a: has the server work out the tax due on the return (postData); the answer stays in responseText. */
class SendRequestTask implements Runnable {
	private final Qysds_a activity;
	private final String postData;

	SendRequestTask(Qysds_a activity, String postData) {
		this.activity = activity;
		this.postData = postData;
	}

	public void run() {
		activity.extraText2 = postData;
		try {
			JSONObject params = new JSONObject();
			params.put("nsrsbh", activity.prefs.getString("taxNum", ""));
			params.put("sbxx", postData);
			activity.responseText = OtherVersionServer.post("qysdsjs", params).toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		activity.handler.sendEmptyMessage(1);
	}
}
