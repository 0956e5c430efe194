package com.taltatra;

import android.view.View;
import android.widget.CheckBox;

/**
 * Adds the voucher entered (type, number, issuer, amount, date, note) to the list: the type,
 * number and amount are needed, the amount with at most two decimals, each number once.
 */
class AddClickListener implements View.OnClickListener {
	private final Whsyjsf_fb activity;

	AddClickListener(Whsyjsf_fb activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Whsyjsf_fb a = activity;
		String number = a.input1.getText().toString().trim(), amount = a.input3.getText().toString().trim();
		if (a.selectedIndex == 0) {
			a.showAlert("请选择凭证种类");
		} else if (number.length() == 0) {
			a.showAlert("请填写凭证号码");
		} else if (!amount.matches("\\d+(\\.\\d{1,2})?")) {
			a.showAlert("请填写金额，保留2位小数");
		} else if (a.map.containsKey(number)) {
			a.showAlert("该凭证已添加");
		} else {
			String[] voucher = {Whsyjsf_fb.voucherTypes[a.selectedIndex], number, a.input2.getText().toString(),
					amount, a.input5.getText().toString(), a.input6.getText().toString()};
			a.map.put(number, voucher);
			CheckBox row = new CheckBox(a);
			row.setTag(number);
			row.setText(voucher[0] + "  " + number + "  " + voucher[2] + "  " + amount);
			a.layout.addView(row);
			a.input1.setText("");
			a.input3.setText("");
		}
	}
}
