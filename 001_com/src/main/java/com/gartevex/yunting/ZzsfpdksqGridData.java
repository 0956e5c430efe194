/*
 * Carries one line item of nine string values, each described by its trailing comment, with
 * getters and setters that store and return them unchanged.
 */
package com.gartevex.yunting;

public class ZzsfpdksqGridData {
	public String	dj	;//	单价
	public String	dw	;//	计量单位
	public String	dwMc	;//	计量单位名称
	public String	ggxh	;//	规格型号
	public String	hwmc	;//	货物名称
	/**
	 * je, se, sl and zsl are held as text and nothing here relates them, so keeping se consistent
	 * with je and the rate is up to the code that sets them.
	 */
	public String	je	;//	金额
	public String	se	;//	税额
	public String	sl	;//	税率
	public String	zsl	;//	征收率
	public String getDj() {
		return dj;
	}
	public String getDw() {
		return dw;
	}
	public String getDwMc() {
		return dwMc;
	}
	public String getGgxh() {
		return ggxh;
	}
	public String getHwmc() {
		return hwmc;
	}
	public String getJe() {
		return je;
	}
	public String getSe() {
		return se;
	}
	public String getSl() {
		return sl;
	}
	public String getZsl() {
		return zsl;
	}
	public void setDj(String dj) {
		this.dj = dj;
	}
	public void setDw(String dw) {
		this.dw = dw;
	}
	public void setDwMc(String dwMc) {
		this.dwMc = dwMc;
	}
	public void setGgxh(String ggxh) {
		this.ggxh = ggxh;
	}
	public void setHwmc(String hwmc) {
		this.hwmc = hwmc;
	}
	public void setJe(String je) {
		this.je = je;
	}
	public void setSe(String se) {
		this.se = se;
	}
	public void setSl(String sl) {
		this.sl = sl;
	}
	public void setZsl(String zsl) {
		this.zsl = zsl;
	}
	
}
