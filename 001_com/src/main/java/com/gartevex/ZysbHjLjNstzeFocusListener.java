package com.gartevex;

/** Qysds_a_f2, 专用设备制造业: fills the 累计纳税调整额 when it takes the focus. */
class ZysbHjLjNstzeFocusListener extends DepreciationFocusListener {

	ZysbHjLjNstzeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.zysbHjLjNstze, a.zysbFwLjzj, a.zysbJqLjzj, a.zysbHjLjKjzje);
	}
}
