package com.jallabex;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Asks the server for the returns filed on the chosen date and puts one row each into results;
 * sets errorCode and the message when there is none or no answer, then marks the load done.
 */
class SubmitQueryRunnable implements Runnable {
	private final Dayin activity;

	SubmitQueryRunnable(Dayin activity) {
		this.activity = activity;
	}

	public void run() {
		String reply = TaxQuery.post("sbdy", activity.prefs.getString("taxNum", ""),
				"sbrq", activity.declareDateInput.getText().toString());
		try {
			JSONArray list = new JSONObject(reply).getJSONArray("list");
			for (int i = 0; i < list.length(); i++) {
				JSONObject row = list.getJSONObject(i);
				activity.results.add(new String[] {row.getString("mc"), "申报日期 " + row.getString("sbrq")
						+ "  应缴金额 " + row.getString("yjje") + "  凭证序号 " + row.getString("pzxh")});
			}
			if (list.length() == 0) {
				activity.errorCode = 2;
				activity.state = 2;
				activity.message = "该日期没有申报记录";
			}
		} catch (Exception e) {
			activity.errorCode = 1;
			activity.state = 1;
			activity.message = "网络连接失败，请稍后再试";
		}
		activity.loading = true;
	}
}
