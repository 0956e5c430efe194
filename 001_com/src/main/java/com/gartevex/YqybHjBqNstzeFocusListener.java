package com.gartevex;

/** Qysds_a_f2, 仪器仪表制造业: fills the 本期纳税调整额 when it takes the focus. */
class YqybHjBqNstzeFocusListener extends DepreciationFocusListener {

	YqybHjBqNstzeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.yqybHjBqNstze, a.yqybFwBqzj, a.yqybJqBqzj, a.yqybHjBqKjzje);
	}
}
