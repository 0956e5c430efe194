package com.gartevex;

/** Qysds_a_f2, 小型微利企业研发与生产经营共用的仪器、设备: fills the 累计纳税调整额 when it takes the focus. */
class XxwlqyHjLjNstzeFocusListener extends DepreciationFocusListener {

	XxwlqyHjLjNstzeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.xxwlqyHjLjNstze, null, a.xxwlqyJqLjzj, a.xxwlqyHjLjKjzje);
	}
}
