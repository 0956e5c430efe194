/*
 * Shows one business's name, taxpayer number and scope, read from the "business" shared
 * preferences, so those keys must be written before this screen opens. A missing key shows as
 * empty text. The back button and the back key both finish the screen.
 */
package com.gartevex;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class PayerDetail extends Activity{
	private Button back;
	private SharedPreferences bus;
	private TextView scope;
	private TextView busName;
	private TextView payerNum;
	private TextView phone;
	private TextView payerName;
	@Override  
    protected void onCreate(Bundle savedInstanceState) {  
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);  
        this.setContentView(R.layout.payerdetail);  
        // Mode 0 opens the preferences as private to the app, the same file that PayerCheck opens.
        bus = this.getSharedPreferences("business", 0);
        busName = (TextView) findViewById(R.id.busName);
        payerNum = (TextView) findViewById(R.id.payerNum);
        scope = (TextView) findViewById(R.id.scope);
        // Each read defaults to "" when the key has never been stored.
        busName.setText(bus.getString("busName", ""));
        payerNum.setText(bus.getString("payerNum", ""));
        scope.setText(bus.getString("scope", ""));
        back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {

			
			public void onClick(View v) {
				PayerDetail.this.finish();
				
			}
		});
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press, not auto-repeats, finishes; returning false leaves the event
		// to default processing.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			
			PayerDetail.this.finish();
		
				
		}
		return false;
	}
}
