package com.gartevex;

import android.app.Activity;
import android.content.Intent;
import android.view.animation.Animation;

/** Ends the splash: when its animation is over, the home screen opens and Loading closes. */
public class LoadingAnimationListener implements Animation.AnimationListener {
	private Activity activity;

	public LoadingAnimationListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.startActivity(new Intent(activity, MainFragment.class));
		Loading.instance.finish();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
