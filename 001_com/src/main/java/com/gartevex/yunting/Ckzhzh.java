/*
 * Holds one deposit-account record as 21 string fields, listed in the field table below, with a
 * public getter and setter for each. Nothing is computed or checked here. A setter stores its
 * argument as given and a getter returns the stored value. A record can be filled and read through
 * the methods or through the public fields directly, in any order, and a field never set reads as
 * null.
 */
package com.gartevex.yunting;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field null.
 */
public class Ckzhzh {
	//FIELD         NODEVALUE     
	//djkskzhbz     地税扣款账户标识                                        
	//ckzhuuid      存款账户标识                                          
	//bz            币种                                              
	//khrq          开户日期                                            
	//yhkhdjzh      银行开户单据号                              
	//tfzhbz        退付账户标识                        
	//yhhbdm        银行货币代码                                          
	//hbszdm        货币种类代码                                          
	//yhyywddm      银行业务网点代码                                        
	//sxjfzhbz      税收缴付账户标识                                        
	//xzqhszdm      行政区划代码                                          
	//yhzh          银行账号                                            
	//zhmc          账户名称                                            
	//tszhbz        特殊账户标识                                          
	//yhzhxzdm      账户性质代码                                          
	//cktszhbz      存款特殊账户标识     
	//sjgsdq        省级归属地区                                          
	//sxjszhbz      税收缴税账户标识                                        
	//ffrq          发放日期                                            
	//lcslid        流程实例id                                          
	//nsrsbh        纳税人识别号       
	public String bz                       ;
	/**
	 * Dates such as khrq and ffrq are plain strings, so no format is parsed or enforced; the text
	 * set is the text returned.
	 */
	public String khrq ;
	public String yhkhdjzh;
	public String tfzhbz ;
	public String yhhbdm ;
	public String hbszdm;
	public String yhyywddm ;
	public String sxjfzhbz ;
	public String xzqhszdm;
	/**
	 * Being a String, yhzh keeps leading zeros and any number of digits exactly as set.
	 */
	public String yhzh ;
	public String zhmc ;
	public String tszhbz ;
	public String yhzhxzdm ;
	public String cktszhbz ;
	public String sjgsdq ;
	public String sxjszhbz ;
	/**
	 * The flag fields ending in bz are strings too, so no set of allowed values is enforced here.
	 */
	public String djkskzhbz ;
	public String ffrq ;
	public String lcslid;
	/**
	 * Getters are in alphabetical order of field name, not declaration order, and each returns the
	 * current value or null.
	 */
	public String getBz() {
		return bz;
	}
	public String getCktszhbz() {
		return cktszhbz;
	}
	public String getCkzhuuid() {
		return ckzhuuid;
	}
	public String getDjkskzhbz() {
		return djkskzhbz;
	}
	public String getFfrq() {
		return ffrq;
	}
	public String getHbszdm() {
		return hbszdm;
	}
	public String getKhrq() {
		return khrq;
	}
	public String getLcslid() {
		return lcslid;
	}
	public String getNsrsbh() {
		return nsrsbh;
	}
	public String getSjgsdq() {
		return sjgsdq;
	}
	public String getSxjfzhbz() {
		return sxjfzhbz;
	}
	public String getSxjszhbz() {
		return sxjszhbz;
	}
	public String getTfzhbz() {
		return tfzhbz;
	}
	public String getTszhbz() {
		return tszhbz;
	}
	public String getXzqhszdm() {
		return xzqhszdm;
	}
	public String getYhhbdm() {
		return yhhbdm;
	}
	public String getYhkhdjzh() {
		return yhkhdjzh;
	}
	public String getYhyywddm() {
		return yhyywddm;
	}
	public String getYhzh() {
		return yhzh;
	}
	public String getYhzhxzdm() {
		return yhzhxzdm;
	}
	public String getZhmc() {
		return zhmc;
	}
	/**
	 * Each setter overwrites its field with the argument, null included, with no trimming or
	 * validation; a later call replaces an earlier value.
	 */
	public void setBz(String bz) {
		this.bz = bz;
	}
	public void setCktszhbz(String cktszhbz) {
		this.cktszhbz = cktszhbz;
	}
	public void setCkzhuuid(String ckzhuuid) {
		this.ckzhuuid = ckzhuuid;
	}
	public void setDjkskzhbz(String djkskzhbz) {
		this.djkskzhbz = djkskzhbz;
	}
	public void setFfrq(String ffrq) {
		this.ffrq = ffrq;
	}
	public void setHbszdm(String hbszdm) {
		this.hbszdm = hbszdm;
	}
	public void setKhrq(String khrq) {
		this.khrq = khrq;
	}
	public void setLcslid(String lcslid) {
		this.lcslid = lcslid;
	}
	public void setNsrsbh(String nsrsbh) {
		this.nsrsbh = nsrsbh;
	}
	public void setSjgsdq(String sjgsdq) {
		this.sjgsdq = sjgsdq;
	}
	public void setSxjfzhbz(String sxjfzhbz) {
		this.sxjfzhbz = sxjfzhbz;
	}
	public void setSxjszhbz(String sxjszhbz) {
		this.sxjszhbz = sxjszhbz;
	}
	public void setTfzhbz(String tfzhbz) {
		this.tfzhbz = tfzhbz;
	}
	public void setTszhbz(String tszhbz) {
		this.tszhbz = tszhbz;
	}
	public void setXzqhszdm(String xzqhszdm) {
		this.xzqhszdm = xzqhszdm;
	}
	public void setYhhbdm(String yhhbdm) {
		this.yhhbdm = yhhbdm;
	}
	public void setYhkhdjzh(String yhkhdjzh) {
		this.yhkhdjzh = yhkhdjzh;
	}
	public void setYhyywddm(String yhyywddm) {
		this.yhyywddm = yhyywddm;
	}
	public void setYhzh(String yhzh) {
		this.yhzh = yhzh;
	}
	public void setYhzhxzdm(String yhzhxzdm) {
		this.yhzhxzdm = yhzhxzdm;
	}
	public void setZhmc(String zhmc) {
		this.zhmc = zhmc;
	}
	/**
	 * ckzhuuid and nsrsbh are declared after the methods, which Java allows, and still have their
	 * getters and setters above.
	 */
	public String ckzhuuid;
	public String nsrsbh ;
}
