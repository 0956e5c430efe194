/*
 * Holds one permission name string as a constant for use in code.
 */
package com.gartevex;

public final class Manifest
{
	public static final class permission
	{
		public static final java.lang.String BAIDU_LOCATION_SERVICE="android.permission.BAIDU_LOCATION_SERVICE";
	}
}
