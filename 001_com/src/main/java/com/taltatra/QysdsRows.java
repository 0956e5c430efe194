package com.taltatra;

import android.widget.EditText;

import java.util.Locale;

/**
 * The rows of the corporate income tax B return (Qysds_b): the 21 fields, their check, and the
 * rows worked out from the others.
 */
class QysdsRows {
	/** Rows filled in by the taxpayer on page 1 and page 2 (the rest are worked out). */
	static final int[] PAGE1 = {1, 2, 3, 5, 7, 8, 10, 11};
	static final int[] PAGE2 = {17, 19, 20, 21};

	static EditText[] of(Qysds_b a) {
		return new EditText[] {null, a.input1, a.input2, a.input3, a.input4, a.input5, a.input6, a.input7,
				a.input8, a.input9, a.input10, a.input11, a.input12, a.input13, a.input14, a.input15, a.input16,
				a.input17, a.input18, a.input19, a.input20, a.input21};
	}

	/** The first problem with the given rows ("" none): empty, not a number, more than two decimals. */
	static String check(Qysds_b a, int[] rows) {
		EditText[] in = of(a);
		for (int row : rows) {
			String text = in[row].getText().toString().trim();
			if (text.length() == 0) {
				return "请填写第" + row + "行";
			}
			if (!text.matches("-?\\d+(\\.\\d{1,2})?")) {
				return "第" + row + "行请填写数字，保留2位小数";
			}
		}
		for (int row : new int[] {5, 8, 11}) {
			float rate = Qysds_b.parseFloat(in[row].getText().toString());
			if (rate < 0 || rate >= 100) {
				return "第" + row + "行应税所得率应在0到100之间";
			}
		}
		return "";
	}

	static float value(Qysds_b a, int row) {
		return Qysds_b.parseFloat(of(a)[row].getText().toString());
	}

	static void set(Qysds_b a, int row, double value) {
		of(a)[row].setText(String.format(Locale.US, "%.2f", value));
	}

	/** Page 1's totals: taxable income by receipts (4, 6), by costs (9) and by expenses (12, 13). */
	static void page1(Qysds_b a) {
		set(a, 4, value(a, 1) - value(a, 2) - value(a, 3));
		set(a, 6, value(a, 4) * value(a, 5) / 100);
		float costRate = value(a, 8) / 100;
		set(a, 9, value(a, 7) / (1 - costRate) * costRate);
		float spendRate = value(a, 11) / 100;
		set(a, 12, value(a, 10) / (1 - spendRate));
		set(a, 13, value(a, 12) * spendRate);
	}

	/**
	 * Page 2: rate 25 % (14), tax (15), the small low-profit enterprise's relief of 15 % of the
	 * taxable income (16), tax still due after the prepayments (18).
	 */
	static void page2(Qysds_b a) {
		float taxable = value(a, 6) + value(a, 9) + value(a, 13);
		set(a, 14, 25);
		set(a, 15, taxable * 0.25);
		set(a, 16, a.yesCheckBox.isChecked() ? taxable * 0.15 : 0);
		set(a, 18, value(a, 15) - value(a, 16) - value(a, 17));
	}
}
