package com.gartevex;

/** Qysds_a_f2, 计算机、通信和其他电子设备制造业: fills the 累计纳税调整额 when it takes the focus. */
class JsjHjLjNstzeFocusListener extends DepreciationFocusListener {

	JsjHjLjNstzeFocusListener(Qysds_a_f2 activity) {
		super(activity);
	}

	void fill(Qysds_a_f2 a) {
		difference(a, a.jsjHjLjNstze, a.jsjFwLjzj, a.jsjJqLjzj, a.jsjHjLjKjzje);
	}
}
