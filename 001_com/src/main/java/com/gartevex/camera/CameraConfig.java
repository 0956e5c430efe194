package com.gartevex.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;

/**
 * Takes one photo with the system camera and returns RESULT_OK once it is saved. The photo goes to
 * imageDir + ".jpg" (the callers append their photo name, empty for the invoice screen, to
 * imageDir). photoPath is the folder of PhotoFileHelper.createFile("photo/ZSHBGS", …).
 */
public class CameraConfig extends Activity {
	public static final String imageDir = GlobalConfigUtil.BASE_FOLDER + "/photo/camera/";
	public static final String photoPath = GlobalConfigUtil.BASE_FOLDER + "/photo/ZSHBGS/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		File photo = FileBase.Factory("photo/camera", ".jpg");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
		startActivityForResult(intent, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		setResult(resultCode);
		finish();
	}
}
