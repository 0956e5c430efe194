/*
 * Wraps one raw, untyped List that starts empty; the setter replaces it wholesale.
 */
package com.gartevex.chat.common.tran.bean;

import java.util.ArrayList;
import java.util.List;

public class DataList {
	public List mDataArrays=new ArrayList();

	public List getmDataArrays() {
		return mDataArrays;
	}

	public void setmDataArrays(List mDataArrays) {
		this.mDataArrays = mDataArrays;
	}
	
}
