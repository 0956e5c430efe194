package com.bank.query;

import com.gartevex.net.HttpRequestTask;

import org.json.JSONObject;

/**
 * Fetches the bank branches of a bank type in a region from the tax office's server: result is
 * "Y," and then code,name pairs ("Y,102130,工商银行长安支行,…"), or "N" when there is none or no
 * answer.
 */
public class BankQueryTask implements Runnable {
	public String bankType;
	public String region;
	public String result = "N";

	public void run() {
		HttpRequestTask task = new HttpRequestTask();
		try {
			task.content = new JSONObject().put("sid", "yhlb").put("yhzl", bankType).put("xzqh", region).toString();
			task.run();
			String list = new JSONObject(task.content).getString("yhlb");
			result = list.isEmpty() ? "N" : "Y," + list;
		} catch (Exception e) {
			result = "N";
		}
	}
}
