/*
 * Wraps one raw List, zzsfpdksqGridData; since the List is untyped, the compiler does not check
 * what elements it holds.
 */
package com.gartevex.yunting;

import java.util.List;

public class ZzsfpdksqGridDataList {
	public List zzsfpdksqGridData;

	public List getZzsfpdksqGridData() {
		return zzsfpdksqGridData;
	}

	public void setZzsfpdksqGridData(List zzsfpdksqGridData) {
		this.zzsfpdksqGridData = zzsfpdksqGridData;
	}
}
