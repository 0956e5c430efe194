package com.gartevex;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Qysds_a_f3's "next" button: its four pages (lines 1–15 and 16–30 this period, then the same
 * cumulative), then its figures go on to Qysds_a in lj_f3: line i this period at i, cumulative at
 * 30 + i, the relief codes of lines 29 and 30 at 61 and 62; with them the earlier pages' lj_f1 and
 * lj_f2.
 */
class NextClickListener2 implements View.OnClickListener {
	private final Qysds_a_f3 activity;

	NextClickListener2(Qysds_a_f3 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Qysds_a_f3 a = activity;
		if (a.currentPage < 4) {
			a.currentPage++;
			QysdsPages.show(a.currentPage, a.layoutP1, a.layoutP2, a.layoutLjP1, a.layoutLjP2);
			return;
		}
		TextView[] plain = { a.item1Text, a.item2Text, a.item3Text, a.item4Text, a.item5Text, a.item6Text, a.item7Text, a.item8Text, a.item9Text, a.item10Text, a.item11Text, a.item12Text, a.item13Text, a.item14Text, a.item15Text, a.item16Text, a.item17Text, a.item18Text, a.item19Text, a.item20Text, a.item21Text, a.item22Text, a.item23Text, a.item24Text, a.item25Text, a.item26Text, a.item27Text, a.item28Text, a.item29Text, a.item30Text };
		TextView[] lj = { a.ljItem1Text, a.ljItem2Text, a.ljItem3Text, a.ljItem4Text, a.ljItem5Text, a.ljItem6Text, a.ljItem7Text, a.ljItem8Text, a.ljItem9Text, a.ljItem10Text, a.ljItem11Text, a.ljItem12Text, a.ljItem13Text, a.ljItem14Text, a.ljItem15Text, a.ljItem16Text, a.ljItem17Text, a.ljItem18Text, a.ljItem19Text, a.ljItem20Text, a.ljItem21Text, a.ljItem22Text, a.ljItem23Text, a.ljItem24Text, a.ljItem25Text, a.ljItem26Text, a.ljItem27Text, a.ljItem28Text, a.ljItem29Text, a.ljItem30Text };
		for (int i = 0; i < 30; i++) {
			a.formValues[i + 1] = plain[i].getText().toString();
			a.formValues[i + 31] = lj[i].getText().toString();
		}
		a.formValues[61] = code(a.spinner29, a.lj29Code);
		a.formValues[62] = code(a.spinner30, a.lj30Code);
		Qysds_a_f3.showProgressDialog(a, "正在加载，请稍等……");
		Intent intent = QysdsPages.next(a, Qysds_a.class, 1, a.yjItems, a.qcxxZItems, a.qcxx3Items, a.qcxx1Items,
				a.qtItems, a.caStatus);
		intent.putExtra("lj_f1", a.ljFile1);
		intent.putExtra("lj_f2", a.ljFile2);
		intent.putExtra("lj_f3", a.formValues);
		a.startActivity(intent);
		a.finish();
	}

	/** The relief code chosen in spinner ("" for none), also shown in codeView. */
	private static String code(Spinner spinner, TextView codeView) {
		String code = spinner.getSelectedItemPosition() > 0 ? spinner.getSelectedItem().toString() : "";
		codeView.setText(code);
		return code;
	}
}
