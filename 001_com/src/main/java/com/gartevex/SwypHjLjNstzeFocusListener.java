package com.gartevex;

/** Qysds_a_f2, 生物药品制造业: fills the 累计纳税调整额 when it takes the focus. */
class SwypHjLjNstzeFocusListener extends DepreciationFocusListener {

	SwypHjLjNstzeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.swypHjLjNstze, a.swypFwLjzj, a.swypJqLjzj, a.swypHjLjKjzje);
	}
}
