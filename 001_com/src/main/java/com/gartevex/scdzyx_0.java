/*
 * Shows a title and reads a category code, both stored in the "UserInfo" preferences, then lets
 * the user take a photo. The camera is told to write into a buffer file, and the result comes back
 * under request code 257. When the camera returns RESULT_OK, the yulan screen is opened with the
 * path held in PhotoUtils.img_path. The pz listener and onClik start the same camera intent.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gartevex.camera.FileBase;
import com.gartevex.camera.PhotoUtils;
import com.gartevex.camera.yulan;

public class scdzyx_0 extends Activity {
	
	String biaoti;		//标题名称
	int fldm;			//分类代码
	private SharedPreferences sp;
	Button back;// 返回按钮
	ImageButton xc,pz;	//相册，拍照
	TextView scdzyx_0_title;	//标题标签
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scdzyx_0);
		sp = getSharedPreferences("UserInfo", 0);
		biaoti = sp.getString("scdzyx0_title_sp", "");
		// Defaults to "" and 0 when the keys were never written; fldm is only logged here.
		fldm = sp.getInt("scdzyx0_fldm_sp", 0);
		
		Log.i("上传电子影像1-01", biaoti+"&"+fldm);
		
		scdzyx_0_title = (TextView) findViewById(R.id.scdzyx_0_title);
		scdzyx_0_title.setText(biaoti);
		
		back = (Button) findViewById(R.id.scdzyx_0_back);
		
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				scdzyx_0.this.finish();
			}
		});
		
		
		xc = (ImageButton) findViewById(R.id.scdzyx_xc);
		
		pz = (ImageButton) findViewById(R.id.scdzyx_pz_image);
		pz.setOnClickListener(new pz());
	}


	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		
		// The settings item is consumed without doing anything.
		if (id == R.id.action_settings) {
			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}

	public void onClik(View view) {
		Log.i("上传电子影像1-02", view+"");
    	// Acts only for the photo button; other views passed in are ignored.
    	if (view == pz) {
    		Uri imageUri = Uri.fromFile(FileBase.Factory("photo/buffer", "buffer.jpg"));
    		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
    		startActivityForResult(intent, 257);
    	}
		
    };
    
    /**
     * Only request 257 with RESULT_OK leads on; a cancelled capture does nothing.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println(requestCode + "&" + resultCode + "&" + data);
		if (requestCode==257) {
			if (resultCode==Activity.RESULT_OK) {
				// 手机拍照
				
				Intent intent = new Intent(scdzyx_0.this,yulan.class);
				// The path comes from PhotoUtils.img_path, not from data, which can be null when
				// EXTRA_OUTPUT is set.
				intent.putExtra("img_path", PhotoUtils.img_path);
				startActivity(intent);
			}
		}
	}
    
    class pz implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			
			Log.i("上传电子影像1-02","020202");
			
    		Uri imageUri = Uri.fromFile(FileBase.Factory("photo/buffer", "buffer.jpg"));
    		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
    		// The request code has to match the 257 that onActivityResult checks.
    		startActivityForResult(intent, 257);
		
			
		}
    	
		
	}


	

}
