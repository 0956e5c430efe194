package com.gartevex.client;

/** The registration's document part (zjxx): document type code and number. */
public class wydj_gt_zjxx {
	private String zjlxDm;
	private String zjhm;

	public void setZjlxDm(String zjlxDm) {
		this.zjlxDm = zjlxDm;
	}

	public void setZjhm(String zjhm) {
		this.zjhm = zjhm;
	}
}
