/*
 * Runs a step-by-step application screen in which showState records the visible panel: tijiao
 * moves forward after validating the applicant fields, and back moves the other way or closes the
 * activity. Background work runs on one-shot single-thread executors, InitTask at start and
 * DataLoadTask at start and again on entering the material list. Validation errors reach the
 * ResultHandler as message 2 after errorMessage and resultCode are set. buildItem turns the flat
 * itemPairs array into one button and one divider per material, and back uses their ids to remove
 * them. Photos come from the gallery or the camera and are passed by file path to the yulan
 * preview activity.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.gartevex.camera.CameraConfig;
import com.gartevex.camera.PhotoFileHelper;
import com.gartevex.camera.yulan;
import com.gartevex.client.ClientHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Swxzxk extends Activity {
	TextView ydyText;

	// 申请材料列表
	LinearLayout listLayout;
	// 申请人信息页面
	LinearLayout applicantLayout;
	// 拍照OR相册页面
	LinearLayout photoLayout;

	RelativeLayout rootLayout;

	// 左按钮
	Button backButton;
	// 右按钮
	Button submitButton;

	EditText inputField1;
	EditText inputField2;
	EditText inputField3;
	EditText inputField4;
	EditText inputField5;
	EditText inputField6;
	EditText inputField7;
	EditText inputField8;
	EditText inputField9;
	EditText inputField10;
	EditText inputField11;
	EditText inputField12;

	Spinner typeSpinner;
	ArrayAdapter spinnerAdapter;

	// 委托人信息是否填写完整
	int completeness = 0;

	List itemListG = new ArrayList();
	List itemListH = new ArrayList();
	List itemListI = new ArrayList();
	List itemListJ = new ArrayList();

	// 客户端生成辅助类
	ClientHelper clientHelper = new ClientHelper();

	// 申请材料起始ID
	int startId = 1512241000;
	/**
	 * Divider ids are handed out above this base: buildItem uses endId + 1 and then increments, so
	 * after n items endId is the base plus n. back compares against the literal 1512242000, so
	 * changing this starting value means changing that literal too.
	 */
	int endId = 1512242000;

	/**
	 * Null until the first buildItem; back removes the material buttons through it and only then
	 * resets showState to 0.
	 */
	List<Integer> listItemIds = null;

	// 下层页显示状态(-1:初始加载界面,0:申请人信息,1:申请材料)
	int showState = -1;

	/**
	 * Set by tijiao just before handler.sendEmptyMessage(2); inside onActivityResult the name
	 * resultCode means that method's parameter, not this field.
	 */
	String errorMessage;
	int resultCode;

	// 照片名称
	String photoName = "";

	// 获取申请材料列表
	private void loadData() {
		// A new executor on each call, and shutdown() right after execute lets the queued task
		// finish and then the thread end, so each call starts one DataLoadTask in the background
		// and returns at once.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new DataLoadTask(this));
		executor.shutdown();
	}

	// 构造申请材料待选项
	public final void buildItem() {
		// Replaced on each call, so back can remove only the buttons recorded by the latest build.
		listItemIds = new ArrayList<Integer>();

		// itemPairs alternates id and label, e.g. {"101","A","102","B"}: i = 0 makes button 101
		// labelled A, then the i += 1 below plus the loop's i++ jump to 2, which makes 102/B, so
		// every visited i is even. An odd length makes itemPairs[i + 1] throw, and a non-numeric
		// id makes parseInt throw NumberFormatException.
		for (int i = 0; i < itemPairs.length; i++) {
			if (i % 2 == 0) {
				Button itemButton1 = new Button(this);
				itemButton1.setId(Integer.parseInt(itemPairs[i]));
				listItemIds.add(Integer.parseInt(itemPairs[i]));
				itemButton1.setWidth(this.getWallpaperDesiredMinimumWidth());

				itemButton1.setBackgroundColor(Color.parseColor("#e0ffffff"));

				itemButton1.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				itemButton1.setPadding(15, 8, 10, 0);
				itemButton1.setText(itemPairs[i + 1]);
				itemButton1.setTextSize(16);

				// setCompoundDrawables uses the drawable's own bounds, so the bounds are set to
				// its minimum size first or the icon would not show.
				Drawable nav_up = getResources().getDrawable(
						R.drawable.link_icon);
				nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),
						nav_up.getMinimumHeight());

				itemButton1.setCompoundDrawables(null, null, nav_up, null);

				itemButton1.setTextColor(getResources().getColorStateList(
						R.drawable.btn_text_coloc_2));
				itemButton1.setOnClickListener(new ItemClickListener(this));

				i += 1;

				listLayout.addView(itemButton1);

				// One-pixel full-width divider after each button; its id is endId + 1 so back can remove it.
				ImageView image2 = new ImageView(this);
				image2.setId(endId + 1);
				image2.setContentDescription(null);
				image2.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, 1));
				image2.setPadding(15, 0, 0, 0);
				image2.setBackgroundColor(Color.parseColor("#DFDFE0"));
				listLayout.addView(image2);

				endId++;
			}
		}
	}

	/**
	 * Uses the same alert setup as elsewhere, so only the OK button closes it; DialogOkListener
	 * receives state along with the activity.
	 */
	public final void showMessage(String message, int state) {
		AlertDialog.Builder db = new AlertDialog.Builder(this);
		db.setMessage(message);
		db.setTitle("系统提示");
		db.setPositiveButton("确定", new DialogOkListener(this, state));
		AlertDialog ad = db.create();
		ad.setCanceledOnTouchOutside(true);
		ad.setCancelable(false);
		ad.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//取消标题栏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);  
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.swxzxk);

		ydyText = (TextView) findViewById(R.id.swxzxk_ydy);

		listLayout = (LinearLayout) findViewById(R.id.layout_sqcl);
		applicantLayout = (LinearLayout) findViewById(R.id.layout_sqr);
		photoLayout = (LinearLayout) findViewById(R.id.sqcl_xcORpz);

		rootLayout = (RelativeLayout) findViewById(R.id.swxzxk_di);

		backButton = (Button) findViewById(R.id.swxzxk_back);
		submitButton = (Button) findViewById(R.id.swxzxk_tijiao);

		inputField1 = (EditText) findViewById(R.id.swxzxk_e1);
		inputField2 = (EditText) findViewById(R.id.swxzxk_e2);
		inputField3 = (EditText) findViewById(R.id.swxzxk_e3);
		inputField4 = (EditText) findViewById(R.id.swxzxk_e4);
		inputField5 = (EditText) findViewById(R.id.swxzxk_e5);
		inputField6 = (EditText) findViewById(R.id.swxzxk_e6);
		inputField7 = (EditText) findViewById(R.id.swxzxk_e7);
		inputField8 = (EditText) findViewById(R.id.swxzxk_e8);
		inputField9 = (EditText) findViewById(R.id.swxzxk_e9);
		inputField10 = (EditText) findViewById(R.id.swxzxk_e10);
		inputField11 = (EditText) findViewById(R.id.swxzxk_e11);
		inputField12 = (EditText) findViewById(R.id.swxzxk_e12);

		typeSpinner = (Spinner) findViewById(R.id.swxzxk_e13);

		// 初始化数据，获取基础数据
		try {
			// InitTask and DataLoadTask run on two separate executors, so they run concurrently
			// and either may finish first; the catch blocks see only failures to submit, not
			// exceptions thrown inside the tasks on their own threads.
			ExecutorService initExecutor = Executors.newSingleThreadExecutor();
			initExecutor.execute(new InitTask(this));
			initExecutor.shutdown();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 获取申请材料名称
		try {
			loadData();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The validation paths in tijiao reach this handler only through sendEmptyMessage(2), after
	 * setting errorMessage and resultCode.
	 */
	Handler handler = new ResultHandler(this);

	// 两个拼在一起的字符串
	String[] itemPairs;

	// 后退
	public void back(View view) {
		System.out.println(showState);
		// Both the intro state -1 and the applicant state 0 close the activity.
		if (showState == -1) {
			this.finish();
		} else if (showState == 0) {
			this.finish();
		} else if (showState == 1) {
			// Returns to the applicant panel and restores the button labels that tijiao changed on
			// entering state 1.
			applicantLayout.setVisibility(View.VISIBLE);
			listLayout.setVisibility(View.GONE);
			photoLayout.setVisibility(View.GONE);
			rootLayout.setVisibility(View.VISIBLE);
			backButton.setText("返回");
			submitButton.setText("下一步");

			// 移除申请材料待选项

			if (listItemIds != null) {
				for (int i = 0; i < listItemIds.size(); i++) {
					listLayout.removeView(listLayout
							.findViewById(listItemIds.get(i)));
				}

				// Walks endId down from the last divider id: with two items endId is 1512242002,
				// so 2002 and then 2001 are removed, and the pass ends with endId back at
				// 1512242000 so the next buildItem reuses the same ids.
				for (int i = endId; i >= 1512242000; i--) {
					listLayout.removeView(listLayout.findViewById(endId));
					if (endId > 1512242000) {
						endId--;
					}
				}

				showState = 0;
			}
		} else if (showState == 2) {
			// State 2 returns to the material list and leaves the button labels unchanged.
			applicantLayout.setVisibility(View.GONE);
			listLayout.setVisibility(View.VISIBLE);
			photoLayout.setVisibility(View.GONE);
			rootLayout.setVisibility(View.VISIBLE);
			showState = 1;
		}
	}

	// 相册
	public void xc(View view) {
		// The picked image comes back to onActivityResult under request code 122401.
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, 122401);
	}

	// 拍照
	public void pz(View view) {
		photoName = clientHelper.generateName();
		// 拍照保存路径
		Uri mOutPutFileUri = Uri.fromFile(PhotoFileHelper.createFile("photo/ZSHBGS",
				photoName + ".jpg"));
		Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
		getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
		startActivityForResult(getImageByCamera, 122402);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnedIntent) {
		ContentResolver resolver = getContentResolver();
		System.out.println(requestCode + "&" + resultCode + "&"
				+ imageReturnedIntent);
		// Results of the preview requests 12240101 and 12240201 match neither branch and are
		// ignored here.
		if (requestCode == 122401) {
			// 调用本地相册
			if (imageReturnedIntent != null) {
				Bundle extras = imageReturnedIntent.getExtras();
				Uri originalUri = imageReturnedIntent.getData(); // 获得图片的uri
				if (originalUri != null) {
					try {
						// Any failure from loading the bitmap through reading the DATA column is
						// caught below and reported as a toast; only the file path is passed on to
						// yulan.
						Bitmap bm = MediaStore.Images.Media.getBitmap(resolver,
								originalUri);
						Cursor cursor = managedQuery(originalUri,
								new String[] { MediaStore.Images.Media.DATA },
								null, null, null);
						int column_index = cursor
								.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
						cursor.moveToFirst();

						ByteArrayOutputStream os = new ByteArrayOutputStream();

						String imgPath = cursor.getString(column_index);

						Intent intent = new Intent(this, yulan.class);
						intent.putExtra("img_path", imgPath);
						intent.putExtra("yl_bz", "swxzxk");
						startActivityForResult(intent, 12240101);

					} catch (Exception e) {
						Toast.makeText(this, "图片不可用", 3).show();
					}

				}
			}
		} else if (requestCode == 122402) {
			// 拍照
			if (resultCode == RESULT_OK) {
				Intent intent = new Intent(this, yulan.class);
				intent.putExtra("img_path", CameraConfig.photoPath
						+ photoName + ".jpg");
				intent.putExtra("yl_bz", "swxzxk");
				startActivityForResult(intent, 12240201);
			}
		}
	}

	
	// 提交
	public void tijiao(View view) {
		if (showState == -1) {
			// The intro text is hidden here for good, since no branch of back shows it again.
			ydyText.setVisibility(View.GONE);
			applicantLayout.setVisibility(View.VISIBLE);
			listLayout.setVisibility(View.GONE);
			photoLayout.setVisibility(View.GONE);
			rootLayout.setVisibility(View.VISIBLE);
			showState = 0;
		} else if (showState == 0) {

			int a = inputField9.length();
			int b = inputField10.length();
			int c = inputField11.length();
			int d = inputField12.length();

			// The product is 0 if any of fields 9 to 12 is empty, which lets the check below tell
			// all-empty apart from partly filled.
			completeness = a * b * c * d;

			// Fields 1 to 8 are required and checked in order; only the first empty one is
			// reported, and the page stays in state 0.
			if (inputField1.length() == 0) {
				errorMessage = "申请人名称不能为空";
				resultCode = 0;
				handler.sendEmptyMessage(2);
				return;
			}
			if (inputField2.length() == 0) {
				errorMessage = "统一社会信用代码（纳税人识别号）不能为空";
				resultCode = 0;
				handler.sendEmptyMessage(2);
				return;
			}
			if (inputField3.length() == 0) {
				errorMessage = "法定代表人不能为空";
				resultCode = 0;
				handler.sendEmptyMessage(2);
				return;
			}
			if (inputField4.length() == 0) {
				errorMessage = "地址不能为空";
				resultCode = 0;
				handler.sendEmptyMessage(2);
				return;
			}

			if (inputField5.length() == 0) {
				errorMessage = "经办人-姓名不能为空";
				resultCode = 0;
				handler.sendEmptyMessage(2);
				return;
			}

			if (inputField6.length() == 0) {
				errorMessage = "经办人-身份证件号码不能为空";
				resultCode = 0;
				handler.sendEmptyMessage(2);
				return;
			}

			if (inputField7.length() == 0) {
				errorMessage = "经办人-联系电话不能为空";
				resultCode = 0;
				handler.sendEmptyMessage(2);
				return;
			}

			if (inputField8.length() == 0) {
				errorMessage = "经办人联系地址不能为空";
				resultCode = 0;
				handler.sendEmptyMessage(2);
				return;
			}

			// 如果委托信息填写不完整则提示
			if (completeness == 0 && (a + b + c + d) > 0) {
				errorMessage = "委托人信息填写不完整";
				resultCode = 0;
				handler.sendEmptyMessage(2);
				return;
			}

			// 申请人信息不显示
			applicantLayout.setVisibility(View.GONE);
			// 申请材料页显示
			listLayout.setVisibility(View.VISIBLE);
			// 照片页不显示
			photoLayout.setVisibility(View.GONE);
			// 公用标题和按钮显示
			rootLayout.setVisibility(View.VISIBLE);
			// 加载申请材料
			try {
				// Each entry into state 1 starts a fresh background load, in addition to the one
				// started in onCreate.
				loadData();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			showState = 1;

			backButton.setText("上一步");
			submitButton.setText("确认提交");
		} else if (showState == 1) {
			// State 1 never submits anything: it only reports this message with resultCode 1
			// through message 2 and stays in state 1, and any other state, such as 2, does nothing
			// here.
			errorMessage = "接口升级中……";
			resultCode = 1;
			handler.sendEmptyMessage(2);
			return;
		}
	}
}
