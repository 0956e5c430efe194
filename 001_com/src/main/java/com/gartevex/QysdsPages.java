package com.gartevex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/** The corporate-income-tax wizard's paging and the extras each of its pages hands to the next. */
final class QysdsPages {

	private QysdsPages() {
	}

	/** Shows page number page (from 1) of pages, hides the others. */
	static void show(int page, View... pages) {
		for (int i = 0; i < pages.length; i++) {
			pages[i].setVisibility(i == page - 1 ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * The intent to another page of the wizard: lj 1 going forward, 0 going back; the taxpayer's
	 * prepayment, opening and other figures (yjxx, qcxx_z, qcxx_3, qcxx_1, qtxx) and the
	 * certificate state (cazt) travel along.
	 */
	static Intent next(Activity from, Class<?> to, int lj, String[] yjxx, String[] qcxxZ, String[] qcxx3,
			String[] qcxx1, String[] qtxx, String cazt) {
		Intent intent = new Intent(from, to);
		intent.putExtra("lj", lj);
		intent.putExtra("yjxx", yjxx);
		intent.putExtra("qcxx_z", qcxxZ);
		intent.putExtra("qcxx_3", qcxx3);
		intent.putExtra("qcxx_1", qcxx1);
		intent.putExtra("qtxx", qtxx);
		intent.putExtra("cazt", cazt);
		return intent;
	}
}
