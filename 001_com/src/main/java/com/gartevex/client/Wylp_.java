package com.gartevex.client;

/** One invoice-collection request of Wylp: its field names are the keys of the JSON that Gson makes of it. */
public class Wylp_ {
	private String bs, fpdm, fpzldm, fpzlmc, fs, mbfs, nsrsbh;

	public void setBs(String bs) {
		this.bs = bs;
	}

	public void setFpdm(String fpdm) {
		this.fpdm = fpdm;
	}

	public void setFpzldm(String fpzldm) {
		this.fpzldm = fpzldm;
	}

	public void setFpzlmc(String fpzlmc) {
		this.fpzlmc = fpzlmc;
	}

	public void setFs(String fs) {
		this.fs = fs;
	}

	public void setMbfs(String mbfs) {
		this.mbfs = mbfs;
	}

	public void setNsrsbh(String nsrsbh) {
		this.nsrsbh = nsrsbh;
	}
}
