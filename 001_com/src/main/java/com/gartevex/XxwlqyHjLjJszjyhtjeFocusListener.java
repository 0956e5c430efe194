package com.gartevex;

/** Qysds_a_f2, 小型微利企业研发与生产经营共用的仪器、设备: fills the 累计加速折旧优惠统计额 when it takes the focus. */
class XxwlqyHjLjJszjyhtjeFocusListener extends DepreciationFocusListener {

	XxwlqyHjLjJszjyhtjeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.xxwlqyHjLjJszjyhtje, null, a.xxwlqyJqLjzj, a.xxwlqyHjLjZc);
	}
}
