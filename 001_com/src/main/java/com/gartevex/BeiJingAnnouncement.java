/*
 * Shows one fixed announcement page. Both the on-screen back button and the back key go through
 * toList, which starts the list screen and then finishes this one.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

/**
 * One announcement (layout policy). Back reopens the announcement list, which finished when it
 * opened this screen.
 */
public class BeiJingAnnouncement extends Activity {
	Button back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.policy);
		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toList();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Repeat events from a held key are skipped, so one press opens the list only once.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			toList();
		}
		return false;
	}

	/**
	 * The list has to be started again because it is no longer on the back stack. Finishing
	 * afterwards removes this screen, so back does not return here.
	 */
	private void toList() {
		Intent intent = new Intent();
		intent.setClass(BeiJingAnnouncement.this, PoliciesandRegulationAnnouncement.class);
		startActivity(intent);
		finish();
	}
}
