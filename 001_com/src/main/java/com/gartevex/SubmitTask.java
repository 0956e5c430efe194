/*
 * Posts the buyer form of a Wylp_cc, together with the tax number from spref1 and the given
 * payload, as the request "fpccsq", then writes the outcome into the activity's msg and imap
 * fields and sends message 1 to handler1. imap is 0 only when the server returns result 1; a
 * refusal or any exception sets it to 1.
 */
package com.gartevex;

import android.content.Context;

import org.json.JSONObject;

/**
 * Wylp_cc: sends the invoice buyers (payload) with the face value and quantities asked for; the
 * application number (jkwz) is kept in the preferences "<taxNum>sqxh_fphd" for the photo uploads.
 */
class SubmitTask implements Runnable {
	private final Wylp_cc activity;
	private final String payload;

	SubmitTask(Wylp_cc activity, String payload) {
		this.activity = activity;
		this.payload = payload;
	}

	public void run() {
		Wylp_cc a = activity;
		String taxNum = a.spref1.getString("taxNum", "");
		try {
			JSONObject params = new JSONObject();
			params.put("nsrsbh", taxNum);
			params.put("gpr", payload);
			// fpme is the spinner's position index, not its text, so the first entry is sent as 0.
			params.put("fpme", a.spinner.getSelectedItemPosition());
			params.put("zjhm", a.gprxx_zjhm.getText().toString());
			params.put("zjhm1", a.gprxx_zjhm1.getText().toString());
			params.put("fpm", a.gprxx_fpm.getText().toString());
			params.put("zt", a.gprxx_zt.getText().toString());
			params.put("xe", a.gprxx_xe.getText().toString());
			JSONObject reply = OtherVersionServer.post("fpccsq", params);
			// getInt throws when "result" is missing or not a number, and the catch then reports a
			// network failure.
			if (reply.getInt("result") == 1) {
				a.jkwz = reply.getString("sqxh");
				// The file name and the key both start with the tax number, so each taxpayer keeps
				// its own application number; commit writes it before the message is sent.
				a.getSharedPreferences(taxNum + "sqxh_fphd", Context.MODE_PRIVATE).edit()
						.putString(taxNum + "sqxh_fphd", a.jkwz).commit();
				a.msg = "提交成功，申请序号：" + a.jkwz + "，请上传电子资料";
				a.imap = 0;
			} else {
				a.msg = reply.optString("content", "提交失败");
				a.imap = 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
			a.msg = "网络连接失败，请稍后重试";
			a.imap = 1;
		}
		a.handler1.sendEmptyMessage(1);
	}
}
