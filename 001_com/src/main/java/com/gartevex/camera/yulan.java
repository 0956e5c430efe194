package com.gartevex.camera;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.gartevex.R;

/**
 * Preview of a photo: shows the image file named by the extra "img_path" (the camera's buffer
 * file, or a picked image). Back closes it.
 */
public class yulan extends Activity {
	ImageView image;
	Button back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yulan);
		image = (ImageView) findViewById(R.id.image1);
		image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("img_path")));
		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
