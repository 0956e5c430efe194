/*
 * Shows one inform whose content, title, date and author are read from the "informfor" shared
 * preferences and rendered as HTML into text views, with the title shown both as the heading and
 * in the body. The back button and the back key both finish the screen.
 */
package com.gartevex;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class RiskDetail extends Activity{
	
	private Button back;
	private TextView content;
	TextView informtitle,kittitle,peoplename,dates;
	String cont,title,date,author;
	private SharedPreferences  shared;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before setContentView, which comes two lines later.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.riskdetail);
		
		shared = getSharedPreferences("informfor", 0);
		// Any missing key yields an empty string, so that view is simply left blank.
		cont  = shared.getString("content", "");
		title = shared.getString("title", "");
		date = shared.getString("date", "");
		author = shared.getString("author", "");
		
		kittitle = (TextView) findViewById(R.id.kittitle);
		informtitle = (TextView)findViewById(R.id.informtitle);
		content = (TextView)findViewById(R.id.content);
		peoplename = (TextView) findViewById(R.id.peoplename);
		dates = (TextView) findViewById(R.id.date);
		content.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		
		// Html.fromHtml turns stored markup into styled text instead of showing the tags
		// literally.
		content.setText(Html.fromHtml(cont));
		informtitle.setText(Html.fromHtml(title));
		peoplename.setText(Html.fromHtml(author));
		dates.setText(Html.fromHtml(date));
		kittitle.setText(Html.fromHtml(title));
		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new BackListener());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// As in RiskDelete, only the first event of a held back key finishes, and false is
		// returned in every case.
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
			finish();
		}
		return false;
	}

	class BackListener implements OnClickListener{
		
		@Override
		public void onClick(View v) {
			finish();
		}
	}
}
