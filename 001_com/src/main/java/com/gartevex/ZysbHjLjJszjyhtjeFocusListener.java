package com.gartevex;

/** Qysds_a_f2, 专用设备制造业: fills the 累计加速折旧优惠统计额 when it takes the focus. */
class ZysbHjLjJszjyhtjeFocusListener extends DepreciationFocusListener {

	ZysbHjLjJszjyhtjeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.zysbHjLjJszjyhtje, a.zysbFwLjzj, a.zysbJqLjzj, a.zysbHjLjZc);
	}
}
