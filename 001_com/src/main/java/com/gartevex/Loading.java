/*
 * Splash screen: it shows one image and uses a two-second animation purely as a timer whose events
 * go to LoadingAnimationListener.
 */
package com.gartevex;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

public class Loading extends Activity {

	/**
	 * 保存Loading自己
	 */
	public static Loading instance = null;
	ImageView splashImage;

	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		instance = this;
		setContentView(R.layout.loading);
		splashImage = (ImageView)findViewById(R.id.loading_new);
		
		// Alpha from 1 to 1 leaves the image unchanged; only the 2000 ms duration matters.
		AlphaAnimation animation=new AlphaAnimation(1f,1f); 
		animation.setDuration(2000);
		splashImage.setAnimation(animation);	
		
		animation.setAnimationListener(new LoadingAnimationListener(Loading.this));
	}


}
