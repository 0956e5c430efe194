package com.gartevex;

/** Qysds_a_f2, 其他行业: fills the 累计纳税调整额 when it takes the focus. */
class QthyHjLjNstzeFocusListener extends DepreciationFocusListener {

	QthyHjLjNstzeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.qthyHjLjNstze, null, a.qthyJqLjzj, a.qthyHjLjKjzje);
	}
}
