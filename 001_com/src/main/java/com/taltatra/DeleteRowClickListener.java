package com.taltatra;

import android.view.View;

/** A row's delete image (221 series for loaded rows, 224 for added ones) removes its row (219). */
class DeleteRowClickListener implements View.OnClickListener {
	private final Ckzhzh activity;

	DeleteRowClickListener(Ckzhzh activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.removeAccountRow("219" + String.valueOf(view.getId()).substring(3));
	}
}
