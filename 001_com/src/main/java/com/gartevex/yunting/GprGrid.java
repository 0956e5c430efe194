/*
 * Carries four string values, gprxm, sfzjhm, sfzjzlDm and sfzjzlMc, each reachable as a public
 * field or through its getter and setter; nothing is validated and unset values stay null.
 */
package com.gartevex.yunting;

public class GprGrid {
	public String gprxm;
	public String sfzjhm;
	public String sfzjzlDm;
	public String sfzjzlMc;
	public String getGprxm() {
		return gprxm;
	}
	public String getSfzjhm() {
		return sfzjhm;
	}
	public String getSfzjzlDm() {
		return sfzjzlDm;
	}
	public String getSfzjzlMc() {
		return sfzjzlMc;
	}
	public void setGprxm(String gprxm) {
		this.gprxm = gprxm;
	}
	public void setSfzjhm(String sfzjhm) {
		this.sfzjhm = sfzjhm;
	}
	public void setSfzjzlDm(String sfzjzlDm) {
		this.sfzjzlDm = sfzjzlDm;
	}
	public void setSfzjzlMc(String sfzjzlMc) {
		this.sfzjzlMc = sfzjzlMc;
	}
	
}
