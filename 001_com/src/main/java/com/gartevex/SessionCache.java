/*
 * A holder of static fields only, which cannot be instantiated. Its values last as long as the
 * process unless something clears them.
 */
package com.gartevex;

import java.util.ArrayList;
import java.util.List;

/**
 * The session's caches, which a logout (Bgdj.logout) wipes: counters, lists and single entries
 * kept for the logged-in user.
 */
final class SessionCache {
	/**
	 * Both counters start at 0.
	 */
	static int firstCounter, secondCounter;
	/**
	 * Twenty-two lists, each created empty when the class loads. They hold any type of element, so
	 * readers must cast.
	 */
	static List<Object> firstCache = new ArrayList<Object>(),
			secondCache = new ArrayList<Object>(),
			thirdCache = new ArrayList<Object>(),
			fourthCache = new ArrayList<Object>(),
			fifthCache = new ArrayList<Object>(),
			sixthCache = new ArrayList<Object>(),
			seventhCache = new ArrayList<Object>(),
			eighthCache = new ArrayList<Object>(),
			ninthCache = new ArrayList<Object>(),
			tenthCache = new ArrayList<Object>(),
			eleventhCache = new ArrayList<Object>(),
			twelfthCache = new ArrayList<Object>(),
			thirteenthCache = new ArrayList<Object>(),
			fourteenthCache = new ArrayList<Object>(),
			fifteenthCache = new ArrayList<Object>(),
			sixteenthCache = new ArrayList<Object>(),
			seventeenthCache = new ArrayList<Object>(),
			eighteenthCache = new ArrayList<Object>(),
			nineteenthCache = new ArrayList<Object>(),
			twentiethCache = new ArrayList<Object>(),
			twentyFirstCache = new ArrayList<Object>(),
			twentySecondCache = new ArrayList<Object>();
	/**
	 * All three entries start null until something assigns them.
	 */
	static Object firstEntry, secondEntry, thirdEntry;

	private SessionCache() {
	}
}
