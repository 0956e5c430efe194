package com.gartevex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The carriers whose service packages can be opened (R.array.yys): a carrier opens PackageShow with
 * its name, which PackageShow keeps the packages of. The package screens come back here.
 */
public class OperatorShow extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.operator);
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		((ListView) findViewById(R.id.list)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(OperatorShow.this, PackageShow.class);
				intent.putExtra("name", parent.getItemAtPosition(position).toString());
				startActivity(intent);
				finish();
			}
		});
	}
}
