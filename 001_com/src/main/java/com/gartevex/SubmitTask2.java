/*
 * Reads the seller, buyer and bank fields of a Wylp_zzsdk plus its item rows in gridStr, and posts
 * them as "zzsdksq". It leaves the outcome in resultMsg, errMsg and alertType, then sends message
 * 4 to activityhandler. alertType is 1 only when the server returns result 1; a refusal or any
 * exception sets it to 0.
 */
package com.gartevex;

import org.json.JSONObject;

/** Wylp_zzsdk: sends the request for a VAT special invoice issued on the seller's behalf, with its item rows (gridStr). */
class SubmitTask2 implements Runnable {
	private final Wylp_zzsdk activity;

	SubmitTask2(Wylp_zzsdk activity) {
		this.activity = activity;
	}

	public void run() {
		Wylp_zzsdk a = activity;
		try {
			JSONObject params = new JSONObject();
			params.put("nsrsbh", a.zzsdk_e1.getText().toString());
			params.put("nsrmc", a.zzsdk_e2.getText().toString());
			params.put("jyfw", a.zzsdk_jyfw.getText().toString());
			// dataDM is looked up by the spinner's position, so it must hold one code per spinner
			// item in the same order, or get throws.
			params.put("zspmdm", a.dataDM.get(a.zzsdk_e3.getSelectedItemPosition()).toString());
			params.put("xhfdh", a.zzsdk_e4.getText().toString());
			params.put("xhfdz", a.zzsdk_e5.getText().toString());
			params.put("gpfnsrsbh", a.zzsdk_e6.getText().toString());
			params.put("gpfnsrmc", a.zzsdk_e7.getText().toString());
			params.put("gpfdz", a.zzsdk_e8.getText().toString());
			params.put("gpfdh", a.zzsdk_e9.getText().toString());
			// The bank kind is sent as the selected item's text; an empty spinner gives null here
			// and the call ends in the catch.
			params.put("gpfyhzl", a.zzsdk_e10.getSelectedItem().toString());
			params.put("gpfkhzh", a.zzsdk_e11.getText().toString());
			params.put("gpfyhwd", a.zzsdk_e12.getText().toString());
			params.put("mx", a.gridStr);
			JSONObject reply = OtherVersionServer.post("zzsdksq", params);
			// optString gives "" when the reply has no content, so resultMsg can be empty even on
			// success.
			a.resultMsg = reply.optString("content");
			if (reply.getInt("result") == 1) {
				a.errMsg = "申请已提交，申请序号：" + reply.getString("sqxh");
				a.alertType = 1;
			} else {
				a.errMsg = "提交失败：" + a.resultMsg;
				a.alertType = 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
			a.errMsg = "网络连接失败，请稍后重试";
			a.alertType = 0;
		}
		a.activityhandler.sendEmptyMessage(4);
	}
}
