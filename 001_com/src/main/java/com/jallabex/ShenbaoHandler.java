/*
 * Two background requests feed this handler: ShenbaoSendRequestRunnable fetches the returns and
 * ShenbaoFetchRunnable the statements. Each sets its flag and sends message 1, and nothing runs
 * here until both flags are set. The three taxes and the statement add up in count, and a total of
 * zero shows the no-records alert.
 */
package com.jallabex;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.json.JSONObject;

/**
 * Once both answers are in: fills the latest return of each tax and the statements, hides what
 * was not filed, and says so when nothing was or the server did not answer.
 */
class ShenbaoHandler extends Handler {
	private final Shenbaochaxun activity;

	ShenbaoHandler(Shenbaochaxun activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Shenbaochaxun a = activity;
		if (!a.flagA || !a.flagB) {
			return;
		}
		// Clearing flagA makes a message that comes after the processed one return early at the
		// check above.
		a.flagA = false;
		a.dismissLoading();
		try {
			// TaxQuery gives "" when the request fails, and "" is not valid JSON, so the failure
			// lands in the catch and shows the network alert.
			JSONObject returns = new JSONObject(a.token);
			JSONObject cwbb = new JSONObject(a.token2);
			a.count = fill(returns.optJSONObject("zzs"), a.zzsLayout, a.zzsFilingDateInput, a.zzsAmountInput, a.zzsVoucherInput)
					+ fill(returns.optJSONObject("sdsa"), a.sdsaLayout, a.sdsaFilingDateInput, a.sdsaAmountInput, a.sdsaVoucherInput)
					+ fill(returns.optJSONObject("whsyjsf"), a.whsyjsfLayout, a.whsyjsfFilingDateInput, a.whsyjsfAmountInput, a.whsyjsfVoucherInput);
			// The statement counts only when its reply has a uuid; if any of the other four keys
			// is missing, getString throws into the catch.
			if (cwbb.has("uuid")) {
				a.cwbbNameInput.setText(cwbb.getString("mc"));
				a.cwbbPeriodStartInput.setText(cwbb.getString("sssqq"));
				a.cwbbPeriodEndInput.setText(cwbb.getString("sssqz"));
				a.cwbbFilingDateInput.setText(cwbb.getString("sbrq"));
				a.cwbbUuidInput.setText(cwbb.getString("uuid"));
				a.count++;
			} else {
				a.cwbbLayout.setVisibility(View.GONE);
			}
			if (a.count == 0) {
				a.showAlert("没有申报记录");
			}
		} catch (Exception e) {
			a.showAlert("网络连接失败，请稍后再试");
		}
	}

	/**
	 * Any tax object that is present counts as one return, and yjje is shown as 0 when it is
	 * absent.
	 */
	private int fill(JSONObject tax, LinearLayout layout, EditText date, EditText amount, EditText voucher) {
		if (tax == null) {
			layout.setVisibility(View.GONE);
			return 0;
		}
		date.setText(tax.optString("sbrq"));
		amount.setText(activity.formatter.format(tax.optDouble("yjje", 0)));
		voucher.setText(tax.optString("pzxh"));
		return 1;
	}
}
