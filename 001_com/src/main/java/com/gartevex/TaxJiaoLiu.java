package com.gartevex;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

/**
 * The tax officers' exchange that HistoryExchange (and the old home screen Main) open: the contact
 * page TaxGroupFragment in the layout tax_jiaoliu.
 */
public class TaxJiaoLiu extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tax_jiaoliu);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.content, new TaxGroupFragment()).commit();
		}
	}
}
