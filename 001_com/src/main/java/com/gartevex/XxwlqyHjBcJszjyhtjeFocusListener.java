package com.gartevex;

/** Qysds_a_f2, 小型微利企业研发与生产经营共用的仪器、设备: fills the 本期加速折旧优惠统计额 when it takes the focus. */
class XxwlqyHjBcJszjyhtjeFocusListener extends DepreciationFocusListener {

	XxwlqyHjBcJszjyhtjeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.xxwlqyHjBqJszjyhtje, null, a.xxwlqyJqBqzj, a.xxwlqyHjBqZc);
	}
}
