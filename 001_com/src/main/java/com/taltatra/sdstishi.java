package com.taltatra;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.gartevex.R;

/** The small/micro-enterprise tip that shengasdsseyj1.sdstishi() opens: the tax preference and how to declare it. */
public class sdstishi extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sdstishi);
	}
}
