package com.gartevex;

import android.content.Context;

/** Builds the loading dialog the query screens show while they load. */
public class LoadingFactory {

	public static LoadingDialog create(Context context) {
		return new LoadingDialog(context);
	}
}
