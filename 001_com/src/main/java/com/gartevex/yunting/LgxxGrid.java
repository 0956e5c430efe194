/*
 * Carries eleven string values for one grid row, with getters and setters that store and return
 * them unchanged, so any field left unset reads as null.
 */
package com.gartevex.yunting;

public class LgxxGrid {
	public String bczgkyfs;
	public String bs;
	/**
	 * Every field, cpzgsl and dffpzgkpxe included, is a String, so no parsing, rounding or range
	 * check happens here; any conversion is left to whoever reads the value.
	 */
	public String cpzgsl;
	public String dffpzgkpxe;
	public String fpzlDm;
	public String fpzlMc;
	public String fs;
	public String lqfs;
	public String getBczgkyfs() {
		return bczgkyfs;
	}
	public String getBs() {
		return bs;
	}
	public String getCpzgsl() {
		return cpzgsl;
	}
	public String getDffpzgkpxe() {
		return dffpzgkpxe;
	}
	public String getFpzlDm() {
		return fpzlDm;
	}
	public String getFpzlMc() {
		return fpzlMc;
	}
	public String getFs() {
		return fs;
	}
	public String getLqfs() {
		return lqfs;
	}
	public String getMbfs() {
		return mbfs;
	}
	public String getMczggpsl() {
		return mczggpsl;
	}
	public String getMyzggpsl() {
		return myzggpsl;
	}
	public void setBczgkyfs(String bczgkyfs) {
		this.bczgkyfs = bczgkyfs;
	}
	public void setBs(String bs) {
		this.bs = bs;
	}
	public void setCpzgsl(String cpzgsl) {
		this.cpzgsl = cpzgsl;
	}
	public void setDffpzgkpxe(String dffpzgkpxe) {
		this.dffpzgkpxe = dffpzgkpxe;
	}
	public void setFpzlDm(String fpzlDm) {
		this.fpzlDm = fpzlDm;
	}
	public void setFpzlMc(String fpzlMc) {
		this.fpzlMc = fpzlMc;
	}
	public void setFs(String fs) {
		this.fs = fs;
	}
	public void setLqfs(String lqfs) {
		this.lqfs = lqfs;
	}
	public void setMbfs(String mbfs) {
		this.mbfs = mbfs;
	}
	public void setMczggpsl(String mczggpsl) {
		this.mczggpsl = mczggpsl;
	}
	public void setMyzggpsl(String myzggpsl) {
		this.myzggpsl = myzggpsl;
	}
	/**
	 * mbfs, mczggpsl and myzggpsl are declared last but are ordinary fields with the getters and
	 * setters above.
	 */
	public String mbfs;
	public String mczggpsl;
	public String myzggpsl;
}
