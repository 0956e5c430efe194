/*
 * Shows a screen with a back button and two ways to apply. The self-service entry opens a web page
 * through an ACTION_VIEW intent, which leaves the choice of app to the system. The staffed entry
 * starts the ca_shenqing_rg screen.
 */
package com.gartevex.ca;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.gartevex.R;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

public class ca_shenqing extends Activity {
	RelativeLayout ca_rengong;
	RelativeLayout ca_zizhu;
	Button back;
	protected HttpClient httpClient;
	private HttpPost request;
	private HttpResponse response;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature has to be requested before setContentView, otherwise Android
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.ca_shenqing);
		back=(Button)findViewById(R.id.caback);
		back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		//人工客服
		ca_rengong=(RelativeLayout)findViewById(R.id.ca_rengong);
		//自助申请
		ca_zizhu=(RelativeLayout)findViewById(R.id.ca_zizhu);
		ca_zizhu.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				String url="http://www.12366ca.com/sheshui/mobileIndex.html";
				Uri uri = Uri.parse(url);
			    Intent it  = new Intent(Intent.ACTION_VIEW,uri);  
			    startActivity(it);
			}
		});
		// Here ca_rengong after new names the inner class below, not the field of the same name,
		// because new takes a type.
		ca_rengong.setOnClickListener(new ca_rengong());
	}
	class ca_rengong implements View.OnClickListener{

		@Override
		public void onClick(View arg0) {
			Intent intent=new Intent();
			intent.setClass(ca_shenqing.this, ca_shenqing_rg.class);
			startActivity(intent);
			
		}
		
	}
	
}
