/*
 * Holds one record as plain fields, each with a getter and a setter, and has no logic of its own.
 * There is an int _id, a group of string fields, the int fields huifu and read, forty zbmc fields
 * numbered 0 to 39, forty zbz fields with the same numbers, and a date string. It implements
 * Serializable, and every field is an int or a String, so the whole record can be serialized.
 */
package com.gartevex.client;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it, and instances serialized before the change then fail to
 * deserialize.
 */
public class Fxtx implements Serializable {
	/**
	 * Like huifu and read, this is 0 on a new instance until set, so an unset record looks the
	 * same as one whose value is 0.
	 */
	private int _id;
	private String nsrsbh;
	private String mobile;
	private String fxid;
	private String fxmc;
	private String shuikuan;
	/**
	 * The amount-like fields are held as text; nothing here parses or checks them, and none is
	 * derived from another.
	 */
	private String fakuan;
	private String zhinajin;
	private String heji;
	private String qksm;
	private int huifu;
	private int read;
	/**
	 * zbmc0 to zbmc39 are forty separate fields, not an array, so code that works by index must
	 * pick the matching numbered getter or setter; there is no lookup by index and no zbmc40.
	 */
	private String zbmc0;
	private String zbmc1;
	private String zbmc2;
	private String zbmc3;
	private String zbmc4;
	private String zbmc5;
	private String zbmc6;
	private String zbmc7;
	private String zbmc8;
	private String zbmc9;
	private String zbmc10;
	private String zbmc11;
	private String zbmc12;
	private String zbmc13;
	private String zbmc14;
	private String zbmc15;
	private String zbmc16;
	private String zbmc17;
	private String zbmc18;
	private String zbmc19;
	private String zbmc20;
	private String zbmc21;
	private String zbmc22;
	private String zbmc23;
	private String zbmc24;
	private String zbmc25;
	private String zbmc26;
	private String zbmc27;
	private String zbmc28;
	private String zbmc29;
	private String zbmc30;
	private String zbmc31;
	private String zbmc32;
	private String zbmc33;
	private String zbmc34;
	private String zbmc35;
	private String zbmc36;
	private String zbmc37;
	private String zbmc38;
	private String zbmc39;
	/**
	 * zbz0 to zbz39 line up with zbmc0 to zbmc39 by number, but nothing in the class links a zbmcN
	 * to its zbzN, so callers must keep each pair aligned themselves.
	 */
	private String zbz0;
	private String zbz1;
	private String zbz2;
	private String zbz3;
	private String zbz4;
	private String zbz5;
	private String zbz6;
	private String zbz7;
	private String zbz8;
	private String zbz9;
	private String zbz10;
	private String zbz11;
	private String zbz12;
	private String zbz13;
	private String zbz14;
	private String zbz15;
	private String zbz16;
	private String zbz17;
	private String zbz18;
	private String zbz19;
	private String zbz20;
	private String zbz21;
	private String zbz22;
	private String zbz23;
	private String zbz24;
	private String zbz25;
	private String zbz26;
	private String zbz27;
	private String zbz28;
	private String zbz29;
	private String zbz30;
	private String zbz31;
	private String zbz32;
	private String zbz33;
	private String zbz34;
	private String zbz35;
	private String zbz36;
	private String zbz37;
	private String zbz38;
	private String zbz39;
	/**
	 * Kept as a String with no format enforced, so sorting or comparing by it compares text, not
	 * time.
	 */
	private String date;
	/**
	 * Getters return the stored reference; because Strings are immutable, a caller cannot change a
	 * record through a returned value.
	 */
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public int getRead() {
		return read;
	}
	/**
	 * Any int is accepted; nothing limits read or huifu to particular values.
	 */
	public void setRead(int read) {
		this.read = read;
	}
	public int getHuifu() {
		return huifu;
	}
	public void setHuifu(int huifu) {
		this.huifu = huifu;
	}
	public String getQksm() {
		return qksm;
	}
	public void setQksm(String qksm) {
		this.qksm = qksm;
	}
	public String getShuikuan() {
		return shuikuan;
	}
	public void setShuikuan(String shuikuan) {
		this.shuikuan = shuikuan;
	}
	public String getZhinajin() {
		return zhinajin;
	}
	public void setZhinajin(String zhinajin) {
		this.zhinajin = zhinajin;
	}
	public String getFakuan() {
		return fakuan;
	}
	public void setFakuan(String fakuan) {
		this.fakuan = fakuan;
	}
	/**
	 * Returns exactly what setHeji stored; it is not computed from shuikuan, fakuan or zhinajin.
	 */
	public String getHeji() {
		return heji;
	}
	public void setHeji(String heji) {
		this.heji = heji;
	}
	public String getFxid() {
		return fxid;
	}
	public void setFxid(String fxid) {
		this.fxid = fxid;
	}
	public int get_id() {
		return _id;
	}
	public void set_id(int _id) {
		this._id = _id;
	}
	public String getNsrsbh() {
		return nsrsbh;
	}
	public void setNsrsbh(String nsrsbh) {
		this.nsrsbh = nsrsbh;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getFxmc() {
		return fxmc;
	}
	public void setFxmc(String fxmc) {
		this.fxmc = fxmc;
	}
	/**
	 * Each numbered accessor touches only its own field; for example, setZbmc3("x") leaves zbmc2
	 * and zbz3 unchanged.
	 */
	public String getZbmc0() {
		return zbmc0;
	}
	public void setZbmc0(String zbmc0) {
		this.zbmc0 = zbmc0;
	}
	public String getZbmc1() {
		return zbmc1;
	}
	public void setZbmc1(String zbmc1) {
		this.zbmc1 = zbmc1;
	}
	public String getZbmc2() {
		return zbmc2;
	}
	public void setZbmc2(String zbmc2) {
		this.zbmc2 = zbmc2;
	}
	public String getZbmc3() {
		return zbmc3;
	}
	public void setZbmc3(String zbmc3) {
		this.zbmc3 = zbmc3;
	}
	public String getZbmc4() {
		return zbmc4;
	}
	public void setZbmc4(String zbmc4) {
		this.zbmc4 = zbmc4;
	}
	public String getZbmc5() {
		return zbmc5;
	}
	public void setZbmc5(String zbmc5) {
		this.zbmc5 = zbmc5;
	}
	public String getZbmc6() {
		return zbmc6;
	}
	public void setZbmc6(String zbmc6) {
		this.zbmc6 = zbmc6;
	}
	public String getZbmc7() {
		return zbmc7;
	}
	public void setZbmc7(String zbmc7) {
		this.zbmc7 = zbmc7;
	}
	public String getZbmc8() {
		return zbmc8;
	}
	public void setZbmc8(String zbmc8) {
		this.zbmc8 = zbmc8;
	}
	public String getZbmc9() {
		return zbmc9;
	}
	public void setZbmc9(String zbmc9) {
		this.zbmc9 = zbmc9;
	}
	/**
	 * From 10 upward the numbers have two digits; zbmc10 is its own field, not related to zbmc1.
	 */
	public String getZbmc10() {
		return zbmc10;
	}
	public void setZbmc10(String zbmc10) {
		this.zbmc10 = zbmc10;
	}
	public String getZbmc11() {
		return zbmc11;
	}
	public void setZbmc11(String zbmc11) {
		this.zbmc11 = zbmc11;
	}
	public String getZbmc12() {
		return zbmc12;
	}
	public void setZbmc12(String zbmc12) {
		this.zbmc12 = zbmc12;
	}
	public String getZbmc13() {
		return zbmc13;
	}
	public void setZbmc13(String zbmc13) {
		this.zbmc13 = zbmc13;
	}
	public String getZbmc14() {
		return zbmc14;
	}
	public void setZbmc14(String zbmc14) {
		this.zbmc14 = zbmc14;
	}
	public String getZbmc15() {
		return zbmc15;
	}
	public void setZbmc15(String zbmc15) {
		this.zbmc15 = zbmc15;
	}
	public String getZbmc16() {
		return zbmc16;
	}
	public void setZbmc16(String zbmc16) {
		this.zbmc16 = zbmc16;
	}
	public String getZbmc17() {
		return zbmc17;
	}
	public void setZbmc17(String zbmc17) {
		this.zbmc17 = zbmc17;
	}
	public String getZbmc18() {
		return zbmc18;
	}
	public void setZbmc18(String zbmc18) {
		this.zbmc18 = zbmc18;
	}
	public String getZbmc19() {
		return zbmc19;
	}
	public void setZbmc19(String zbmc19) {
		this.zbmc19 = zbmc19;
	}
	public String getZbmc20() {
		return zbmc20;
	}
	public void setZbmc20(String zbmc20) {
		this.zbmc20 = zbmc20;
	}
	public String getZbmc21() {
		return zbmc21;
	}
	public void setZbmc21(String zbmc21) {
		this.zbmc21 = zbmc21;
	}
	public String getZbmc22() {
		return zbmc22;
	}
	public void setZbmc22(String zbmc22) {
		this.zbmc22 = zbmc22;
	}
	public String getZbmc23() {
		return zbmc23;
	}
	public void setZbmc23(String zbmc23) {
		this.zbmc23 = zbmc23;
	}
	public String getZbmc24() {
		return zbmc24;
	}
	public void setZbmc24(String zbmc24) {
		this.zbmc24 = zbmc24;
	}
	public String getZbmc25() {
		return zbmc25;
	}
	public void setZbmc25(String zbmc25) {
		this.zbmc25 = zbmc25;
	}
	public String getZbmc26() {
		return zbmc26;
	}
	public void setZbmc26(String zbmc26) {
		this.zbmc26 = zbmc26;
	}
	public String getZbmc27() {
		return zbmc27;
	}
	public void setZbmc27(String zbmc27) {
		this.zbmc27 = zbmc27;
	}
	public String getZbmc28() {
		return zbmc28;
	}
	public void setZbmc28(String zbmc28) {
		this.zbmc28 = zbmc28;
	}
	public String getZbmc29() {
		return zbmc29;
	}
	public void setZbmc29(String zbmc29) {
		this.zbmc29 = zbmc29;
	}
	public String getZbmc30() {
		return zbmc30;
	}
	public void setZbmc30(String zbmc30) {
		this.zbmc30 = zbmc30;
	}
	public String getZbmc31() {
		return zbmc31;
	}
	public void setZbmc31(String zbmc31) {
		this.zbmc31 = zbmc31;
	}
	public String getZbmc32() {
		return zbmc32;
	}
	public void setZbmc32(String zbmc32) {
		this.zbmc32 = zbmc32;
	}
	public String getZbmc33() {
		return zbmc33;
	}
	public void setZbmc33(String zbmc33) {
		this.zbmc33 = zbmc33;
	}
	public String getZbmc34() {
		return zbmc34;
	}
	public void setZbmc34(String zbmc34) {
		this.zbmc34 = zbmc34;
	}
	public String getZbmc35() {
		return zbmc35;
	}
	public void setZbmc35(String zbmc35) {
		this.zbmc35 = zbmc35;
	}
	public String getZbmc36() {
		return zbmc36;
	}
	public void setZbmc36(String zbmc36) {
		this.zbmc36 = zbmc36;
	}
	public String getZbmc37() {
		return zbmc37;
	}
	public void setZbmc37(String zbmc37) {
		this.zbmc37 = zbmc37;
	}
	public String getZbmc38() {
		return zbmc38;
	}
	public void setZbmc38(String zbmc38) {
		this.zbmc38 = zbmc38;
	}
	/**
	 * Last of the zbmc series; the next accessors start the zbz series again at 0.
	 */
	public String getZbmc39() {
		return zbmc39;
	}
	public void setZbmc39(String zbmc39) {
		this.zbmc39 = zbmc39;
	}
	public String getZbz0() {
		return zbz0;
	}
	public void setZbz0(String zbz0) {
		this.zbz0 = zbz0;
	}
	public String getZbz1() {
		return zbz1;
	}
	public void setZbz1(String zbz1) {
		this.zbz1 = zbz1;
	}
	public String getZbz2() {
		return zbz2;
	}
	public void setZbz2(String zbz2) {
		this.zbz2 = zbz2;
	}
	public String getZbz3() {
		return zbz3;
	}
	public void setZbz3(String zbz3) {
		this.zbz3 = zbz3;
	}
	public String getZbz4() {
		return zbz4;
	}
	public void setZbz4(String zbz4) {
		this.zbz4 = zbz4;
	}
	public String getZbz5() {
		return zbz5;
	}
	public void setZbz5(String zbz5) {
		this.zbz5 = zbz5;
	}
	public String getZbz6() {
		return zbz6;
	}
	public void setZbz6(String zbz6) {
		this.zbz6 = zbz6;
	}
	public String getZbz7() {
		return zbz7;
	}
	public void setZbz7(String zbz7) {
		this.zbz7 = zbz7;
	}
	public String getZbz8() {
		return zbz8;
	}
	public void setZbz8(String zbz8) {
		this.zbz8 = zbz8;
	}
	public String getZbz9() {
		return zbz9;
	}
	public void setZbz9(String zbz9) {
		this.zbz9 = zbz9;
	}
	public String getZbz10() {
		return zbz10;
	}
	public void setZbz10(String zbz10) {
		this.zbz10 = zbz10;
	}
	public String getZbz11() {
		return zbz11;
	}
	public void setZbz11(String zbz11) {
		this.zbz11 = zbz11;
	}
	public String getZbz12() {
		return zbz12;
	}
	public void setZbz12(String zbz12) {
		this.zbz12 = zbz12;
	}
	public String getZbz13() {
		return zbz13;
	}
	public void setZbz13(String zbz13) {
		this.zbz13 = zbz13;
	}
	public String getZbz14() {
		return zbz14;
	}
	public void setZbz14(String zbz14) {
		this.zbz14 = zbz14;
	}
	public String getZbz15() {
		return zbz15;
	}
	public void setZbz15(String zbz15) {
		this.zbz15 = zbz15;
	}
	public String getZbz16() {
		return zbz16;
	}
	public void setZbz16(String zbz16) {
		this.zbz16 = zbz16;
	}
	public String getZbz17() {
		return zbz17;
	}
	public void setZbz17(String zbz17) {
		this.zbz17 = zbz17;
	}
	public String getZbz18() {
		return zbz18;
	}
	public void setZbz18(String zbz18) {
		this.zbz18 = zbz18;
	}
	public String getZbz19() {
		return zbz19;
	}
	public void setZbz19(String zbz19) {
		this.zbz19 = zbz19;
	}
	public String getZbz20() {
		return zbz20;
	}
	public void setZbz20(String zbz20) {
		this.zbz20 = zbz20;
	}
	public String getZbz21() {
		return zbz21;
	}
	public void setZbz21(String zbz21) {
		this.zbz21 = zbz21;
	}
	public String getZbz22() {
		return zbz22;
	}
	public void setZbz22(String zbz22) {
		this.zbz22 = zbz22;
	}
	public String getZbz23() {
		return zbz23;
	}
	public void setZbz23(String zbz23) {
		this.zbz23 = zbz23;
	}
	public String getZbz24() {
		return zbz24;
	}
	public void setZbz24(String zbz24) {
		this.zbz24 = zbz24;
	}
	public String getZbz25() {
		return zbz25;
	}
	public void setZbz25(String zbz25) {
		this.zbz25 = zbz25;
	}
	public String getZbz26() {
		return zbz26;
	}
	public void setZbz26(String zbz26) {
		this.zbz26 = zbz26;
	}
	public String getZbz27() {
		return zbz27;
	}
	public void setZbz27(String zbz27) {
		this.zbz27 = zbz27;
	}
	public String getZbz28() {
		return zbz28;
	}
	public void setZbz28(String zbz28) {
		this.zbz28 = zbz28;
	}
	public String getZbz29() {
		return zbz29;
	}
	public void setZbz29(String zbz29) {
		this.zbz29 = zbz29;
	}
	public String getZbz30() {
		return zbz30;
	}
	public void setZbz30(String zbz30) {
		this.zbz30 = zbz30;
	}
	public String getZbz31() {
		return zbz31;
	}
	public void setZbz31(String zbz31) {
		this.zbz31 = zbz31;
	}
	public String getZbz32() {
		return zbz32;
	}
	public void setZbz32(String zbz32) {
		this.zbz32 = zbz32;
	}
	public String getZbz33() {
		return zbz33;
	}
	public void setZbz33(String zbz33) {
		this.zbz33 = zbz33;
	}
	public String getZbz34() {
		return zbz34;
	}
	public void setZbz34(String zbz34) {
		this.zbz34 = zbz34;
	}
	public String getZbz35() {
		return zbz35;
	}
	public void setZbz35(String zbz35) {
		this.zbz35 = zbz35;
	}
	public String getZbz36() {
		return zbz36;
	}
	public void setZbz36(String zbz36) {
		this.zbz36 = zbz36;
	}
	public String getZbz37() {
		return zbz37;
	}
	public void setZbz37(String zbz37) {
		this.zbz37 = zbz37;
	}
	public String getZbz38() {
		return zbz38;
	}
	public void setZbz38(String zbz38) {
		this.zbz38 = zbz38;
	}
	/**
	 * Last accessor in the class; the zbmc and zbz blocks together hold 80 fields, each with one
	 * getter and one setter.
	 */
	public String getZbz39() {
		return zbz39;
	}
	public void setZbz39(String zbz39) {
		this.zbz39 = zbz39;
	}

}
