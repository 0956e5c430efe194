package com.gartevex;

/** Qysds_a_f2, 单价不超过5000元的固定资产: fills the 本期纳税调整额 when it takes the focus. */
class Bc5000yHjBqNstzeFocusListener extends DepreciationFocusListener {

	Bc5000yHjBqNstzeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.bc5000yHjBqNstze, null, a.bc5000yJqBqzj, a.bc5000yHjBqKjzje);
	}
}
