/*
 * Stand-in for the system calculator app (com.android.calculator.Calculator), an outside app that
 * the "便捷服务" tab starts by class. A plain screen that lets the app's code start it; the
 * calculator itself is not rebuilt.
 */
package com.android.calculator;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class Calculator extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("计算器");
		setContentView(text);
	}
}
