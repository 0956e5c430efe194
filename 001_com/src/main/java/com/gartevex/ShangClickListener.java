/*
 * Moves back one page per press until the first. From page 1 it reopens Qysds_a_f2 with lj 0 and
 * closes this screen.
 */
package com.gartevex;

import android.view.View;

/** Qysds_a_f3's "previous" button: back through its pages, then back to Qysds_a_f2. */
class ShangClickListener implements View.OnClickListener {
	private final Qysds_a_f3 activity;

	ShangClickListener(Qysds_a_f3 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Qysds_a_f3 a = activity;
		// currentPage runs from 1 to 4 over the four layouts below.
		if (a.currentPage > 1) {
			a.currentPage--;
			QysdsPages.show(a.currentPage, a.layoutP1, a.layoutP2, a.layoutLjP1, a.layoutLjP2);
			return;
		}
		Qysds_a_f3.showProgressDialog(a, "正在加载，请稍等……");
		// lj 0 marks a backward move. The taxpayer's figures go along unchanged.
		a.startActivity(QysdsPages.next(a, Qysds_a_f2.class, 0, a.yjItems, a.qcxxZItems, a.qcxx3Items, a.qcxx1Items,
				a.qtItems, a.caStatus));
		a.finish();
	}
}
