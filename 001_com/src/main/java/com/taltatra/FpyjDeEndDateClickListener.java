package com.taltatra;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Opens the date picker for a row's "issued to" date, once its "issued from" date is set. */
class FpyjDeEndDateClickListener implements View.OnClickListener {
	private final Fpyj_de activity;
	private final LinearLayout row;
	private final EditText field;

	FpyjDeEndDateClickListener(Fpyj_de activity, LinearLayout row, EditText field) {
		this.activity = activity;
		this.row = row;
		this.field = field;
	}

	public void onClick(View view) {
		if (!InvoiceCheck.startDateFilled(activity, field)) {
			activity.showMessage("请先选择开具日期起", 0);
			return;
		}
		InvoiceCheck.pickDate(activity, field);
	}
}
