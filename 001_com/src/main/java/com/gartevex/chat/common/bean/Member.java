/*
 * Holds one colleague's contact details. Each field has a plain getter and setter that store the
 * value as given, with no checks, so null strings pass through unchanged.
 */
package com.gartevex.chat.common.bean;

import java.io.Serializable;

/**
 * A colleague in a contact list (UserDB, UsersHandler, Linkman, ChoseTaxLinkman). Serializable:
 * ChoseTaxLinkman receives it as the "member" extra.
 */
public class Member implements Serializable {
	/**
	 * A fixed UID lets an instance serialized with these fields be read back; renaming a field or
	 * changing its type breaks that.
	 */
	private static final long serialVersionUID = 1L;
	private String selfNum;
	private String friendNum;
	private String name;
	private String headImage;
	private String position;
	private String phone;
	private String email;
	private String groupName;
	private String unitName;
	/**
	 * false until setOnline is called.
	 */
	private boolean online;
	/**
	 * 0 until setSex is called; no range is checked.
	 */
	private int sex;

	public String getSelfNum() {
		return selfNum;
	}

	public void setSelfNum(String selfNum) {
		this.selfNum = selfNum;
	}

	public String getFriendNum() {
		return friendNum;
	}

	public void setFriendNum(String friendNum) {
		this.friendNum = friendNum;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHeadImage() {
		return headImage;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}
}
