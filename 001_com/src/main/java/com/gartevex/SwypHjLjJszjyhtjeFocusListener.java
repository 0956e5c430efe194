package com.gartevex;

/** Qysds_a_f2, 生物药品制造业: fills the 累计加速折旧优惠统计额 when it takes the focus. */
class SwypHjLjJszjyhtjeFocusListener extends DepreciationFocusListener {

	SwypHjLjJszjyhtjeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.swypHjLjJszjyhtje, a.swypFwLjzj, a.swypJqLjzj, a.swypHjLjZc);
	}
}
