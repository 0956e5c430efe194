package com.gartevex;

/** Qysds_a_f2, 单价不超过100万元的研发仪器、设备: fills the 累计加速折旧优惠统计额 when it takes the focus. */
class Bc100wyHjLjJszjyhtjeFocusListener extends DepreciationFocusListener {

	Bc100wyHjLjJszjyhtjeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.bc100wyHjLjJszjyhtje, null, a.bc100wyJqLjzj, a.bc100wyHjLjZc);
	}
}
