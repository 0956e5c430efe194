package com.gartevex;

/** Qysds_a_f2, 计算机、通信和其他电子设备制造业: fills the 本期加速折旧优惠统计额 when it takes the focus. */
class JsjHjBqJszjyhtjeFocusListener extends DepreciationFocusListener {

	JsjHjBqJszjyhtjeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.jsjHjBqJszjyhtje, a.jsjFwBqzj, a.jsjJqBqzj, a.jsjHjBqZc);
	}
}
