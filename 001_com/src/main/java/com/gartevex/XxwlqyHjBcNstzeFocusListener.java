package com.gartevex;

/** Qysds_a_f2, 小型微利企业研发与生产经营共用的仪器、设备: fills the 本期纳税调整额 when it takes the focus. */
class XxwlqyHjBcNstzeFocusListener extends DepreciationFocusListener {

	XxwlqyHjBcNstzeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.xxwlqyHjBqNstze, null, a.xxwlqyJqBqzj, a.xxwlqyHjBqKjzje);
	}
}
