/*
 * Plain result holder whose six fields each have a public getter and setter, so any caller can
 * read and replace them. The int codes default to 0, and the arrays and the Date default to null
 * until set.
 */
package com.ss.security.bssp.bean;

import java.util.Date;

public class ResultVO {

	
	private byte[] keyData;
	
	private byte[] decoderet;
	
	private byte[] outData;
	
	private int retCode;
	
	private int signret;
	
	private Date deadTime;
	
	
	
	

	public Date getDeadTime() {
		return deadTime;
	}

	public byte[] getDecoderet() {
		return decoderet;
	}


	public byte[] getKeyData() {
		return keyData;
	}


	public byte[] getOutData() {
		return outData;
	}


	public int getRetCode() {
		return retCode;
	}


	public int getSignret() {
		return signret;
	}


	/**
	 * Stores the Date reference as given, so a caller that later changes that Date also changes
	 * the stored deadTime.
	 */
	public void setDeadTime(final Date deadTime) {
		this.deadTime = deadTime;
	}


	
	public void setDecoderet(final byte[] decoderet) {
		this.decoderet = decoderet;
	}


	public void setKeyData(final byte[] keyData) {
		this.keyData = keyData;
	}


	public void setOutData(final byte[] outData) {
		this.outData = outData;
	}


	public void setRetCode(final int retCode) {
		this.retCode = retCode;
	}

	public void setSignret(final int signret) {
		this.signret = signret;
	}
	
}
