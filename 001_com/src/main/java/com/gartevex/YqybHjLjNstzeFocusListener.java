package com.gartevex;

/** Qysds_a_f2, 仪器仪表制造业: fills the 累计纳税调整额 when it takes the focus. */
class YqybHjLjNstzeFocusListener extends DepreciationFocusListener {

	YqybHjLjNstzeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.yqybHjLjNstze, a.yqybFwLjzj, a.yqybJqLjzj, a.yqybHjLjKjzje);
	}
}
