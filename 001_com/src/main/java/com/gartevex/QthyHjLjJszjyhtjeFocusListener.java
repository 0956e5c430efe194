package com.gartevex;

/** Qysds_a_f2, 其他行业: fills the 累计加速折旧优惠统计额 when it takes the focus. */
class QthyHjLjJszjyhtjeFocusListener extends DepreciationFocusListener {

	QthyHjLjJszjyhtjeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.qthyHjLjJszjyhtje, null, a.qthyJqLjzj, a.qthyHjLjZc);
	}
}
