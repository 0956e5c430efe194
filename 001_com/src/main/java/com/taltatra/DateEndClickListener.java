package com.taltatra;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Opens the date picker for a row's "issued to" date, once its "issued from" date is set. */
class DateEndClickListener implements View.OnClickListener {
	private final Fpyj activity;
	private final LinearLayout row;
	private final EditText field;

	DateEndClickListener(Fpyj activity, LinearLayout row, EditText field) {
		this.activity = activity;
		this.row = row;
		this.field = field;
	}

	public void onClick(View view) {
		if (!InvoiceCheck.startDateFilled(activity, field)) {
			activity.showAlert("请先选择开具日期起", 0);
			return;
		}
		InvoiceCheck.pickDate(activity, field);
	}
}
