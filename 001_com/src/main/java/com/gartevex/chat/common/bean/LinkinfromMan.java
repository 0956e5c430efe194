/*
 * Data holder for six String fields behind get and set pairs that keep the field's lowercase
 * spelling, such as getname and setheadimage, so callers must use those exact forms.
 */
package com.gartevex.chat.common.bean;

public class LinkinfromMan {
	private String name;
	private String operNum;
	private String phone;
	private String position;
	private String headimage;
	/**
	 * A String here, unlike the int sex in Business.
	 */
	private String sex;

	public String getheadimage() {
		return headimage;
	}

	public void setheadimage(String headimage) {
		this.headimage = headimage;
	}

	public String getposition() {
		return position;
	}

	public void setposition(String position) {
		this.position = position;
	}

	public String getphone() {
		return phone;
	}

	public void setphone(String phone) {
		this.phone = phone;
	}

	public String getoperNum() {
		return operNum;
	}

	public void setoperNum(String operNum) {
		this.operNum = operNum;
	}

	public String getsex() {
		return sex;
	}

	public void setsex(String sex) {
		this.sex = sex;
	}

	public String getname() {
		return name;
	}

	public void setname(String name) {
		this.name = name;
	}

}
