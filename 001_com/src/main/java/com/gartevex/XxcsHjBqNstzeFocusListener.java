package com.gartevex;

/** Qysds_a_f2, 信息传输、软件和信息技术服务业: fills the 本期纳税调整额 when it takes the focus. */
class XxcsHjBqNstzeFocusListener extends DepreciationFocusListener {

	XxcsHjBqNstzeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.xxcsHjBqNstze, a.xxcsFwBqzj, a.xxcsJqBqzj, a.xxcsHjBqKjzje);
	}
}
