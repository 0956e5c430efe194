package com.gartevex;

import org.json.JSONObject;

/** Qysds_a: files the return once its tax due is confirmed; the server's word stays in extraText3. */
class SubmitTask3 implements Runnable {
	private final Qysds_a activity;

	SubmitTask3(Qysds_a activity) {
		this.activity = activity;
	}

	public void run() {
		Qysds_a a = activity;
		a.count = 0;
		try {
			JSONObject params = new JSONObject();
			params.put("nsrsbh", a.prefs.getString("taxNum", ""));
			params.put("sbxx", a.extraText2);
			JSONObject reply = OtherVersionServer.post("qysdssb", params);
			a.count = reply.getInt("result");
			a.extraText3 = reply.optString("content");
		} catch (Exception e) {
			e.printStackTrace();
			a.extraText3 = "网络连接失败，请稍后重试";
		}
		a.handler.sendEmptyMessage(2);
	}
}
