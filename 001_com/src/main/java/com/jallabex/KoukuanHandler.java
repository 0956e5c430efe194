/*
 * Handles the message that KoukuanLoadRunnable posts. Message 1 carries the parsed reply, and any
 * other message shows activity.message. fill handles one tax at a time, and the sum of its counts
 * decides the empty-result alert.
 */
package com.jallabex;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.json.JSONObject;

/** Fills each tax's deductions, hides the taxes with none, and says so when there are none at all. */
class KoukuanHandler extends Handler {
	private final Koukuanchaxun activity;

	KoukuanHandler(Koukuanchaxun activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Closes the loading indicator first, on success and failure alike.
		activity.dismissLoading();
		if (msg.what != 1) {
			activity.showAlert(activity.message);
			return;
		}
		JSONObject reply = (JSONObject) msg.obj;
		Koukuanchaxun a = activity;
		a.count = fill(reply.optJSONObject("zzs"), a.zzsLayout, a.zzsAmountInput, a.zzsFilingDateInput, a.zzsDeductDateInput)
				+ fill(reply.optJSONObject("zzs2"), a.zzs2Layout, a.zzs2AmountInput, a.zzs2FilingDateInput, a.zzs2DeductDateInput)
				+ fill(reply.optJSONObject("whsyjsf"), a.whsyjsfLayout, a.whsyjsfAmountInput, a.whsyjsfFilingDateInput, a.whsyjsfDeductDateInput);
		if (a.count == 0) {
			a.showAlert("没有扣款记录");
		}
	}

	/** The number of deductions shown for one tax (0: its section hidden). */
	private int fill(JSONObject tax, LinearLayout layout, EditText amount, EditText filed, EditText deducted) {
		// A missing tax and an empty jsje both hide the section, so a tax that has dates but no
		// amounts counts 0.
		if (tax == null || tax.optString("jsje").length() == 0) {
			layout.setVisibility(View.GONE);
			return 0;
		}
		StringBuilder amounts = new StringBuilder();
		// Each comma-separated amount is parsed and reformatted with the screen's formatter; for
		// example, "12.5,3" becomes two formatted values joined by a comma.
		for (String value : tax.optString("jsje").split(",")) {
			amounts.append(amounts.length() > 0 ? "," : "").append(activity.formatter.format(Double.parseDouble(value)));
		}
		amount.setText(amounts);
		filed.setText(tax.optString("sbrq"));
		deducted.setText(tax.optString("kkrq"));
		layout.setVisibility(View.VISIBLE);
		return Koukuanchaxun.countCommas(tax.optString("jsje")) + 1;
	}
}
