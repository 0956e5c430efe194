package com.gartevex;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

/**
 * The business exchange that the old home screen Main opens: the taxpayers' contact page
 * BusinessGroupFragment, in the exchange layout tax_jiaoliu.
 */
public class BusTaxJiaoLiu extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tax_jiaoliu);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.content, new BusinessGroupFragment()).commit();
		}
	}
}
