package com.taltatra;

import android.view.View;
import android.widget.EditText;

/** Leaving a row's amount fills its empty tax field after it: amount ÷ 1.03 × 0.03. */
class FpyjDeAmountFocusListener implements View.OnFocusChangeListener {
	private final Fpyj_de activity;

	FpyjDeAmountFocusListener(Fpyj_de activity) {
		this.activity = activity;
	}

	public void onFocusChange(View view, boolean hasFocus) {
		EditText tax = (EditText) activity.findViewById(view.getId() + 1);
		if (!hasFocus && tax.length() == 0) {
			tax.setText(InvoiceCheck.tax(((EditText) view).getText().toString()));
		}
	}
}
