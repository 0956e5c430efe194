package com.gartevex;

/** Qysds_a_f2, 信息传输、软件和信息技术服务业: fills the 累计加速折旧优惠统计额 when it takes the focus. */
class XxcsHjLjJszjyhtjeFocusListener extends DepreciationFocusListener {

	XxcsHjLjJszjyhtjeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.xxcsHjLjJszjyhtje, a.xxcsFwLjzj, a.xxcsJqLjzj, a.xxcsHjLjZc);
	}
}
