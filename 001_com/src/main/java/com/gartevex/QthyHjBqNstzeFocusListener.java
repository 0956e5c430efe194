package com.gartevex;

/** Qysds_a_f2, 其他行业: fills the 本期纳税调整额 when it takes the focus. */
class QthyHjBqNstzeFocusListener extends DepreciationFocusListener {

	QthyHjBqNstzeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.qthyHjBqNstze, null, a.qthyJqBqzj, a.qthyHjBqKjzje);
	}
}
