/*
 * Runs the Fpyj_de load as a chain of messages. FpyjDeRequestTask posts 3 once the status codes
 * are in, and FpyjDeQueryTask posts 2 once the stock is in, so a load arrives as 1, 3, then 2.
 * Either task posts 9 instead when its fetch gets no answer.
 */
package com.taltatra;

import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

import org.json.JSONObject;

/**
 * 1: starts loading; 3: the status codes are in, the stock follows; 2: the stock is in, the lists
 * are (re)built; 4: the check's answer; 8: the screen's error message; 9: no answer to a load.
 */
class FpyjDeHandler extends Handler {
	private final Fpyj_de activity;

	FpyjDeHandler(Fpyj_de activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Fpyj_de a = activity;
		switch (msg.what) {
		case 1:
			a.fetching = true;
			a.showProgressDialog();
			a.runLoadTask();
			break;
		case 3:
			// The adapter is rebuilt from typeNames, which InvoiceCheck.statuses refilled, before
			// the stock query starts, so it exists when case 2 builds the rows.
			a.spinnerAdapter = new ArrayAdapter(a, android.R.layout.simple_spinner_item, a.typeNames);
			a.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			a.runQueryTask();
			break;
		case 2:
			a.dismissProgressDialog();
			a.jcListLayout.removeAllViews();
			a.sbListLayout.removeAllViews();
			a.copyCounts.clear();
			// The old rows were removed just above, so resetting the id seeds lets a reload hand
			// out the same ids without clashing with leftover views.
			a.layoutIdSeed = 160121;
			a.layoutIdSeedB = 1601240000;
			a.checkIdSeed = 1601220000;
			a.editIdSeed = 1601210000;
			a.editIdSeedB = 1601230000;
			a.buildJcRows();
			a.buildSbRows();
			// The stock comes as six strings per batch, so fewer than six means no batch. The
			// lists are still rebuilt, empty, before the message shows.
			if (a.fapiaoRows.length < 6) {
				a.showMessage("没有需要验旧的发票", 0);
			}
			break;
		case 4:
			a.dismissProgressDialog();
			JSONObject reply = (JSONObject) msg.obj;
			// A null reply means the check failed to send or its reply did not parse; flag 2 makes
			// the dialog's OK call tijiao to submit again.
			if (reply == null) {
				a.showMessage("网络连接失败，是否重新提交？", 2);
			} else if ("1".equals(reply.optString("result"))) {
				// Flag 1 makes OK go back and reload the stock.
				a.showMessage("验旧成功", 1);
			} else {
				a.showMessage(reply.optString("reason"), 0);
			}
			break;
		case 8:
			a.showMessage(a.errorMessage, a.errorFlag);
			break;
		case 9:
			a.dismissProgressDialog();
			// Flag 3 makes OK close the screen.
			a.showMessage("网络连接失败，请稍后再试", 3);
			break;
		}
	}
}
