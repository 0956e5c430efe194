/*
 * Invoice capture menu with two image choices. The manual choice opens Fpshougong on top of this
 * screen, and the scan choice only shows a short toast. The on-screen back button and the hardware
 * back key both close the screen.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

public class Fpcj extends Activity {
	
	private ImageView saomiao;
	private ImageView shougong;
	Button back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fpcj);

		saomiao = (ImageView) findViewById(R.id.sm_check);
		saomiao.setOnClickListener(new ImageListener_sm());
		
		shougong = (ImageView) findViewById(R.id.shoudong_check);
		shougong.setOnClickListener(new ImageListener());
		back = (Button) findViewById(R.id.fapiaocaijiback);
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
		}

		return false;
	}

	class ImageListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			Log.e("Fpcj", "手工输入....");
			Intent intent = new Intent();
			intent.setClass(Fpcj.this, Fpshougong.class);
			// This screen is not finished, so leaving Fpshougong returns here.
			startActivity(intent);
		}

	}
	
	class ImageListener_sm implements OnClickListener {

		@Override
		public void onClick(View v) {
			Log.e("Fpcj", "扫描二维码....");
			// No screen is opened; the choice only shows a toast.
			Toast.makeText(Fpcj.this, "建设中", Toast.LENGTH_SHORT).show();;

		}

	}

}
