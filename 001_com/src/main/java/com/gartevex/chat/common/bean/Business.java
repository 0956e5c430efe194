/*
 * Data holder with nine private String fields and an int sex, each reached through a getter and
 * setter that store and return the value unchanged. Nothing is checked, and unset fields read as
 * null or 0.
 */
package com.gartevex.chat.common.bean;

public class Business {
	private String payerNum;
	private String payerPasd;
	private String payerName;
	private String busName;
	/**
	 * operNum is also a String field in LinkinfromMan.
	 */
	private String operNum;
	private String phone;
	private String headImage;
	private String email;
	private String scope;
	/**
	 * An int here, while LinkinfromMan keeps sex as a String, so copying between the two needs a
	 * conversion.
	 */
	private int sex;

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public String getPayerNum() {
		return payerNum;
	}

	public void setPayerNum(String payerNum) {
		this.payerNum = payerNum;
	}

	public String getPayerPasd() {
		return payerPasd;
	}

	public void setPayerPasd(String payerPasd) {
		this.payerPasd = payerPasd;
	}

	public String getPayerName() {
		return payerName;
	}

	public void setPayerName(String payerName) {
		this.payerName = payerName;
	}

	public String getBusName() {
		return busName;
	}

	public void setBusName(String busName) {
		this.busName = busName;
	}

	public String getOperNum() {
		return operNum;
	}

	public void setOperNum(String operNum) {
		this.operNum = operNum;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getHeadImage() {
		return headImage;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

}
