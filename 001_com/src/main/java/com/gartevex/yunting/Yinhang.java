/*
 * Pairs two strings, yhwddm and yhwdmc, as one row of the table named in the class comment.
 */
package com.gartevex.yunting;

public class Yinhang {
	// 银行网点代码表     
	public String yhwddm;
	public String yhwdmc;
	public String getYhwddm() {
		return yhwddm;
	}
	public String getYhwdmc() {
		return yhwdmc;
	}
	public void setYhwddm(String yhwddm) {
		this.yhwddm = yhwddm;
	}
	public void setYhwdmc(String yhwdmc) {
		this.yhwdmc = yhwdmc;
	}
	
	
}
