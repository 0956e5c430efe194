package com.taltatra;

import android.view.View;

/** A row's bank field (Ckzhzh) offers the banks of its type and region: by click or by focus. */
class AccountBankListener implements View.OnClickListener, View.OnFocusChangeListener {
	private final Ckzhzh activity;

	AccountBankListener(Ckzhzh activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.pop_spinner(view);
	}

	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			onClick(view);
		}
	}
}
