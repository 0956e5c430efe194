/*
 * Holds one branch entry's five values, written only through setters and never read back here;
 * _uid is an int starting at 0, the rest Strings starting null.
 */
package com.gartevex.client;

/** One branch (fdxx) of an individual-business registration. */
public class wydj_gt_fdxx {
	private int _uid;
	private String state;
	private String fdnsrsbh;
	private String fdmc;
	private String fddz;

	public void set_uid(int _uid) {
		this._uid = _uid;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setFdnsrsbh(String fdnsrsbh) {
		this.fdnsrsbh = fdnsrsbh;
	}

	public void setFdmc(String fdmc) {
		this.fdmc = fdmc;
	}

	public void setFddz(String fddz) {
		this.fddz = fddz;
	}
}
