/*
 * Builds its whole content in code rather than from a layout: a horizontal row holding the
 * spinning bar and a fixed text.
 */
package com.gartevex;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A modal "loading" dialog: a spinning progress bar and a line of text. */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context) {
		super(context);
		// The title feature must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout layout = new LinearLayout(context);
		layout.setPadding(30, 30, 30, 30);
		layout.addView(new ProgressBar(context));
		TextView text = new TextView(context);
		text.setText("正在加载，请稍等...");
		// The left padding separates the text from the bar; padding values are in pixels.
		text.setPadding(20, 0, 0, 0);
		layout.addView(text);
		setContentView(layout);
	}
}
