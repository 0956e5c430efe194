/*
 * Activity that only shows the mapview layout, with no further setup.
 */
package com.gartevex;

import android.app.Activity;
import android.os.Bundle;

public class TaxGuideRowNumber extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mapview);

	}
}
