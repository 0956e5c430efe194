package com.gartevex;

/** Qysds_a_f2, 单价不超过100万元的研发仪器、设备: fills the 累计纳税调整额 when it takes the focus. */
class Bc100wyHjLjNstzeFocusListener extends DepreciationFocusListener {

	Bc100wyHjLjNstzeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.bc100wyHjLjNstze, null, a.bc100wyJqLjzj, a.bc100wyHjLjKjzje);
	}
}
