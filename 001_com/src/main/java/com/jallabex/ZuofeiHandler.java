/*
 * Two flows share this handler. A void posts 2 after setting status and reason on Zuofei, and any
 * other message is taken as a loaded reply in token. A successful void restarts the load through
 * Zuofei.startFetch, so the fields show the returns again.
 */
package com.jallabex;

import android.os.Handler;
import android.os.Message;
import android.widget.EditText;

import org.json.JSONObject;

/**
 * Message 1: fills each tax's latest return (empty when there is none); message 2: the void's
 * answer, after which a voided return's fields are loaded again.
 */
class ZuofeiHandler extends Handler {
	private final Zuofei activity;

	ZuofeiHandler(Zuofei activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Zuofei a = activity;
		if (msg.what == 2) {
			// Null-checked because progressDialog may be unset; the load path closes its indicator
			// with dismissLoading instead.
			if (a.progressDialog != null) {
				a.progressDialog.dismiss();
			}
			// Only status "1" counts as success; calling equals on the literal sends a null status
			// to the failure branch.
			if ("1".equals(a.status)) {
				a.showAlert("作废成功");
				Zuofei.startFetch(a);
			} else {
				a.showAlert("作废失败：" + a.reason);
			}
			return;
		}
		a.dismissLoading();
		try {
			JSONObject returns = new JSONObject(a.token);
			fill(returns.optJSONObject("zzs"), a.zzsFilingDateInput, a.zzsAmountInput, a.zzsVoucherInput, a.zzsPeriodStartInput, a.zzsPeriodEndInput);
			fill(returns.optJSONObject("sdsa"), a.sdsaFilingDateInput, a.sdsaAmountInput, a.sdsaVoucherInput, a.sdsaPeriodStartInput, a.sdsaPeriodEndInput);
			fill(returns.optJSONObject("whsyjsf"), a.whsyjsfFilingDateInput, a.whsyjsfAmountInput, a.whsyjsfVoucherInput, a.whsyjsfPeriodStartInput, a.whsyjsfPeriodEndInput);
		} catch (Exception e) {
			a.showAlert("网络连接失败，请稍后再试");
		}
	}

	private void fill(JSONObject tax, EditText date, EditText amount, EditText voucher, EditText start, EditText end) {
		// A missing tax clears all five fields rather than hiding a section, so a voided return's
		// old values do not stay on screen.
		boolean filed = tax != null;
		date.setText(filed ? tax.optString("sbrq") : "");
		amount.setText(filed ? activity.formatter.format(tax.optDouble("yjje", 0)) : "");
		voucher.setText(filed ? tax.optString("pzxh") : "");
		start.setText(filed ? tax.optString("sssqq") : "");
		end.setText(filed ? tax.optString("sssqz") : "");
	}
}
