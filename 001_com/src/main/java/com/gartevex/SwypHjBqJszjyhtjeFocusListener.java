package com.gartevex;

/** Qysds_a_f2, 生物药品制造业: fills the 本期加速折旧优惠统计额 when it takes the focus. */
class SwypHjBqJszjyhtjeFocusListener extends DepreciationFocusListener {

	SwypHjBqJszjyhtjeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.swypHjBqJszjyhtje, a.swypFwBqzj, a.swypJqBqzj, a.swypHjBqZc);
	}
}
