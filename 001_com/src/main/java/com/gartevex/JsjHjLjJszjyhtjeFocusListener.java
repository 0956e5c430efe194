package com.gartevex;

/** Qysds_a_f2, 计算机、通信和其他电子设备制造业: fills the 累计加速折旧优惠统计额 when it takes the focus. */
class JsjHjLjJszjyhtjeFocusListener extends DepreciationFocusListener {

	JsjHjLjJszjyhtjeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.jsjHjLjJszjyhtje, a.jsjFwLjzj, a.jsjJqLjzj, a.jsjHjLjZc);
	}
}
