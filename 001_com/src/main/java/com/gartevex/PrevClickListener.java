package com.gartevex;

import android.view.View;

/** Qysds_a_f2's "previous" button: the schedule's pages back to the first, then back to Qysds_a_f1. */
class PrevClickListener implements View.OnClickListener {
	private final Qysds_a_f2 activity;

	PrevClickListener(Qysds_a_f2 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Qysds_a_f2 a = activity;
		if (a.step > 1) {
			a.step--;
			QysdsPages.show(a.step, a.page1Layout, a.page2Layout, a.page3Layout);
			QysdsPages.show(a.step, a.page1KzLayout, a.page2KzLayout, a.page3KzLayout);
			return;
		}
		Qysds_a_f2.showProgressDialog(a, "正在加载，请稍等……");
		a.startActivity(QysdsPages.next(a, Qysds_a_f1.class, 0, a.yjxx, a.qcxxZ, a.qcxx3, a.qcxx1, a.qtxx, a.cazt));
		a.finish();
	}
}
