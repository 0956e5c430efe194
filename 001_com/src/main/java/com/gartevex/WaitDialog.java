package com.gartevex;

import android.app.ProgressDialog;
import android.content.Context;

/** The spinning "please wait" dialog that DialogsHelper builds. */
public class WaitDialog extends ProgressDialog {

	public WaitDialog(Context context) {
		super(context);
	}

	public void setMessage(int messageId) {
		setMessage(getContext().getString(messageId));
	}
}
