/*
 * Builds one JSON request from every voucher in the screen's map, adds the figures carried over
 * from the return, sends it on a background thread and reports the outcome on the UI thread. The
 * vouchers are summed with BigDecimal, so the total in the success dialog is the same text as the
 * hj value sent.
 */
package com.taltatra;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.net.HttpRequestTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * Files the culture-fee deduction schedule: the vouchers listed and their total, with the figures
 * the return handed on (yjxx, qcxx, qtxx) and the certificate state; once filed, OK closes the
 * screen.
 */
class NextWhsyClickListener implements View.OnClickListener {
	private final Whsyjsf_fb activity;

	NextWhsyClickListener(Whsyjsf_fb activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		final Whsyjsf_fb a = activity;
		if (a.map.isEmpty()) {
			a.showAlert("请添加扣除项目凭证");
			return;
		}
		final HttpRequestTask task = new HttpRequestTask();
		BigDecimal total = BigDecimal.ZERO;
		try {
			JSONArray vouchers = new JSONArray();
			for (Object value : a.map.values()) {
				// Each map value is an array of six strings whose positions map to the keys below.
				// v[3] is sent as je and also added to the total, so it must parse as a decimal or
				// the BigDecimal constructor throws.
				String[] v = (String[]) value;
				JSONObject voucher = new JSONObject();
				voucher.put("pzzl", v[0]).put("pzhm", v[1]).put("kjfmc", v[2]).put("je", v[3]).put("kjrq", v[4]).put("bz", v[5]);
				vouchers.put(voucher);
				total = total.add(new BigDecimal(v[3]));
			}
			JSONObject json = new JSONObject();
			json.put("sid", "whsyjsffb");
			json.put("nsrsbh", TransCoding.encode(TransCoding.AESencrypt(a.prefs.getString("taxNum", ""), "0123456789ABCDEF")));
			// setScale(2) without a rounding mode throws if the sum has more than two decimals
			// (10.005 fails), while 10.5 becomes 10.50.
			json.put("qd", vouchers).put("hj", total.setScale(2).toPlainString()).put("cazt", a.cazt);
			json.put("yjxx", array(a.yjxx)).put("qcxx", array(a.qcxx)).put("qtxx", array(a.qtxx));
			task.content = json.toString();
		} catch (Exception e) {
			// Any JSON or number failure is rethrown unchecked, so no request is sent.
			throw new IllegalStateException(e);
		}
		final String sum = total.setScale(2).toPlainString();
		new Thread(new Runnable() {
			public void run() {
				task.run();
				a.runOnUiThread(new Runnable() {
					public void run() {
						// Success is judged by a plain text match on "result":"1" in task.content
						// after the call; any other text shows the failure alert.
						if (task.content.contains("\"result\":\"1\"")) {
							new AlertDialog.Builder(a).setTitle("系统提示").setMessage("扣除项目清单已提交，合计金额" + sum)
									.setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											a.finish();
										}
									}).show();
						} else {
							a.showAlert("提交失败，请稍后再试");
						}
					}
				});
			}
		}).start();
	}

	/**
	 * A null input gives an empty array, so a missing set of carried figures is sent as [] rather
	 * than failing.
	 */
	private static JSONArray array(String[] values) {
		JSONArray array = new JSONArray();
		for (int i = 0; values != null && i < values.length; i++) {
			array.put(values[i]);
		}
		return array;
	}
}
