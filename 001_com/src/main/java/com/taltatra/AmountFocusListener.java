package com.taltatra;

import android.view.View;
import android.widget.EditText;

/** Focusing a row's empty tax field fills it from the amount before it: amount ÷ 1.03 × 0.03. */
class AmountFocusListener implements View.OnFocusChangeListener {
	private final Fpyj activity;

	AmountFocusListener(Fpyj activity) {
		this.activity = activity;
	}

	public void onFocusChange(View view, boolean hasFocus) {
		EditText tax = (EditText) view;
		if (hasFocus && tax.length() == 0) {
			tax.setText(InvoiceCheck.tax(((EditText) activity.findViewById(view.getId() - 1)).getText().toString()));
		}
	}
}
