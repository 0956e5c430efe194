package com.gartevex;

/** Qysds_a_f2, 其他行业: fills the 本期加速折旧优惠统计额 when it takes the focus. */
class QthyHjBqJszjyhtjeFocusListener extends DepreciationFocusListener {

	QthyHjBqJszjyhtjeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.qthyHjBqJszjyhtje, null, a.qthyJqBqzj, a.qthyHjBqZc);
	}
}
