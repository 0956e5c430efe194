package com.taltatra;

import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.net.HttpRequestTask;

import org.json.JSONObject;

/**
 * Fetches the taxpayer's deposit accounts ("Y@" and 19 "@"-fields an account, "N" none) and hands
 * them to parseAccountList; without an answer, says so (OK closes the screen).
 */
class ReloadAccountsTask implements Runnable {
	private final Ckzhzh activity;

	ReloadAccountsTask(Ckzhzh activity) {
		this.activity = activity;
	}

	public void run() {
		HttpRequestTask task = new HttpRequestTask();
		try {
			task.content = new JSONObject().put("sid", "ckzhcx").put("nsrsbh",
					TransCoding.encode(TransCoding.AESencrypt(activity.userPrefs.getString("taxNum", ""), "0123456789ABCDEF"))).toString();
			task.run();
			activity.parseAccountList(new JSONObject(task.content).getString("zhxx"));
		} catch (Exception e) {
			activity.dialogMessage = "网络连接失败，请稍后再试";
			activity.errorCode = activity.msgSubmitOk;
			activity.errorDetail = "";
			activity.uiHandler.sendEmptyMessage(33);
		}
	}
}
