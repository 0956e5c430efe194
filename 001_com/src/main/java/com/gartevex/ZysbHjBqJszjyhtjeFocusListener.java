package com.gartevex;

/** Qysds_a_f2, 专用设备制造业: fills the 本期加速折旧优惠统计额 when it takes the focus. */
class ZysbHjBqJszjyhtjeFocusListener extends DepreciationFocusListener {

	ZysbHjBqJszjyhtjeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.zysbHjBqJszjyhtje, a.zysbFwBqzj, a.zysbJqBqzj, a.zysbHjBqZc);
	}
}
