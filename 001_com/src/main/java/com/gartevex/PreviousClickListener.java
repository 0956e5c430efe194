/*
 * Moves back one page per press until the first. From page 1 it reopens Qysds_a_f3 with lj 0 and
 * closes this screen.
 */
package com.gartevex;

import android.view.View;

/** Qysds_a's "previous" button: back through the return's pages, then back to Qysds_a_f3. */
class PreviousClickListener implements View.OnClickListener {
	private final Qysds_a activity;

	PreviousClickListener(Qysds_a activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Qysds_a a = activity;
		if (a.mode > 1) {
			a.mode--;
			QysdsPages.show(a.mode, a.page1Layout, a.page2Layout, a.page3Layout, a.page4Layout);
			// Leaving page 4 turns "提交" back into "下一步".
			a.nextButton.setText("下一步");
			return;
		}
		a.showProgress("正在加载，请稍等……");
		// lj 0 marks a backward move. The taxpayer's figures go along unchanged.
		a.startActivity(QysdsPages.next(a, Qysds_a_f3.class, 0, a.yjxxData, a.qcxxZData, a.qcxx3Data, a.qcxx1Data,
				a.qtxxData, a.caStatus));
		a.finish();
	}
}
