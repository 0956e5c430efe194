/*
 * Static network helpers that report the device's first non-loopback IP address and whether the
 * active network is connected.
 */
package com.gartevex.client;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetWorkUtil {
	private NetWorkUtil() {
		// 工具类的构造函数通常被设为private
	}
        //获得ip地址
	public static String getIpAddress() {
		try {
			// Walks the interfaces and their addresses in enumeration order and returns the first
			// non-loopback one, which may be an IPv6 address. It returns null if there is none or
			// on SocketException.
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) { // 返回第一个非回环地址
					return inetAddress.getHostAddress().toString();
					}
				}
			}
		} catch (SocketException ex) {
			Log.e("", ex.getMessage(), ex);
		}
		return null;
	}

	/**
	 * Returns false for a null manager, for no active network, or for any state other than
	 * CONNECTED, such as CONNECTING.
	 */
	public static boolean connectionPresent(ConnectivityManager connectivityManager) {
		boolean connectionPresent = false;
		if(connectivityManager != null) {
			NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
			if ((netInfo != null) && (netInfo.getState() != null)) {
				connectionPresent = netInfo.getState().equals(NetworkInfo.State.CONNECTED);
			}
		}
		return connectionPresent;
	}
}
