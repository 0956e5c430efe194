package com.gartevex.client;

import java.util.ArrayList;

/**
 * An individual-business registration as wydj_gt_djxx sends it to the app server's wyDj (Gson
 * writes each field under its name).
 */
public class wydj_gt_json {
	private String swsxDm;
	private wydj_gt_blxx blxx;
	private wydj_gt_zjxx zjxx;
	private String swdjlxDm;
	private ArrayList hhrxx;
	private ArrayList<wydj_gt_fdxx> fdxx;
	private Wydj_gt nsrxx;

	public void setSwsxDm(String swsxDm) {
		this.swsxDm = swsxDm;
	}

	public void setBlxx(wydj_gt_blxx blxx) {
		this.blxx = blxx;
	}

	public void setZjxx(wydj_gt_zjxx zjxx) {
		this.zjxx = zjxx;
	}

	public void setSwdjlxDm(String swdjlxDm) {
		this.swdjlxDm = swdjlxDm;
	}

	public void setHhrxx(ArrayList hhrxx) {
		this.hhrxx = hhrxx;
	}

	public void setFdxx(ArrayList<wydj_gt_fdxx> fdxx) {
		this.fdxx = fdxx;
	}

	public void setNsrxx(Wydj_gt nsrxx) {
		this.nsrxx = nsrxx;
	}
}
