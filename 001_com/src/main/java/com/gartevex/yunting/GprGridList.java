/*
 * Wraps one raw List, gprGrid; its elements are untyped, so readers must cast them.
 */
package com.gartevex.yunting;

import java.util.List;

public class GprGridList {
	public List gprGrid;

	public List getGprGrid() {
		return gprGrid;
	}

	public void setGprGrid(List gprGrid) {
		this.gprGrid = gprGrid;
	}
}
