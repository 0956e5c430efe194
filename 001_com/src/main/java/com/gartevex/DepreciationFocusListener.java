package com.gartevex;

import android.view.View;
import android.widget.EditText;

/**
 * Qysds_a_f2's total fields (the fixed-asset depreciation schedule): a 纳税调整额 or
 * 加速折旧优惠统计额 field is worked out when it takes the focus, from the row's tax depreciation
 * (buildings plus machines, this period or cumulative): 纳税调整额 = tax depreciation − accounting
 * depreciation (会计折旧额), 加速折旧优惠统计额 = tax depreciation − normal depreciation (正常折旧额).
 */
abstract class DepreciationFocusListener implements View.OnFocusChangeListener {
	private final Qysds_a_f2 activity;

	DepreciationFocusListener(Qysds_a_f2 activity) {
		this.activity = activity;
	}

	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			fill(activity);
		}
	}

	abstract void fill(Qysds_a_f2 a);

	/** target = fw + jq − minus; a blank or malformed amount counts as 0, a missing field (null) too. */
	static void difference(Qysds_a_f2 a, EditText target, EditText fw, EditText jq, EditText minus) {
		target.setText(a.decimalFormat.format(amount(fw) + amount(jq) - amount(minus)));
	}

	private static double amount(EditText field) {
		Double amount = field == null ? null : Qysds_a_f2.parseAmount(field.getText().toString());
		return amount == null ? 0 : amount;
	}
}
