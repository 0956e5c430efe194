/*
 * Holder for four String values with matching getters and setters; the fields are also public, so
 * code may read or write them directly, and each is null until set.
 */
package com.gartevex.camera;

public class Scdzyx {
	public String nsrsbh;
	public String swsx_dl_dm;
	public String fbzlmc;
	public String fbzldata;
	
	public String getNsrsbh() {
		return nsrsbh;
	}
	public void setNsrsbh(String nsrsbh) {
		this.nsrsbh = nsrsbh;
	}
	public String getFbzldata() {
		return fbzldata;
	}
	public void setFbzldata(String fbzldata) {
		this.fbzldata = fbzldata;
	}
	public String getSwsx_dl_dm() {
		return swsx_dl_dm;
	}
	public void setSwsx_dl_dm(String swsx_dl_dm) {
		this.swsx_dl_dm = swsx_dl_dm;
	}
	public String getFbzlmc() {
		return fbzlmc;
	}
	public void setFbzlmc(String fbzlmc) {
		this.fbzlmc = fbzlmc;
	}
}
