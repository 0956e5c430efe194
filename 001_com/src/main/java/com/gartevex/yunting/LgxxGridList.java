/*
 * Wraps one raw List, lgxxGrid, which has package access while its getter and setter are public.
 */
package com.gartevex.yunting;

import java.util.List;

public class LgxxGridList {
	List lgxxGrid ;

	public List getLgxxGrid() {
		return lgxxGrid;
	}

	public void setLgxxGrid(List lgxxGrid) {
		this.lgxxGrid = lgxxGrid;
	}
}
