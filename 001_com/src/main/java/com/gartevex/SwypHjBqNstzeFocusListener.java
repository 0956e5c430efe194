package com.gartevex;

/** Qysds_a_f2, 生物药品制造业: fills the 本期纳税调整额 when it takes the focus. */
class SwypHjBqNstzeFocusListener extends DepreciationFocusListener {

	SwypHjBqNstzeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.swypHjBqNstze, a.swypFwBqzj, a.swypJqBqzj, a.swypHjBqKjzje);
	}
}
