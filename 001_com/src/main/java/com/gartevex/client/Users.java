/*
 * Holds one contact's fields, each setter storing its value unchanged and each getter returning
 * it, with no checks, so a fresh object has null strings, 0 for Sex and Selected, and Online
 * false.
 */
package com.gartevex.client;

/**
 * A chat contact as UserDBto keeps it: Jid is the account part of the XMPP address, UserNum the
 * staff or taxpayer number, Sex 0 man and 1 woman, GroupName "system" (tax office) or "business".
 */
public class Users {
	private int _id;
	private String Jid;
	private String UserNum;
	private String UserName;
	private String HeadImage;
	private String Position;
	private String Phone;
	private String Email;
	private String UnitName;
	/**
	 * Stored exactly as given, with no check against the two group names, so any other string is
	 * kept too.
	 */
	private String GroupName;
	/**
	 * Any int is stored; nothing here limits it to 0 or 1, so code that maps it for display must
	 * handle other values.
	 */
	private int Sex;
	private int Selected;
	/**
	 * A boolean defaulting to false, so a contact reads as offline until setOnline(true) is
	 * called.
	 */
	private boolean Online;

	public void set_id(int _id) {
		this._id = _id;
	}

	public String getJid() {
		return Jid;
	}

	public void setJid(String jid) {
		Jid = jid;
	}

	public String getUserNum() {
		return UserNum;
	}

	public void setUserNum(String userNum) {
		UserNum = userNum;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getHeadImage() {
		return HeadImage;
	}

	public void setHeadImage(String headImage) {
		HeadImage = headImage;
	}

	public String getPosition() {
		return Position;
	}

	public void setPosition(String position) {
		Position = position;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getUnitName() {
		return UnitName;
	}

	public void setUnitName(String unitName) {
		UnitName = unitName;
	}

	public String getGroupName() {
		return GroupName;
	}

	public void setGroupName(String groupName) {
		GroupName = groupName;
	}

	public int getSex() {
		return Sex;
	}

	public void setSex(int sex) {
		Sex = sex;
	}

	public void setSelected(int selected) {
		Selected = selected;
	}

	public boolean isOnline() {
		return Online;
	}

	public void setOnline(boolean online) {
		Online = online;
	}
}
