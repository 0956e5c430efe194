package com.gartevex;

/** Qysds_a_f2, 仪器仪表制造业: fills the 本期加速折旧优惠统计额 when it takes the focus. */
class YqybHjBqJszjyhtjeFocusListener extends DepreciationFocusListener {

	YqybHjBqJszjyhtjeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.yqybHjBqJszjyhtje, a.yqybFwBqzj, a.yqybJqBqzj, a.yqybHjBqZc);
	}
}
