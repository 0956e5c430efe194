package com.gartevex;

/** Qysds_a_f2, 信息传输、软件和信息技术服务业: fills the 累计纳税调整额 when it takes the focus. */
class XxcsHjLjNstzeFocusListener extends DepreciationFocusListener {

	XxcsHjLjNstzeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.xxcsHjLjNstze, a.xxcsFwLjzj, a.xxcsJqLjzj, a.xxcsHjLjKjzje);
	}
}
