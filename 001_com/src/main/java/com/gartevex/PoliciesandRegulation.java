/*
 * Shows four category names in a list. Whichever row is tapped, the same announcement screen
 * opens, since nothing about the chosen row is passed on. Both the on-screen back button and the
 * back key close the screen.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

/**
 * 政策法规: the list of policy categories. Any row opens the announcement list
 * (PoliciesandRegulationAnnouncement) and finishes, since that list restarts this screen on back.
 */
public class PoliciesandRegulation extends Activity {
	Button back;
	ListView list;
	/**
	 * The list shows these in array order. No position is sent to the next screen.
	 */
	String[] s = { "最新政策法规", "增值税", "企业所得税", "个人所得税" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.policiesandregulations);
		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		list = (ListView) findViewById(R.id.list);
		// Each row uses the listview layout, with the text placed in its textView1.
		list.setAdapter(new ArrayAdapter<String>(this, R.layout.listview, R.id.textView1, s));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// The intent carries no extras, so the announcement screen cannot tell which
				// category was tapped.
				Intent intent = new Intent();
				intent.setClass(PoliciesandRegulation.this, PoliciesandRegulationAnnouncement.class);
				startActivity(intent);
				// Finishing here means this screen is not kept underneath the announcement screen.
				finish();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Held-down repeats are ignored. Every key is reported as unhandled.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
		}
		return false;
	}
}
