package com.gartevex;

/** Qysds_a_f2, 信息传输、软件和信息技术服务业: fills the 本期加速折旧优惠统计额 when it takes the focus. */
class XxcsHjBqJszjyhtjeFocusListener extends DepreciationFocusListener {

	XxcsHjBqJszjyhtjeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.xxcsHjBqJszjyhtje, a.xxcsFwBqzj, a.xxcsJqBqzj, a.xxcsHjBqZc);
	}
}
