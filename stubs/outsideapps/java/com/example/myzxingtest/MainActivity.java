/*
 * Stand-in for the QR-code scanner app (com.example.myzxingtest.MainActivity), an outside app that
 * the invoice check screens start by class. A plain screen that lets the app's code start it; the
 * scanner (camera and decoding) is not rebuilt.
 */
package com.example.myzxingtest;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("二维码扫描");
		setContentView(text);
	}
}
