/*
 * Shows a title and a body text read from the "UserInfo" shared preferences under the keys
 * sm_title_sp and sm_nr_sp; a missing title shows as empty. The back button only finishes the
 * screen.
 */
package com.gartevex;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class scdzyx_sm extends Activity {
	TextView sm_title;
	TextView scdzyx_sm_nr;
	String smbiaoti;
	int smnr;
	Button back;
	private SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.scdzyx_sm);
		// Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to this app.
		sp = getSharedPreferences("UserInfo", 0);
		smbiaoti = sp.getString("sm_title_sp", "");
		smnr = sp.getInt("sm_nr_sp", 0);

		back = (Button) findViewById(R.id.scdzyx_sm_back);
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		sm_title = (TextView) findViewById(R.id.scdzyx_sm_title);
		sm_title.setText(smbiaoti);
		scdzyx_sm_nr = (TextView) findViewById(R.id.scdzyx_sm_nr);
		// the stored value is used as a string resource id
		scdzyx_sm_nr.setText(smnr);

	}

}
