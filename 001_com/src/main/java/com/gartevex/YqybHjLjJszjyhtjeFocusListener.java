package com.gartevex;

/** Qysds_a_f2, 仪器仪表制造业: fills the 累计加速折旧优惠统计额 when it takes the focus. */
class YqybHjLjJszjyhtjeFocusListener extends DepreciationFocusListener {

	YqybHjLjJszjyhtjeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.yqybHjLjJszjyhtje, a.yqybFwLjzj, a.yqybJqLjzj, a.yqybHjLjZc);
	}
}
