package com.gartevex;

/** Qysds_a_f2, 铁路、船舶、航空航天和其他运输设备制造业: fills the 累计加速折旧优惠统计额 when it takes the focus. */
class TieluHjLjJszjyhtjeFocusListener extends DepreciationFocusListener {

	TieluHjLjJszjyhtjeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.tieluHjLjJszjyhtje, a.tieluFwLjzj, a.tieluJqLjzj, a.tieluHjLjZc);
	}
}
