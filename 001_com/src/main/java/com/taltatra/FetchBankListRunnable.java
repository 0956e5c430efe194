package com.taltatra;

import com.gartevex.net.HttpRequestTask;

import org.json.JSONObject;

/** Fetches the code table named table into hbxz as "code,name,code,name…" ("" when no answer). */
class FetchBankListRunnable implements Runnable {
	private final Ckzhzh activity;
	private final String table;

	FetchBankListRunnable(Ckzhzh activity, String table) {
		this.activity = activity;
		this.table = table;
	}

	public void run() {
		HttpRequestTask task = new HttpRequestTask();
		try {
			task.content = new JSONObject().put("sid", "dmb").put("dm", table).toString();
			task.run();
			activity.hbxz = new JSONObject(task.content).getString("list");
		} catch (Exception e) {
			activity.hbxz = "";
		}
	}
}
