package com.gartevex.client;

/**
 * A recipient for a notice: a tax organ (type 0) or a taxpayer (type 1), as InformLinkManDB keeps it
 * and the choose screens list it (selected 1 = ticked).
 */
public class SamOrgan {
	private int _id;
	private String organName;
	private String organNum;
	private String shortName;
	private String phone;
	private int type;
	private int selected;
	private int nableNum;

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public String getOrganName() {
		return organName;
	}

	public void setOrganName(String organName) {
		this.organName = organName;
	}

	public String getOrganNum() {
		return organNum;
	}

	public void setOrganNum(String organNum) {
		this.organNum = organNum;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getSelected() {
		return selected;
	}

	public void setSelected(int selected) {
		this.selected = selected;
	}

	public int getNableNum() {
		return nableNum;
	}

	public void setNableNum(int nableNum) {
		this.nableNum = nableNum;
	}
}
