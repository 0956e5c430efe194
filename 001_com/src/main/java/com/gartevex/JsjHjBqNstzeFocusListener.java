package com.gartevex;

/** Qysds_a_f2, 计算机、通信和其他电子设备制造业: fills the 本期纳税调整额 when it takes the focus. */
class JsjHjBqNstzeFocusListener extends DepreciationFocusListener {

	JsjHjBqNstzeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.jsjHjBqNstze, a.jsjFwBqzj, a.jsjJqBqzj, a.jsjHjBqKjzje);
	}
}
