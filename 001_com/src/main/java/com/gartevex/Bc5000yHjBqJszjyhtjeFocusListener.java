package com.gartevex;

/** Qysds_a_f2, 单价不超过5000元的固定资产: fills the 本期加速折旧优惠统计额 when it takes the focus. */
class Bc5000yHjBqJszjyhtjeFocusListener extends DepreciationFocusListener {

	Bc5000yHjBqJszjyhtjeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.bc5000yHjBqJszjyhtje, null, a.bc5000yJqBqzj, a.bc5000yHjBqZc);
	}
}
