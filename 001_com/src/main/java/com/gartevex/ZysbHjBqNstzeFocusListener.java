package com.gartevex;

/** Qysds_a_f2, 专用设备制造业: fills the 本期纳税调整额 when it takes the focus. */
class ZysbHjBqNstzeFocusListener extends DepreciationFocusListener {

	ZysbHjBqNstzeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.zysbHjBqNstze, a.zysbFwBqzj, a.zysbJqBqzj, a.zysbHjBqKjzje);
	}
}
