package com.gartevex;

import org.json.JSONObject;

/** Qysds_a_f1: asks for the taxpayer's prepayment, opening and other figures (by its tax number). */
class PageOneFetchTask implements Runnable {
	private final Qysds_a_f1 activity;

	PageOneFetchTask(Qysds_a_f1 activity) {
		this.activity = activity;
	}

	public void run() {
		try {
			JSONObject params = new JSONObject();
			params.put("nsrsbh", activity.prefs.getString("taxNum", ""));
			activity.sendRequest(params.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
