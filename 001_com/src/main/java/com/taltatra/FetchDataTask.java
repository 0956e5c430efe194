package com.taltatra;

import com.gartevex.chat.common.bean.TransCoding;

import org.json.JSONObject;

/** Asks the server whether the taxpayer files income tax B and what it prepaid this year. */
class FetchDataTask implements Runnable {
	private final Qysds_b activity;

	FetchDataTask(Qysds_b activity) {
		this.activity = activity;
	}

	public void run() {
		try {
			JSONObject json = new JSONObject();
			json.put("sid", "sdsbxx");
			json.put("nsrsbh", TransCoding.encode(TransCoding.AESencrypt(activity.prefs.getString("taxNum", ""), "0123456789ABCDEF")));
			activity.pendingText = "init";
			activity.startQuery(json.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
