/*
 * Data holder with five String and two int fields. All are public and also reachable through
 * getters and setters that pass values through unchanged.
 */
package com.gartevex.chat.common.bean;

public class TaxPackage {
	public String packageType;
	public String packageNum;
	public String operatorNum;
	/**
	 * money and traffic are ints that default to 0, so an unset value cannot be told from a real
	 * zero, and no unit is fixed here.
	 */
	public int money;
	public String operatorName;
	public String introduce;
	public int traffic;

	public String getPackageType() {
		return packageType;
	}

	public void setPackageType(String packageType) {
		this.packageType = packageType;
	}

	public String getPackageNum() {
		return packageNum;
	}

	public void setPackageNum(String packageNum) {
		this.packageNum = packageNum;
	}

	public String getOperatorNum() {
		return operatorNum;
	}

	public void setOperatorNum(String operatorNum) {
		this.operatorNum = operatorNum;
	}

	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public int getTraffic() {
		return traffic;
	}

	public void setTraffic(int traffic) {
		this.traffic = traffic;
	}
}
