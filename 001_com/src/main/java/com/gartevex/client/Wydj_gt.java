/*
 * Collects the form's values in private fields that callers fill only through setters; there are
 * no getters, so nothing reads the values back except code that reaches the fields directly. Every
 * field is a String, so no parsing, format or range check happens here, and any field left unset
 * stays null.
 */
package com.gartevex.client;

/**
 * The taxpayer part (nsrxx) of an individual-business registration as wydj_gt_djxx fills it; Gson
 * writes each field under its name, in this order (gshbz is followed by gshbzText).
 */
public class Wydj_gt {
	/**
	 * zcdz_mx, zcdz_qx and zcdz are three separate fields; none is built from the others, so a
	 * caller must set each one it needs.
	 */
	private String zcdz_mx;
	private String nsrsbh;
	private String nsrmc;
	/**
	 * Seven fields have a matching Text field (zzxsDm, gshbz, gsdjjgMc, zzlbDm, jyfsDm, frzjlxDm,
	 * gjDm); each of the two is set separately and nothing keeps them in step, so changing one
	 * without its partner leaves them disagreeing.
	 */
	private String zzxsDmText;
	private String zzxsDm;
	private String zcdYb;
	private String zcdz_qx;
	private String scjydz;
	private String zcdz;
	private String zcdDhhm;
	private String dhhm;
	private String zzjgDm;
	private String gshbz;
	private String gshbzText;
	private String gsdjjgMc;
	private String gsdjjgMcText;
	private String zzlbDm;
	private String zzlbDmText;
	private String gsdjzzh;
	private String gsfzrq;
	/**
	 * Set by its own setter like the rest; the class never fills it from the clock, so it stays
	 * null unless a caller sets it.
	 */
	private String time;
	private String kyslrq;
	private String scjyqxQ;
	private String scjyqxZ;
	private String hhrs;
	private String cyrs;
	private String gdrs;
	private String wzwz;
	private String jyfw;
	private String jyfsDm;
	private String jyfsDmText;
	private String zyyw;
	private String jyyw;
	/**
	 * fddbrmc and the fr fields below are each set independently; nothing here links their values
	 * or checks that they are filled together.
	 */
	private String fddbrmc;
	private String hj;
	private String frYddhhm;
	private String frzjlxDm;
	/**
	 * Separate from the zjhm of wydj_gt_zjxx; setting one leaves the other as it was.
	 */
	private String zjhm;
	private String frzjlxDmText;
	private String gjDm;
	private String gjDmText;
	private String frDhhm;
	private String frDydz;
	private String pagesize;

	/**
	 * Every setter stores its argument as given, null and empty string included, with no trimming,
	 * and a second call replaces the first value.
	 */
	public void setZcdz_mx(String zcdz_mx) {
		this.zcdz_mx = zcdz_mx;
	}

	public void setNsrsbh(String nsrsbh) {
		this.nsrsbh = nsrsbh;
	}

	public void setNsrmc(String nsrmc) {
		this.nsrmc = nsrmc;
	}

	public void setZzxsDmText(String zzxsDmText) {
		this.zzxsDmText = zzxsDmText;
	}

	public void setZzxsDm(String zzxsDm) {
		this.zzxsDm = zzxsDm;
	}

	public void setZcdYb(String zcdYb) {
		this.zcdYb = zcdYb;
	}

	public void setZcdz_qx(String zcdz_qx) {
		this.zcdz_qx = zcdz_qx;
	}

	public void setScjydz(String scjydz) {
		this.scjydz = scjydz;
	}

	public void setZcdz(String zcdz) {
		this.zcdz = zcdz;
	}

	public void setZcdDhhm(String zcdDhhm) {
		this.zcdDhhm = zcdDhhm;
	}

	public void setDhhm(String dhhm) {
		this.dhhm = dhhm;
	}

	public void setZzjgDm(String zzjgDm) {
		this.zzjgDm = zzjgDm;
	}

	public void setGshbz(String gshbz) {
		this.gshbz = gshbz;
	}

	public void setGshbzText(String gshbzText) {
		this.gshbzText = gshbzText;
	}

	public void setGsdjjgMc(String gsdjjgMc) {
		this.gsdjjgMc = gsdjjgMc;
	}

	public void setGsdjjgMcText(String gsdjjgMcText) {
		this.gsdjjgMcText = gsdjjgMcText;
	}

	public void setZzlbDm(String zzlbDm) {
		this.zzlbDm = zzlbDm;
	}

	public void setZzlbDmText(String zzlbDmText) {
		this.zzlbDmText = zzlbDmText;
	}

	public void setGsdjzzh(String gsdjzzh) {
		this.gsdjzzh = gsdjzzh;
	}

	public void setGsfzrq(String gsfzrq) {
		this.gsfzrq = gsfzrq;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setKyslrq(String kyslrq) {
		this.kyslrq = kyslrq;
	}

	public void setScjyqxQ(String scjyqxQ) {
		this.scjyqxQ = scjyqxQ;
	}

	public void setScjyqxZ(String scjyqxZ) {
		this.scjyqxZ = scjyqxZ;
	}

	public void setHhrs(String hhrs) {
		this.hhrs = hhrs;
	}

	public void setCyrs(String cyrs) {
		this.cyrs = cyrs;
	}

	public void setGdrs(String gdrs) {
		this.gdrs = gdrs;
	}

	public void setWzwz(String wzwz) {
		this.wzwz = wzwz;
	}

	public void setJyfw(String jyfw) {
		this.jyfw = jyfw;
	}

	public void setJyfsDm(String jyfsDm) {
		this.jyfsDm = jyfsDm;
	}

	public void setJyfsDmText(String jyfsDmText) {
		this.jyfsDmText = jyfsDmText;
	}

	public void setZyyw(String zyyw) {
		this.zyyw = zyyw;
	}

	public void setJyyw(String jyyw) {
		this.jyyw = jyyw;
	}

	public void setFddbrmc(String fddbrmc) {
		this.fddbrmc = fddbrmc;
	}

	public void setHj(String hj) {
		this.hj = hj;
	}

	public void setFrYddhhm(String frYddhhm) {
		this.frYddhhm = frYddhhm;
	}

	public void setFrzjlxDm(String frzjlxDm) {
		this.frzjlxDm = frzjlxDm;
	}

	public void setZjhm(String zjhm) {
		this.zjhm = zjhm;
	}

	public void setFrzjlxDmText(String frzjlxDmText) {
		this.frzjlxDmText = frzjlxDmText;
	}

	public void setGjDm(String gjDm) {
		this.gjDm = gjDm;
	}

	public void setGjDmText(String gjDmText) {
		this.gjDmText = gjDmText;
	}

	public void setFrDhhm(String frDhhm) {
		this.frDhhm = frDhhm;
	}

	public void setFrDydz(String frDydz) {
		this.frDydz = frDydz;
	}

	public void setPagesize(String pagesize) {
		this.pagesize = pagesize;
	}
}
