/*
 * One listener class drives the "next" button of two wizard screens. Each constructor fills only
 * one of form and schedule, and onClick picks its branch by testing form for null. On the return,
 * each press moves one page on until the fourth, and the press after that starts the submission.
 * On the schedule, each press moves one step on until the third. The press after that copies every
 * edited cell into the shared slots array and opens Qysds_a_f3 in place of this screen.
 */
package com.gartevex;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

/**
 * The "next" button of two pages. Qysds_a: pages 1 to 4 of the return, then the return is submitted.
 * Qysds_a_f2: pages 1 to 3 of the fixed-asset depreciation schedule, then its figures go on to
 * Qysds_a_f3 in lj_f2: row r of the schedule (in screen order, the total last) fills slots
 * r*16 + 0..5 (buildings and machines: original value, this period's and cumulative depreciation),
 * r*16 + 6..9 (this period: accounting, normal depreciation, tax adjustment, incentive) and
 * r*16 + 11..14 (the same, cumulative).
 */
class NextClickListener implements View.OnClickListener {
	/**
	 * Column k of a row goes to slot r*16 + OFFSETS[k]. Offsets 10 and 15 of each block are never
	 * written here, so they keep whatever slots already held. For example, row 2, column 10 lands
	 * in slot 2*16 + 11 = 43.
	 */
	private static final int[] OFFSETS = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14 };
	/**
	 * Set only by the first constructor; it stays null when the listener belongs to the schedule.
	 */
	private Qysds_a form;
	private Qysds_a_f2 schedule;

	NextClickListener(Qysds_a form) {
		this.form = form;
	}

	NextClickListener(Qysds_a_f2 schedule) {
		this.schedule = schedule;
	}

	public void onClick(View v) {
		if (form != null) {
			// mode runs from 1 to 4. At 4 the press submits instead of paging.
			if (form.mode < 4) {
				form.mode++;
				QysdsPages.show(form.mode, form.page1Layout, form.page2Layout, form.page3Layout, form.page4Layout);
				// Once the user has moved off the first page, the back button reads "上一步". The
				// next button turns into "提交" on the fourth page.
				form.backButton.setText("上一步");
				form.nextButton.setText(form.mode == 4 ? "提交" : "下一步");
			} else {
				form.showProgress("正在提交申报，请稍等……");
				form.runWorkerTask();
			}
			// Without this return, the schedule branch would run with schedule null.
			return;
		}
		Qysds_a_f2 a = schedule;
		if (a.step < 3) {
			a.step++;
			QysdsPages.show(a.step, a.page1Layout, a.page2Layout, a.page3Layout);
			// Each step shows one page from each of the two layout groups, so the two groups
			// always show the same step.
			QysdsPages.show(a.step, a.page1KzLayout, a.page2KzLayout, a.page3KzLayout);
			return;
		}
		// The rows are rebuilt on each final press, so they always hold the current fields.
		EditText[][] rows = rows(a);
		for (int r = 0; r < rows.length; r++) {
			for (int k = 0; k < OFFSETS.length; k++) {
				// In rows 7 to 11 the first three cells are null. Their slots are left untouched:
				// for row 7 these are 112 to 114.
				if (rows[r][k] != null) {
					a.slots[r * 16 + OFFSETS[k]] = rows[r][k].getText().toString();
				}
			}
		}
		Qysds_a_f2.showProgressDialog(a, "正在加载，请稍等……");
		// lj 1 marks a forward move. The taxpayer's figures fetched earlier travel on unchanged.
		Intent intent = QysdsPages.next(a, Qysds_a_f3.class, 1, a.yjxx, a.qcxxZ, a.qcxx3, a.qcxx1, a.qtxx, a.cazt);
		// Page one's values are passed along, so the later screens still have them.
		intent.putExtra("lj_f1", a.ljF1);
		intent.putExtra("lj_f2", a.slots);
		a.startActivity(intent);
		// Closing this screen leaves only one wizard screen open. Going back recreates it from an
		// intent with lj 0.
		a.finish();
	}

	/**
	 * Builds 13 rows of 14 cells, with the columns in the same order as OFFSETS.
	 */
	private static EditText[][] rows(Qysds_a_f2 a) {
		return new EditText[][] {
				{ a.zyFwYz, a.zyFwBqzj, a.zyFwLjzj, a.zyJqYz, a.zyJqBqzj, a.zyJqLjzj, a.zyHjBqKjzje, a.zyHjBqZc, a.zyHjBqNstze, a.zyHjBqJszjyhtje, a.zyHjLjKjzje, a.zyHjLjZc, a.zyHjLjNstze, a.zyHjLjJszjyhtje },
				{ a.swypFwYz, a.swypFwBqzj, a.swypFwLjzj, a.swypJqYz, a.swypJqBqzj, a.swypJqLjzj, a.swypHjBqKjzje, a.swypHjBqZc, a.swypHjBqNstze, a.swypHjBqJszjyhtje, a.swypHjLjKjzje, a.swypHjLjZc, a.swypHjLjNstze, a.swypHjLjJszjyhtje },
				{ a.zysbFwYz, a.zysbFwBqzj, a.zysbFwLjzj, a.zysbJqYz, a.zysbJqBqzj, a.zysbJqLjzj, a.zysbHjBqKjzje, a.zysbHjBqZc, a.zysbHjBqNstze, a.zysbHjBqJszjyhtje, a.zysbHjLjKjzje, a.zysbHjLjZc, a.zysbHjLjNstze, a.zysbHjLjJszjyhtje },
				{ a.tieluFwYz, a.tieluFwBqzj, a.tieluFwLjzj, a.tieluJqYz, a.tieluJqBqzj, a.tieluJqLjzj, a.tieluHjBqKjzje, a.tieluHjBqZc, a.tieluHjBqNstze, a.tieluHjBqJszjyhtje, a.tieluHjLjKjzje, a.tieluHjLjZc, a.tieluHjLjNstze, a.tieluHjLjJszjyhtje },
				{ a.jsjFwYz, a.jsjFwBqzj, a.jsjFwLjzj, a.jsjJqYz, a.jsjJqBqzj, a.jsjJqLjzj, a.jsjHjBqKjzje, a.jsjHjBqZc, a.jsjHjBqNstze, a.jsjHjBqJszjyhtje, a.jsjHjLjKjzje, a.jsjHjLjZc, a.jsjHjLjNstze, a.jsjHjLjJszjyhtje },
				{ a.yqybFwYz, a.yqybFwBqzj, a.yqybFwLjzj, a.yqybJqYz, a.yqybJqBqzj, a.yqybJqLjzj, a.yqybHjBqKjzje, a.yqybHjBqZc, a.yqybHjBqNstze, a.yqybHjBqJszjyhtje, a.yqybHjLjKjzje, a.yqybHjLjZc, a.yqybHjLjNstze, a.yqybHjLjJszjyhtje },
				{ a.xxcsFwYz, a.xxcsFwBqzj, a.xxcsFwLjzj, a.xxcsJqYz, a.xxcsJqBqzj, a.xxcsJqLjzj, a.xxcsHjBqKjzje, a.xxcsHjBqZc, a.xxcsHjBqNstze, a.xxcsHjBqJszjyhtje, a.xxcsHjLjKjzje, a.xxcsHjLjZc, a.xxcsHjLjNstze, a.xxcsHjLjJszjyhtje },
				{ null, null, null, a.qthyJqYz, a.qthyJqBqzj, a.qthyJqLjzj, a.qthyHjBqKjzje, a.qthyHjBqZc, a.qthyHjBqNstze, a.qthyHjBqJszjyhtje, a.qthyHjLjKjzje, a.qthyHjLjZc, a.qthyHjLjNstze, a.qthyHjLjJszjyhtje },
				{ null, null, null, a.yxJqYz, a.yxJqBqzj, a.yxJqLjzj, a.yxHjBqKjzje, a.yxHjBqZc, a.yxHjBqNstze, a.yxHjBqJszjyhtje, a.yxHjLjKjzje, a.yxHjLjZc, a.yxHjLjNstze, a.yxHjLjJszjyhtje },
				{ null, null, null, a.bc100wyJqYz, a.bc100wyJqBqzj, a.bc100wyJqLjzj, a.bc100wyHjBqKjzje, a.bc100wyHjBqZc, a.bc100wyHjBqNstze, a.bc100wyHjBqJszjyhtje, a.bc100wyHjLjKjzje, a.bc100wyHjLjZc, a.bc100wyHjLjNstze, a.bc100wyHjLjJszjyhtje },
				{ null, null, null, a.xxwlqyJqYz, a.xxwlqyJqBqzj, a.xxwlqyJqLjzj, a.xxwlqyHjBqKjzje, a.xxwlqyHjBqZc, a.xxwlqyHjBqNstze, a.xxwlqyHjBqJszjyhtje, a.xxwlqyHjLjKjzje, a.xxwlqyHjLjZc, a.xxwlqyHjLjNstze, a.xxwlqyHjLjJszjyhtje },
				{ null, null, null, a.bc5000yJqYz, a.bc5000yJqBqzj, a.bc5000yJqLjzj, a.bc5000yHjBqKjzje, a.bc5000yHjBqZc, a.bc5000yHjBqNstze, a.bc5000yHjBqJszjyhtje, a.bc5000yHjLjKjzje, a.bc5000yHjLjZc, a.bc5000yHjLjNstze, a.bc5000yHjLjJszjyhtje },
				{ a.zjFwYz, a.zjFwBqzj, a.zjFwLjzj, a.zjJqYz, a.zjJqBqzj, a.zjJqLjzj, a.zjHjBqKjzje, a.zjHjBqZc, a.zjHjBqNstze, a.zjHjBqJszjyhtje, a.zjHjLjKjzje, a.zjHjLjZc, a.zjHjLjNstze, a.zjHjLjJszjyhtje }
		};
	}
}
