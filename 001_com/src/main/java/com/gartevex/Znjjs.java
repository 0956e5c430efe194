/*
 * Computes a late-payment charge: two date fields are filled from a date picker and an amount is
 * typed in. Because both fields share one picker listener, timeFlag, set before each showDialog
 * call, tells that listener which field to write. The picked date is written as year-month-day
 * with zero-padded parts, and the calculate button strips the dashes so it can compare the dates
 * as integers and count the days with jsdate. The charge is 0.05% of the amount per day, rounded
 * to two decimals.
 */
package com.gartevex;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Znjjs extends Activity{

	TextView znts;				// 天数
	TextView duojiao;			// 多缴
	EditText xianjiaoqixian;	// 限缴日期
	EditText jiaonariqi;		// 缴纳日期
	EditText shuikuanjine;		// 税款金额
	Button jisuan;				// 计算
	Button back;				// 返回
	
	
	 @Override
		protected void onCreate(Bundle savedInstanceState) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			super.onCreate(savedInstanceState);
			setContentView(R.layout.znjjs);
			
			znts = (TextView) findViewById(R.id.riqi);
			duojiao = (TextView) findViewById(R.id.rmb);
			
			xianjiaoqixian = (EditText) findViewById(R.id.xjrq);
			xianjiaoqixian.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Must be set before showDialog, because the shared onDateSet reads it to
					// choose which field gets the date.
					timeFlag = 0;
					Znjjs.this.showDialog(0);
				}
			});
			xianjiaoqixian.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					// Gaining focus also opens the picker, after hiding the soft keyboard so it
					// does not cover the dialog.
					if (hasFocus) {
						timeFlag = 0;
						hideIM(v);
						Znjjs.this.showDialog(0);
					}
					
				}
			});
			
			jiaonariqi = (EditText) findViewById(R.id.jnrq);
			jiaonariqi.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					timeFlag = 1;
					Znjjs.this.showDialog(1);
				}
			});
			jiaonariqi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (hasFocus) {
						timeFlag = 1;
						hideIM(v);
						Znjjs.this.showDialog(1);
					}
					
				}
			});
			
			shuikuanjine = (EditText) findViewById(R.id.jnje);
			jisuan = (Button) findViewById(R.id.jisuan);
			jisuan.setOnClickListener(new jisuanListener());
			
			back = (Button) findViewById(R.id.znjjsback);
			back.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Znjjs.this.finish();
				}
			});
		}
	 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Closes on the first back press and ignores auto-repeats; returning false still lets
		// other key handling run.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0)
		{
			finish();
		}
		return false;
	}

	
	
	private void hideIM(View edt) {
		try{
		    InputMethodManager im = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		    IBinder windowToken = edt.getWindowToken();
		    // The token is null when the view is not attached to a window, and then there is
		    // nothing to hide.
		    if (windowToken != null) {
		        im.hideSoftInputFromWindow(windowToken, 0);
		    }
		   
		}catch(Exception e){
		    e.printStackTrace();
		}
	}
	
	
	
	
	// 标识正在选择的日期：0 为限缴日期，1 为缴纳日期
	public int timeFlag;

	/**
	 * Set to today whenever a dialog is created and overwritten by each picked date.
	 */
	public int mYear;
	public int mMonth;
	public int mDay;
	

	
	/**
	 * Activity-managed dialogs are cached per id, so this runs only on the first showDialog call
	 * for each field; the two ids keep separate pickers.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		 // 取出本地时间为默认选中时间
       final Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);

		mYear = dateAndTime.get(Calendar.YEAR);
		mMonth = dateAndTime.get(Calendar.MONTH);
		mDay = dateAndTime.get(Calendar.DAY_OF_MONTH);

		Dialog dialog = null;

		switch (id)
		{
		case 0:
			dialog = new DatePickerDialog(this, mDateSetListener, mYear,
					mMonth, mDay);
			break;
		case 1:
			dialog = new DatePickerDialog(this, mDateSetListener, mYear,
					mMonth, mDay);
			break;
		
		}
		return dialog;
	}
	
	
	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {

		
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			String mm = null;
			String dd = null;
			mYear = year;
			// monthOfYear is zero-based, so values below 9 are months 1 to 9 and get a leading
			// zero; for example, 2 becomes "03".
			if (monthOfYear < 9) {
				mMonth = monthOfYear + 1;
				mm = "0" + mMonth;
			} else {
				mMonth = monthOfYear + 1;
				mm = String.valueOf(mMonth);
			}

			// Days 1 to 9 are padded the same way; for example, 5 becomes "05".
			if (dayOfMonth <= 9) {
				mDay = dayOfMonth;
				dd = "0" + mDay;
			} else {
				mDay = dayOfMonth;
				dd = String.valueOf(mDay);
			}
			
			mDay = dayOfMonth;
			
			
			if (timeFlag == 0) {
				xianjiaoqixian.setText(new StringBuilder().append(String.valueOf(mYear)).append("-").append(mm)
						.append("-").append(dd));
			}else{
				jiaonariqi.setText(new StringBuilder().append(String.valueOf(mYear)).append("-").append(mm)
						.append("-").append(dd));
			}
		}
	};
	
	// 监听 -- 计算按钮
	class jisuanListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			
			if (xianjiaoqixian.length()==0) {
				Toast.makeText(getApplicationContext(), "请输入税款限缴期限", Toast.LENGTH_SHORT).show();
			}else if (jiaonariqi.length()==0) {
				Toast.makeText(getApplicationContext(), "请输入税款缴纳日期", Toast.LENGTH_SHORT).show();
			}else if (shuikuanjine.length()==0) {
				Toast.makeText(getApplicationContext(), "请输入滞纳税款金额", Toast.LENGTH_SHORT).show();
			}else{
				
				String ksrq = xianjiaoqixian.getText().toString();
				// With both parts zero-padded, the dash-free form is yyyyMMdd digits, and
				// comparing them as integers matches date order.
				ksrq = ksrq.replace("-", "");
				
				String jsrq = jiaonariqi.getText().toString();
				jsrq = jsrq.replace("-", "");
				
				int ks = Integer.parseInt(ksrq);
				int js = Integer.parseInt(jsrq);
				
				String jine = shuikuanjine.getText().toString();
				
				
				
				if (ks>js) {
					
					Toast.makeText(getApplicationContext(), "缴纳日期不能早于限缴期限", Toast.LENGTH_SHORT).show();
					
				}else if (ks==js) {	//如果是同一天
					
					// The result views are not updated on the same day, so they keep whatever they
					// last showed.
					System.out.println("同一天没有滞纳金");
					
				}else if(js>ks) {
			
					// 返回两个日期相差的天数
					int tian = jsdate(ks+"", js+"");
					double je1 = 0;
					
					// A value such as ".5" gets a leading "0" and is parsed as 0.5.
					if (isNumber3(jine)) { //以"."开头的正数
						je1 = Double.parseDouble("0"+jine);
						// 0.05% per day; for example, an amount of 1000 over 10 days gives 0.0005
						// × 1000 × 10 = 5.00.
						je1 = 0.05 / 100 * je1 * tian;
						// Locale.US keeps '.' as the decimal separator, so parseDouble can read
						// the formatted text back.
						String s = String.format(Locale.US, "%.2f", je1);
						je1 = Double.parseDouble(s);
					}else if (isNumber1(jine)) {
						je1 = Double.parseDouble(jine);
						je1 = 0.05 / 100 * je1 * tian;
						String s = String.format(Locale.US, "%.2f", je1);
						je1 = Double.parseDouble(s);
					}else if (isNumber2(jine)) {	//判读正数
						int dian = jine.indexOf(".");
						String bohuihou = jine.substring(dian+1);
						// An amount with three or more decimals is first rounded to two; for
						// example, "1.125" becomes 1.13 before the rate is applied.
						if(bohuihou.length()>2){	// 若'.' 后的位数大于2，则保留两位
						   String s = String.format(Locale.US, "%.2f", Double.parseDouble(jine));
						   je1 = Double.parseDouble(s);
						}else{
							je1 = Double.parseDouble(jine);
						}
						
						je1 = 0.05 / 100 * je1 * tian;
						String s = String.format(Locale.US, "%.2f", je1);
						je1 = Double.parseDouble(s);
					}
					
					// An amount that matches none of the three patterns leaves je1 at 0, so "0.0"
					// is shown; note that 5.0 shows as "5.0", not "5.00".
					duojiao.setText(je1 + "");	// 多缴金额
					znts.setText(tian + "");	// 天数
				}	
			}
		}
		
	} 
	
	// 判断是否为小数点开头的正数
	public static boolean isNumber3(String string) {
		// Because matches() checks the whole string, this accepts only a dot followed by digits,
		// such as ".5".
		return string.matches("\\.\\d+$");
	}
	
	// 判断是否为正数
	public static boolean isNumber1(String string) {
		// Accepts only digits, with no sign or dot.
		return string.matches("^\\d+$");
	}
	
	// 判读带小数点的正数
	public static boolean isNumber2(String string){
		// Needs digits on both sides of the dot: "12.5" passes, but ".5" and "12." do not.
		return string.matches("\\d+\\.\\d+$");
	}
	// 返回日期相差的天数
	public static int jsdate(String ks, String js){
		int days = 0;
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");  
		Date startDate;
		try {
			startDate = df.parse(ks);
			Date endDate = df.parse(js);
			days = (int) Math.abs((endDate.getTime()-startDate.getTime())/(1000*60*60*24));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		return days;
	}
}
