/*
 * Builds a WaitDialog showing the given message resource, which the user cannot cancel.
 */
package com.gartevex;

import android.content.Context;

public class DialogsHelper {

	public static WaitDialog createWaitDialog(Context context, int messageId) {
		WaitDialog dialog = new WaitDialog(context);
		dialog.setMessage(messageId);
		dialog.setCancelable(false);
		return dialog;
	}
}
