package com.gartevex;

import android.view.View;

/** Qysds_a_f1's "previous" button: back through its pages; on the first it leaves the wizard. */
class PageOnePreviousClickListener implements View.OnClickListener {
	private final Qysds_a_f1 activity;

	PageOnePreviousClickListener(Qysds_a_f1 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Qysds_a_f1 a = activity;
		if (a.mode > 1) {
			a.mode--;
			QysdsPages.show(a.mode, a.layoutP1, a.layoutP2, a.layoutLjP1, a.layoutLjP2);
		} else {
			a.finish();
		}
	}
}
