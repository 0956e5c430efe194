/*
 * Pairs two strings, jldwdm and jldwmc, as one row of the table named in the class comment.
 */
package com.gartevex.yunting;

public class Jilangdanwei {
	//计量单位表
	public String jldwdm;
	public String jldwmc;
	public String getJldwdm() {
		return jldwdm;
	}
	public String getJldwmc() {
		return jldwmc;
	}
	public void setJldwdm(String jldwdm) {
		this.jldwdm = jldwdm;
	}
	public void setJldwmc(String jldwmc) {
		this.jldwmc = jldwmc;
	}
			
}
