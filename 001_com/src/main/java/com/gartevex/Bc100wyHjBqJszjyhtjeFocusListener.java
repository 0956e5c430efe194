package com.gartevex;

/** Qysds_a_f2, 单价不超过100万元的研发仪器、设备: fills the 本期加速折旧优惠统计额 when it takes the focus. */
class Bc100wyHjBqJszjyhtjeFocusListener extends DepreciationFocusListener {

	Bc100wyHjBqJszjyhtjeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.bc100wyHjBqJszjyhtje, null, a.bc100wyJqBqzj, a.bc100wyHjBqZc);
	}
}
