package com.gartevex;

/** Qysds_a_f2, 单价不超过5000元的固定资产: fills the 累计纳税调整额 when it takes the focus. */
class Bc5000yHjLjNstzeFocusListener extends DepreciationFocusListener {

	Bc5000yHjLjNstzeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.bc5000yHjLjNstze, null, a.bc5000yJqLjzj, a.bc5000yHjLjKjzje);
	}
}
