/*
 * Runs an Android activity that shows a paged data-entry form made of many EditText groups, one
 * set of row and column fields for each prefix such as swyp, zysb or zj. onCreate reads the
 * taxpayer code, number and unit name from the "UserInfo" preferences and unpacks the string
 * arrays passed in the launching Intent. It also closes the progress dialog left open by the
 * screen that started it, then binds the fields to their layout views. Finally it attaches click
 * listeners to the next and previous buttons, and focus listeners to the Nstze and Jszjyhtje
 * totals of most groups. The static instance field and showProgressDialog expose this activity and
 * its dialog to other code, in the same way this screen reaches into Qysds_a_f1 and Qysds_a_f3.
 * parseAmount turns typed text into a Double, or into null when the text does not fit.
 */
package com.gartevex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gartevex.client.SysApplication;

import java.text.DecimalFormat;
import java.util.Locale;

public class Qysds_a_f2 extends Activity {
	
	/**
	 * Static handle to the current screen, set on every onCreate, including recreation. It keeps a
	 * reference to the Activity until onDestroy clears it, and code outside this class can reach
	 * the screen through it without an Intent.
	 */
	public static Qysds_a_f2 instance = null;
	
	/**
	 * Stays null until showProgressDialog runs. Calling dismiss() on it before then throws a
	 * NullPointerException.
	 */
	ProgressDialog progressDialog;
	
	/**
	 * Both buttons get listeners in onCreate that receive this activity. The previous button is
	 * found under the id gdzczj_shang.
	 */
	Button prevButton;
	Button nextButton;
	
	RelativeLayout titleLayout;
	
	/**
	 * The swyp group has three Fw fields (Yz, Bqzj, Ljzj), three Jq fields with the same columns,
	 * and eight Hj fields split into Bq and Lj halves, each with Kjzje, Zc, Nstze and Jszjyhtje.
	 * The zysb, zy, tielu, jsj, yqyb, xxcs and zj groups repeat this fourteen-field layout.
	 */
	EditText swypFwYz;
	EditText swypFwBqzj;
	EditText swypFwLjzj;
	EditText swypJqYz;
	EditText swypJqBqzj;
	EditText swypJqLjzj;
	EditText swypHjBqKjzje;
	EditText swypHjBqZc;
	EditText swypHjBqNstze;
	EditText swypHjBqJszjyhtje;
	EditText swypHjLjKjzje;
	EditText swypHjLjZc;
	EditText swypHjLjNstze;
	EditText swypHjLjJszjyhtje;
	
	EditText zysbFwYz;
	EditText zysbFwBqzj;
	EditText zysbFwLjzj;
	EditText zysbJqYz;
	EditText zysbJqBqzj;
	EditText zysbJqLjzj;
	EditText zysbHjBqKjzje;
	EditText zysbHjBqZc;
	EditText zysbHjBqNstze;
	EditText zysbHjBqJszjyhtje;
	EditText zysbHjLjKjzje;
	EditText zysbHjLjZc;
	EditText zysbHjLjNstze;
	EditText zysbHjLjJszjyhtje;
	
	EditText zyFwYz;
	EditText zyFwBqzj;
	EditText zyFwLjzj;	
	
	EditText zyJqYz;	
	EditText zyJqBqzj;	
	EditText zyJqLjzj;	
	
	EditText zyHjBqKjzje;	
	EditText zyHjBqZc;	
	EditText zyHjBqNstze;	
	EditText zyHjBqJszjyhtje;	
	EditText zyHjLjKjzje;
	EditText zyHjLjZc;	
	EditText zyHjLjNstze;
	EditText zyHjLjJszjyhtje;	

	EditText tieluFwYz;
	EditText tieluFwBqzj;
	EditText tieluFwLjzj;
	EditText tieluJqYz;
	EditText tieluJqBqzj;
	EditText tieluJqLjzj;
	EditText tieluHjBqKjzje;
	EditText tieluHjBqZc;
	EditText tieluHjBqNstze;
	EditText tieluHjBqJszjyhtje;
	EditText tieluHjLjKjzje;
	EditText tieluHjLjZc;
	EditText tieluHjLjNstze;
	EditText tieluHjLjJszjyhtje;
	
	EditText jsjFwYz;
	EditText jsjFwBqzj;
	EditText jsjFwLjzj;
	EditText jsjJqYz;
	EditText jsjJqBqzj;
	EditText jsjJqLjzj;
	EditText jsjHjBqKjzje;
	EditText jsjHjBqZc;
	EditText jsjHjBqNstze;
	EditText jsjHjBqJszjyhtje;
	EditText jsjHjLjKjzje;
	EditText jsjHjLjZc;
	EditText jsjHjLjNstze;
	EditText jsjHjLjJszjyhtje;
	
	EditText yqybFwYz;
	EditText yqybFwBqzj;
	EditText yqybFwLjzj;
	EditText yqybJqYz;
	EditText yqybJqBqzj;
	EditText yqybJqLjzj;
	EditText yqybHjBqKjzje;
	EditText yqybHjBqZc;
	EditText yqybHjBqNstze;
	EditText yqybHjBqJszjyhtje;
	EditText yqybHjLjKjzje;
	EditText yqybHjLjZc;
	EditText yqybHjLjNstze;
	EditText yqybHjLjJszjyhtje;
	
	EditText xxcsFwYz;
	EditText xxcsFwBqzj;
	EditText xxcsFwLjzj;
	EditText xxcsJqYz;
	EditText xxcsJqBqzj;
	EditText xxcsJqLjzj;
	EditText xxcsHjBqKjzje;
	EditText xxcsHjBqZc;
	EditText xxcsHjBqNstze;
	EditText xxcsHjBqJszjyhtje;
	EditText xxcsHjLjKjzje;	
	EditText xxcsHjLjZc;
	EditText xxcsHjLjNstze;
	EditText xxcsHjLjJszjyhtje;
	
	/**
	 * Unlike the earlier groups, qthy has no Fw row, only the Jq row and the eight Hj fields. The
	 * yx, bc100wy, xxwlqy and bc5000y groups below have the same eleven-field shape.
	 */
	EditText qthyJqYz;	
	EditText qthyJqBqzj;
	EditText qthyJqLjzj;
	EditText qthyHjBqKjzje;
	EditText qthyHjBqZc;	
	EditText qthyHjBqNstze;	
	EditText qthyHjBqJszjyhtje;	
	EditText qthyHjLjKjzje;
	EditText qthyHjLjZc;	
	EditText qthyHjLjNstze;	
	EditText qthyHjLjJszjyhtje;
	
	EditText yxJqYz;
	EditText yxJqBqzj;
	EditText yxJqLjzj;
	EditText yxHjBqKjzje;
	EditText yxHjBqZc;
	EditText yxHjBqNstze;
	EditText yxHjBqJszjyhtje;
	EditText yxHjLjKjzje;
	EditText yxHjLjZc;
	EditText yxHjLjNstze;
	EditText yxHjLjJszjyhtje;
	
	EditText bc100wyJqYz;
	EditText bc100wyJqBqzj;
	EditText bc100wyJqLjzj;
	EditText bc100wyHjBqKjzje;
	EditText bc100wyHjBqZc;
	EditText bc100wyHjBqNstze;
	EditText bc100wyHjBqJszjyhtje;
	EditText bc100wyHjLjKjzje;
	EditText bc100wyHjLjZc;
	EditText bc100wyHjLjNstze;
	EditText bc100wyHjLjJszjyhtje;
	
	EditText xxwlqyJqYz;
	EditText xxwlqyJqBqzj;
	EditText xxwlqyJqLjzj;
	EditText xxwlqyHjBqKjzje;
	EditText xxwlqyHjBqZc;
	EditText xxwlqyHjBqNstze;
	EditText xxwlqyHjBqJszjyhtje;
	EditText xxwlqyHjLjKjzje;
	EditText xxwlqyHjLjZc;
	EditText xxwlqyHjLjNstze;
	EditText xxwlqyHjLjJszjyhtje;
	
	EditText bc5000yJqYz;
	EditText bc5000yJqBqzj;
	EditText bc5000yJqLjzj;
	EditText bc5000yHjBqKjzje;
	EditText bc5000yHjBqZc;
	EditText bc5000yHjBqNstze;
	EditText bc5000yHjBqJszjyhtje;
	EditText bc5000yHjLjKjzje;
	EditText bc5000yHjLjZc;
	EditText bc5000yHjLjNstze;
	EditText bc5000yHjLjJszjyhtje;
	
	/**
	 * The zj group carries the full fourteen fields again, Fw row included.
	 */
	EditText zjFwYz;
	EditText zjFwBqzj;	
	EditText zjFwLjzj;	
	EditText zjJqYz;
	EditText zjJqBqzj;
	EditText zjJqLjzj;
	EditText zjHjBqKjzje;
	EditText zjHjBqZc;
	EditText zjHjBqNstze;
	EditText zjHjBqJszjyhtje;
	EditText zjHjLjKjzje;
	EditText zjHjLjZc;
	EditText zjHjLjNstze;
	EditText zjHjLjJszjyhtje;
	
	/**
	 * One plain container and one Kz container for each page number from 1 to 3, all looked up by
	 * id in onCreate.
	 */
	LinearLayout page1Layout;
	LinearLayout page1KzLayout;
	
	/**
	 * Opened in onCreate as "UserInfo" with mode 0, which is the value of Context.MODE_PRIVATE.
	 */
	private SharedPreferences userPrefs;
	/**
	 * These arrays are filled from Intent extras in onCreate. Bundle.getStringArray returns null
	 * for a missing key, so any of them may be null, and ljF1 is assigned only when the "lj" extra
	 * equals 1.
	 */
	String[] qcxxZ;
	String[] qcxx3;
	String[] qcxx1;
	String[] qtxx;
	String[] ljF1;
	String[] yjxx;
	
	// 分页
	LinearLayout page2KzLayout;
	LinearLayout page2Layout;
	LinearLayout page3KzLayout;
	LinearLayout page3Layout;
	
	int step = 1;
	
	/**
	 * Public, so any class holding instance can read them. All three keep these initial values
	 * until onCreate replaces them from preferences.
	 */
	public String sdsxxDm ="";
	public String taxNum = ""; //纳税人识别号
	public String unitName = ""; //纳税人企业名称
	
	/**
	 * The pattern "0.00" prints exactly two decimals and at least one integer digit, so 3.5
	 * becomes "3.50" and 0.456 becomes "0.46". The decimal symbol comes from the default locale,
	 * unlike the Locale.US formatting in parseAmount.
	 */
	DecimalFormat decimalFormat = new DecimalFormat("0.00");
	
	/**
	 * Boxed Double lets these fields hold the null that parseAmount returns for unreadable text.
	 * Unboxing a null one in arithmetic throws a NullPointerException.
	 */
	Double amount1 = null;
	Double amount2 = null;
	Double amount3 = null;
	Double amount4 = null;
	Double amount5 = null;
	Double amount6 = null;
	Double amount7 = null;
	Double amount8 = null;
	Double amount9 = null;
	Double amount10 = null;	
	Double amount11 = null;
	Double amount12 = null;
	Double amount13 = null;
	Double amount14 = null;
	Double amount15 = null;
	Double amount16 = null;
	Double amount17 = null;
	Double amount18 = null;
	Double amount19 = null;
	Double amount20 = null;
	
	Double amount21 = null;
	Double amount22 = null;
	Double amount23 = null;
	Double amount24 = null;
	Double amount25 = null;
	Double amount26 = null;
	Double amount27 = null;
	Double amount28 = null;
	Double amount29 = null;
	Double amount30 = null;
	
	Double amount31 = null;
	Double amount32 = null;
	Double amount33 = null;
	Double amount34 = null;
	Double amount35 = null;
	Double amount36 = null;
	Double amount37 = null;
	Double amount38 = null;
	Double amount39 = null;
	Double amount40 = null;
	
	Double amount41 = null;
	Double amount42 = null;
	Double amount43 = null;
	Double amount44 = null;
	Double amount45 = null;
	Double amount46 = null;
	Double amount47 = null;
	Double amount48 = null;
	Double amount49 = null;
	Double amount50 = null;
	
	
	Double amount51 = null;
	Double amount52 = null;
	Double amount53 = null;
	Double amount54 = null;
	Double amount55 = null;
	Double amount56 = null;
	Double amount57 = null;
	Double amount58 = null;
	Double amount59 = null;
	Double amount60 = null;
	
	Double amount61 = null;
	Double amount62 = null;
	Double amount63 = null;
	Double amount64 = null;
	Double amount65 = null;
	Double amount66 = null;
	Double amount67 = null;
	Double amount68 = null;
	Double amount69 = null;
	Double amount70 = null;
	
	Double amount71 = null;
	Double amount72 = null;
	Double amount73 = null;
	Double amount74 = null;
	Double amount75 = null;
	Double amount76 = null;
	Double amount77 = null;
	Double amount78 = null;
	Double amount79 = null;
	Double amount80 = null;
	
	Double amount81 = null;
	Double amount82 = null;
	Double amount83 = null;
	Double amount84 = null;
	Double amount85 = null;
	Double amount86 = null;
	Double amount87 = null;
	Double amount88 = null;
	Double amount89 = null;
	Double amount90 = null;
	
	Double amount91 = null;
	Double amount92 = null;
	Double amount93 = null;
	Double amount94 = null;
	Double amount95 = null;
	Double amount96 = null;
	Double amount97 = null;
	Double amount98 = null;
	Double amount99 = null;
	Double amount100 = null;
	
	
	
	/**
	 * The numbering runs without gaps from amount1 to amount206, and every field starts null.
	 */
	Double amount101 = null;
	Double amount102 = null;
	Double amount103 = null;
	Double amount104 = null;
	Double amount105 = null;
	Double amount106 = null;
	Double amount107 = null;
	Double amount108 = null;
	Double amount109 = null;
	Double amount110 = null;
	
	Double amount111 = null;
	Double amount112 = null;
	Double amount113 = null;
	Double amount114 = null;
	Double amount115 = null;
	Double amount116 = null;
	Double amount117 = null;
	Double amount118 = null;
	Double amount119 = null;
	Double amount120 = null;
	
	Double amount121 = null;
	Double amount122 = null;
	Double amount123 = null;
	Double amount124 = null;
	Double amount125 = null;
	Double amount126 = null;
	Double amount127 = null;
	Double amount128 = null;
	Double amount129 = null;
	Double amount130 = null;
	
	Double amount131 = null;
	Double amount132 = null;
	Double amount133 = null;
	Double amount134 = null;
	Double amount135 = null;
	Double amount136 = null;
	Double amount137 = null;
	Double amount138 = null;
	Double amount139 = null;
	Double amount140 = null;
	
	Double amount141 = null;
	Double amount142 = null;
	Double amount143 = null;
	Double amount144 = null;
	Double amount145 = null;
	Double amount146 = null;
	Double amount147 = null;
	Double amount148 = null;
	Double amount149 = null;
	Double amount150 = null;
	
	
	Double amount151 = null;
	Double amount152 = null;
	Double amount153 = null;
	Double amount154 = null;
	Double amount155 = null;
	Double amount156 = null;
	Double amount157 = null;
	Double amount158 = null;
	Double amount159 = null;
	Double amount160 = null;
	
	Double amount161 = null;
	Double amount162 = null;
	Double amount163 = null;
	Double amount164 = null;
	Double amount165 = null;
	Double amount166 = null;
	Double amount167 = null;
	Double amount168 = null;
	Double amount169 = null;
	Double amount170 = null;
	
	Double amount171 = null;
	Double amount172 = null;
	Double amount173 = null;
	Double amount174 = null;
	Double amount175 = null;
	Double amount176 = null;
	Double amount177 = null;
	Double amount178 = null;
	Double amount179 = null;
	Double amount180 = null;
	
	Double amount181 = null;
	Double amount182 = null;
	Double amount183 = null;
	Double amount184 = null;
	Double amount185 = null;
	Double amount186 = null;
	Double amount187 = null;
	Double amount188 = null;
	Double amount189 = null;
	Double amount190 = null;
	
	Double amount191 = null;
	Double amount192 = null;
	Double amount193 = null;
	Double amount194 = null;
	Double amount195 = null;
	Double amount196 = null;
	Double amount197 = null;
	Double amount198 = null;
	Double amount199 = null;
	Double amount200 = null;
	
	Double amount201 = null;
	Double amount202 = null;
	Double amount203 = null;
	Double amount204 = null;
	Double amount205 = null;
	Double amount206 = null;
	
	/**
	 * Holds 207 entries, indices 0 to 206, so an index equal to any amount field number from 1 to
	 * 206 fits. Every entry starts null.
	 */
	String[] slots = new String[207];
	
	
	String cazt = "";

	/** 解析金额字符串,带小数的保留两位;格式不符时返回 null */
	public static Double parseAmount(String amount) {
		// Stays null when none of the three patterns match, for example "", "-5", "1,000", "5." or
		// " 3". A null argument throws a NullPointerException at the first matches call.
		Double double1 = null;
		// String.matches must match the whole string, so the ^ and $ anchors add nothing. This
		// branch takes text with no integer part: ".5" gets a leading zero and parses to 0.5, and
		// ".567" parses to 0.567 with no two-place rounding.
		if (amount.matches("\\.\\d+$")) {
			String amount2 = "0" + amount;
			double1 = Double.parseDouble(amount2);
		} else if (amount.matches("^\\d+$")) {
			double1 = Double.parseDouble(amount);
		} else if (amount.matches("\\d+\\.\\d+$")) {
			// "3.456" is parsed, formatted as "3.46" and parsed again, giving 3.46. Locale.US
			// keeps a dot as the separator; a comma written under some default locales would make
			// the outer parseDouble throw a NumberFormatException.
			double1 = Double.parseDouble(String.format(Locale.US, "%.2f",
					Double.parseDouble(amount)));
		}
		return double1;
	}

	/**
	 * Builds a new indeterminate dialog and stores it on the given activity, replacing any earlier
	 * reference without dismissing it. The back key can cancel it but a tap outside cannot, and
	 * show() must run on the main thread.
	 */
	static void showProgressDialog(Qysds_a_f2 activity, String message) {
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage(message);
		activity.progressDialog.setIndeterminate(true);
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(false);
		activity.progressDialog.show();
	}

	/**
	 * Created with a reference to this activity as soon as the object is constructed, before
	 * onCreate runs.
	 */
	private Handler handler = new ActivityHandler(Qysds_a_f2.this);
	
	@Override
	protected void onDestroy() {
		// The identity check protects a newer screen. If a second instance ran onCreate before
		// this one is destroyed, instance already points at that one and must not be cleared.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// A window feature must be requested before setContentView adds content, or Android throws
		// an AndroidRuntimeException. Here the request even comes before super.onCreate.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		// Inflates the layout whose ids every findViewById below looks up. A lookup made before
		// this line would return null.
		setContentView(R.layout.qysds_a_f2);
		
		instance = this;
		SysApplication.getInstance().addActivity(this);
		
		userPrefs = getSharedPreferences("UserInfo", 0);
		// Missing keys fall back to the defaults given here: "0" for sdsxxDm and an empty string
		// for taxNum and unitName.
		this.sdsxxDm = userPrefs.getString("sdsxxDm", "0");
		this.taxNum = userPrefs.getString("taxNum", "");
		this.unitName = userPrefs.getString("unitName", "");
		
		Intent intent = this.getIntent();
		Bundle bundle = intent.getExtras();
		// getInt returns 0 when "lj" is absent, so a launch without that extra takes the F3 branch
		// below and closes Qysds_a_f3's dialog if that page still exists. Any value other than 0 or
		// 1 dismisses nothing. getExtras() must not be null, or this line throws.
		int ljFlag = bundle.getInt("lj");
		
		// 从F1页面转过来
		if(ljFlag == 1){
			// The F1 screen leaves its progress dialog showing while this screen starts, and it is
			// closed here once this screen is being created. Once F1 is destroyed (e.g. when this
			// screen is recreated) Qysds_a_f1.instance is null and nothing is left to close.
			if (Qysds_a_f1.instance != null) {
				Qysds_a_f1.instance.progressDialog.dismiss();
			}
			// ljF1 is filled only on this branch and stays null for any other flag value.
			ljF1 = bundle.getStringArray("lj_f1");
		}
		
		// 从F3页面转过来
		if(ljFlag == 0){
			if (Qysds_a_f3.instance != null) {
				Qysds_a_f3.instance.progressDialog.dismiss();
			}
		}
		
		// Nothing here checks these arrays for null. Code that indexes them depends on the
		// launching screen having supplied every one.
		yjxx = bundle.getStringArray("yjxx");
		qcxxZ = bundle.getStringArray("qcxx_z");
		qcxx3 = bundle.getStringArray("qcxx_3");
		qcxx1 = bundle.getStringArray("qcxx_1");
		qtxx = bundle.getStringArray("qtxx");
		// Bundle.getString returns null for a missing key, which replaces the empty string cazt
		// was given at declaration.
		cazt=bundle.getString("cazt");
		
		nextButton = (Button) findViewById(R.id.af2_next);
		// The listener receives this activity. onCreate finishes binding all fields before the UI
		// can deliver a click, so a click handler sees them assigned.
		nextButton.setOnClickListener(new NextClickListener(Qysds_a_f2.this));
		

		prevButton = (Button) findViewById(R.id.gdzczj_shang);
		prevButton.setOnClickListener(new PrevClickListener(Qysds_a_f2.this));
	
		// 标题栏
		titleLayout = (RelativeLayout)findViewById(R.id.title_1);
		
		// Page containers and their Kz partners, found by ids built from gdzc_page and
		// gdzc_page_kz plus the page number.
		page1Layout = (LinearLayout)findViewById(R.id.gdzc_page1);
		page1KzLayout = (LinearLayout)findViewById(R.id.gdzc_page_kz1);
		page2KzLayout = (LinearLayout)findViewById(R.id.gdzc_page_kz2);		
		page2Layout = (LinearLayout)findViewById(R.id.gdzc_page2);
		page3KzLayout = (LinearLayout)findViewById(R.id.gdzc_page_kz3);
		page3Layout = (LinearLayout)findViewById(R.id.gdzc_page3);
		
		// From here on, each EditText is bound to the view id spelled from its field name in lower
		// case with underscores, such as zyHjLjZc to zy_hj_lj_zc.
		zyFwYz = (EditText)findViewById(R.id.zy_fw_yz);		
		zyFwBqzj = (EditText)findViewById(R.id.zy_fw_bqzj);		
		zyFwLjzj = (EditText)findViewById(R.id.zy_fw_ljzj);	
		
		zyJqYz = (EditText)findViewById(R.id.zy_jq_yz);		
		zyJqBqzj = (EditText)findViewById(R.id.zy_jq_bqzj);		
		zyJqLjzj = (EditText)findViewById(R.id.zy_jq_ljzj);	
		
		// The zy totals get no focus listeners, unlike the swyp totals bound next.
		zyHjBqKjzje = (EditText)findViewById(R.id.zy_hj_bq_kjzje);		
		zyHjBqZc = (EditText)findViewById(R.id.zy_hj_bq_zc);		
		zyHjBqNstze = (EditText)findViewById(R.id.zy_hj_bq_nstze);	
		zyHjBqJszjyhtje = (EditText)findViewById(R.id.zy_hj_bq_jszjyhtje);	
		
		zyHjLjKjzje = (EditText)findViewById(R.id.zy_hj_lj_kjzje);	
		zyHjLjZc = (EditText)findViewById(R.id.zy_hj_lj_zc);		
		zyHjLjNstze = (EditText)findViewById(R.id.zy_hj_lj_nstze);		
		zyHjLjJszjyhtje = (EditText)findViewById(R.id.zy_hj_lj_jszjyhtje);	
		
		swypFwYz = (EditText)findViewById(R.id.swyp_fw_yz);
		swypFwBqzj = (EditText)findViewById(R.id.swyp_fw_bqzj);
		swypFwLjzj = (EditText)findViewById(R.id.swyp_fw_ljzj);
		swypJqYz = (EditText)findViewById(R.id.swyp_jq_yz);
		swypJqBqzj = (EditText)findViewById(R.id.swyp_jq_bqzj);		
		swypJqLjzj = (EditText)findViewById(R.id.swyp_jq_ljzj);

		swypHjBqKjzje=(EditText)findViewById(R.id.swyp_hj_bq_kjzje);
		swypHjBqZc=(EditText)findViewById(R.id.swyp_hj_bq_zc);
		swypHjBqNstze=(EditText)findViewById(R.id.swyp_hj_bq_nstze);
		// In each Hj half, only the Nstze and Jszjyhtje fields get focus listeners; Kjzje and Zc
		// get none. Every listener is its own class and receives this activity.
		swypHjBqNstze.setOnFocusChangeListener(new SwypHjBqNstzeFocusListener(Qysds_a_f2.this));
		swypHjBqJszjyhtje=(EditText)findViewById(R.id.swyp_hj_bq_jszjyhtje);
		swypHjBqJszjyhtje.setOnFocusChangeListener(new SwypHjBqJszjyhtjeFocusListener(Qysds_a_f2.this));
		
		swypHjLjKjzje=(EditText)findViewById(R.id.swyp_hj_lj_kjzje);
		swypHjLjZc=(EditText)findViewById(R.id.swyp_hj_lj_zc);
		swypHjLjNstze=(EditText)findViewById(R.id.swyp_hj_lj_nstze);
		swypHjLjNstze.setOnFocusChangeListener(new SwypHjLjNstzeFocusListener(Qysds_a_f2.this));
		swypHjLjJszjyhtje=(EditText)findViewById(R.id.swyp_hj_lj_jszjyhtje);	
		swypHjLjJszjyhtje.setOnFocusChangeListener(new SwypHjLjJszjyhtjeFocusListener(Qysds_a_f2.this));
	
		zysbFwYz = (EditText)findViewById(R.id.zysb_fw_yz);
		zysbFwBqzj = (EditText)findViewById(R.id.zysb_fw_bqzj);
		zysbFwLjzj = (EditText)findViewById(R.id.zysb_fw_ljzj);
		zysbJqYz = (EditText)findViewById(R.id.zysb_jq_yz);
		zysbJqBqzj = (EditText)findViewById(R.id.zysb_jq_bqzj);		
		zysbJqLjzj = (EditText)findViewById(R.id.zysb_jq_ljzj);

		zysbHjBqKjzje=(EditText)findViewById(R.id.zysb_hj_bq_kjzje);
		zysbHjBqZc=(EditText)findViewById(R.id.zysb_hj_bq_zc);
		zysbHjBqNstze=(EditText)findViewById(R.id.zysb_hj_bq_nstze);
		zysbHjBqJszjyhtje=(EditText)findViewById(R.id.zysb_hj_bq_jszjyhtje);
		
		zysbHjLjKjzje=(EditText)findViewById(R.id.zysb_hj_lj_kjzje);
		zysbHjLjZc=(EditText)findViewById(R.id.zysb_hj_lj_zc);
		zysbHjLjNstze=(EditText)findViewById(R.id.zysb_hj_lj_nstze);
		zysbHjLjJszjyhtje=(EditText)findViewById(R.id.zysb_hj_lj_jszjyhtje);	
		// The zysb listeners are attached after all eight total fields are bound, while swyp
		// attached each one right after its lookup. Either order works, because each
		// setOnFocusChangeListener call only needs its own field to be non-null.
		zysbHjBqNstze.setOnFocusChangeListener(new ZysbHjBqNstzeFocusListener(Qysds_a_f2.this));
		zysbHjBqJszjyhtje.setOnFocusChangeListener(new ZysbHjBqJszjyhtjeFocusListener(Qysds_a_f2.this));		
		zysbHjLjNstze.setOnFocusChangeListener(new ZysbHjLjNstzeFocusListener(Qysds_a_f2.this));
		zysbHjLjJszjyhtje.setOnFocusChangeListener(new ZysbHjLjJszjyhtjeFocusListener(Qysds_a_f2.this));
			
		tieluFwYz = (EditText)findViewById(R.id.tielu_fw_yz);		
		tieluFwBqzj = (EditText)findViewById(R.id.tielu_fw_bqzj);		
		tieluFwLjzj = (EditText)findViewById(R.id.tielu_fw_ljzj);
		
		tieluJqYz = (EditText)findViewById(R.id.tielu_jq_yz);		
		tieluJqBqzj = (EditText)findViewById(R.id.tielu_jq_bqzj);		
		tieluJqLjzj = (EditText)findViewById(R.id.tielu_jq_ljzj);		
	
		tieluHjBqKjzje=(EditText)findViewById(R.id.tielu_hj_bq_kjzje);
		tieluHjBqZc=(EditText)findViewById(R.id.tielu_hj_bq_zc);
		tieluHjBqNstze=(EditText)findViewById(R.id.tielu_hj_bq_nstze);
		tieluHjBqJszjyhtje=(EditText)findViewById(R.id.tielu_hj_bq_jszjyhtje);
		
		tieluHjLjKjzje=(EditText)findViewById(R.id.tielu_hj_lj_kjzje);
		tieluHjLjZc=(EditText)findViewById(R.id.tielu_hj_lj_zc);
		tieluHjLjNstze=(EditText)findViewById(R.id.tielu_hj_lj_nstze);
		tieluHjLjJszjyhtje=(EditText)findViewById(R.id.tielu_hj_lj_jszjyhtje);
					
		// tielu follows the same pattern: listeners on the Bq and Lj Nstze and Jszjyhtje fields,
		// attached after the whole group is bound.
		tieluHjBqNstze.setOnFocusChangeListener(new TieluHjBqNstzeFocusListener(Qysds_a_f2.this));
		tieluHjBqJszjyhtje.setOnFocusChangeListener(new TieluHjBqJszjyhtjeFocusListener(Qysds_a_f2.this));	
		tieluHjLjNstze.setOnFocusChangeListener(new TieluHjLjNstzeFocusListener(Qysds_a_f2.this));
		tieluHjLjJszjyhtje.setOnFocusChangeListener(new TieluHjLjJszjyhtjeFocusListener(Qysds_a_f2.this));	
	
		jsjFwYz = (EditText)findViewById(R.id.jsj_fw_yz);		
		jsjFwBqzj = (EditText)findViewById(R.id.jsj_fw_bqzj);		
		jsjFwLjzj = (EditText)findViewById(R.id.jsj_fw_ljzj);
		
		jsjJqYz = (EditText)findViewById(R.id.jsj_jq_yz);		
		jsjJqBqzj = (EditText)findViewById(R.id.jsj_jq_bqzj);		
		jsjJqLjzj = (EditText)findViewById(R.id.jsj_jq_ljzj);		
	
		jsjHjBqKjzje=(EditText)findViewById(R.id.jsj_hj_bq_kjzje);
		jsjHjBqZc=(EditText)findViewById(R.id.jsj_hj_bq_zc);
		jsjHjBqNstze=(EditText)findViewById(R.id.jsj_hj_bq_nstze);
		jsjHjBqJszjyhtje=(EditText)findViewById(R.id.jsj_hj_bq_jszjyhtje);
		
		jsjHjLjKjzje=(EditText)findViewById(R.id.jsj_hj_lj_kjzje);
		jsjHjLjZc=(EditText)findViewById(R.id.jsj_hj_lj_zc);
		jsjHjLjNstze=(EditText)findViewById(R.id.jsj_hj_lj_nstze);
		jsjHjLjJszjyhtje=(EditText)findViewById(R.id.jsj_hj_lj_jszjyhtje);
					
		jsjHjBqNstze.setOnFocusChangeListener(new JsjHjBqNstzeFocusListener(Qysds_a_f2.this));
		jsjHjBqJszjyhtje.setOnFocusChangeListener(new JsjHjBqJszjyhtjeFocusListener(Qysds_a_f2.this));	
		jsjHjLjNstze.setOnFocusChangeListener(new JsjHjLjNstzeFocusListener(Qysds_a_f2.this));
		jsjHjLjJszjyhtje.setOnFocusChangeListener(new JsjHjLjJszjyhtjeFocusListener(Qysds_a_f2.this));			
		
		yqybFwYz = (EditText)findViewById(R.id.yqyb_fw_yz);		
		yqybFwBqzj = (EditText)findViewById(R.id.yqyb_fw_bqzj);		
		yqybFwLjzj = (EditText)findViewById(R.id.yqyb_fw_ljzj);
		
		yqybJqYz = (EditText)findViewById(R.id.yqyb_jq_yz);		
		yqybJqBqzj = (EditText)findViewById(R.id.yqyb_jq_bqzj);		
		yqybJqLjzj = (EditText)findViewById(R.id.yqyb_jq_ljzj);		
	
		yqybHjBqKjzje=(EditText)findViewById(R.id.yqyb_hj_bq_kjzje);
		yqybHjBqZc=(EditText)findViewById(R.id.yqyb_hj_bq_zc);
		yqybHjBqNstze=(EditText)findViewById(R.id.yqyb_hj_bq_nstze);
		yqybHjBqJszjyhtje=(EditText)findViewById(R.id.yqyb_hj_bq_jszjyhtje);
		
		yqybHjLjKjzje=(EditText)findViewById(R.id.yqyb_hj_lj_kjzje);
		yqybHjLjZc=(EditText)findViewById(R.id.yqyb_hj_lj_zc);
		yqybHjLjNstze=(EditText)findViewById(R.id.yqyb_hj_lj_nstze);
		yqybHjLjJszjyhtje=(EditText)findViewById(R.id.yqyb_hj_lj_jszjyhtje);
					
		yqybHjBqNstze.setOnFocusChangeListener(new YqybHjBqNstzeFocusListener(Qysds_a_f2.this));
		yqybHjBqJszjyhtje.setOnFocusChangeListener(new YqybHjBqJszjyhtjeFocusListener(Qysds_a_f2.this));	
		yqybHjLjNstze.setOnFocusChangeListener(new YqybHjLjNstzeFocusListener(Qysds_a_f2.this));
		yqybHjLjJszjyhtje.setOnFocusChangeListener(new YqybHjLjJszjyhtjeFocusListener(Qysds_a_f2.this));			
		
		xxcsFwYz = (EditText)findViewById(R.id.xxcs_fw_yz);		
		xxcsFwBqzj = (EditText)findViewById(R.id.xxcs_fw_bqzj);		
		xxcsFwLjzj = (EditText)findViewById(R.id.xxcs_fw_ljzj);
		
		xxcsJqYz = (EditText)findViewById(R.id.xxcs_jq_yz);		
		xxcsJqBqzj = (EditText)findViewById(R.id.xxcs_jq_bqzj);		
		xxcsJqLjzj = (EditText)findViewById(R.id.xxcs_jq_ljzj);		
	
		xxcsHjBqKjzje=(EditText)findViewById(R.id.xxcs_hj_bq_kjzje);
		xxcsHjBqZc=(EditText)findViewById(R.id.xxcs_hj_bq_zc);
		xxcsHjBqNstze=(EditText)findViewById(R.id.xxcs_hj_bq_nstze);
		xxcsHjBqJszjyhtje=(EditText)findViewById(R.id.xxcs_hj_bq_jszjyhtje);
		
		xxcsHjLjKjzje=(EditText)findViewById(R.id.xxcs_hj_lj_kjzje);
		xxcsHjLjZc=(EditText)findViewById(R.id.xxcs_hj_lj_zc);
		xxcsHjLjNstze=(EditText)findViewById(R.id.xxcs_hj_lj_nstze);
		xxcsHjLjJszjyhtje=(EditText)findViewById(R.id.xxcs_hj_lj_jszjyhtje);
					
		xxcsHjBqNstze.setOnFocusChangeListener(new XxcsHjBqNstzeFocusListener(Qysds_a_f2.this));
		xxcsHjBqJszjyhtje.setOnFocusChangeListener(new XxcsHjBqJszjyhtjeFocusListener(Qysds_a_f2.this));	
		xxcsHjLjNstze.setOnFocusChangeListener(new XxcsHjLjNstzeFocusListener(Qysds_a_f2.this));
		xxcsHjLjJszjyhtje.setOnFocusChangeListener(new XxcsHjLjJszjyhtjeFocusListener(Qysds_a_f2.this));			
		
		// qthy has no Fw views to bind, matching its eleven declared fields.
		qthyJqYz = (EditText)findViewById(R.id.qthy_jq_yz);
		qthyJqBqzj = (EditText)findViewById(R.id.qthy_jq_bqzj);		
		qthyJqLjzj = (EditText)findViewById(R.id.qthy_jq_ljzj);
	
		qthyHjBqKjzje=(EditText)findViewById(R.id.qthy_hj_bq_kjzje);
		qthyHjBqZc=(EditText)findViewById(R.id.qthy_hj_bq_zc);
		qthyHjBqNstze=(EditText)findViewById(R.id.qthy_hj_bq_nstze);
		qthyHjBqJszjyhtje=(EditText)findViewById(R.id.qthy_hj_bq_jszjyhtje);
		
		qthyHjLjKjzje=(EditText)findViewById(R.id.qthy_hj_lj_kjzje);
		qthyHjLjZc=(EditText)findViewById(R.id.qthy_hj_lj_zc);
		qthyHjLjNstze=(EditText)findViewById(R.id.qthy_hj_lj_nstze);
		qthyHjLjJszjyhtje=(EditText)findViewById(R.id.qthy_hj_lj_jszjyhtje);
		
		qthyHjBqNstze.setOnFocusChangeListener(new QthyHjBqNstzeFocusListener(Qysds_a_f2.this));
		qthyHjBqJszjyhtje.setOnFocusChangeListener(new QthyHjBqJszjyhtjeFocusListener(Qysds_a_f2.this));	
		qthyHjLjNstze.setOnFocusChangeListener(new QthyHjLjNstzeFocusListener(Qysds_a_f2.this));
		qthyHjLjJszjyhtje.setOnFocusChangeListener(new QthyHjLjJszjyhtjeFocusListener(Qysds_a_f2.this));			
		
		
		// The yx group binds its eleven fields but attaches no focus listeners, unlike the qthy
		// group before it and bc100wy after it.
		yxJqYz = (EditText)findViewById(R.id.yx_jq_yz);
		yxJqBqzj = (EditText)findViewById(R.id.yx_jq_bqzj);		
		yxJqLjzj = (EditText)findViewById(R.id.yx_jq_ljzj);		
	
		yxHjBqKjzje=(EditText)findViewById(R.id.yx_hj_bq_kjzje);
		yxHjBqZc=(EditText)findViewById(R.id.yx_hj_bq_zc);
		yxHjBqNstze=(EditText)findViewById(R.id.yx_hj_bq_nstze);
		yxHjBqJszjyhtje=(EditText)findViewById(R.id.yx_hj_bq_jszjyhtje);
		
		yxHjLjKjzje=(EditText)findViewById(R.id.yx_hj_lj_kjzje);
		yxHjLjZc=(EditText)findViewById(R.id.yx_hj_lj_zc);
		yxHjLjNstze=(EditText)findViewById(R.id.yx_hj_lj_nstze);
		yxHjLjJszjyhtje=(EditText)findViewById(R.id.yx_hj_lj_jszjyhtje);	
		
		
		bc100wyJqYz = (EditText)findViewById(R.id.bc100wy_jq_yz);
		bc100wyJqBqzj = (EditText)findViewById(R.id.bc100wy_jq_bqzj);		
		bc100wyJqLjzj = (EditText)findViewById(R.id.bc100wy_jq_ljzj);		
	
		bc100wyHjBqKjzje=(EditText)findViewById(R.id.bc100wy_hj_bq_kjzje);
		bc100wyHjBqZc=(EditText)findViewById(R.id.bc100wy_hj_bq_zc);
		bc100wyHjBqNstze=(EditText)findViewById(R.id.bc100wy_hj_bq_nstze);
		bc100wyHjBqJszjyhtje=(EditText)findViewById(R.id.bc100wy_hj_bq_jszjyhtje);
		
		bc100wyHjLjKjzje=(EditText)findViewById(R.id.bc100wy_hj_lj_kjzje);
		bc100wyHjLjZc=(EditText)findViewById(R.id.bc100wy_hj_lj_zc);
		bc100wyHjLjNstze=(EditText)findViewById(R.id.bc100wy_hj_lj_nstze);
		bc100wyHjLjJszjyhtje=(EditText)findViewById(R.id.bc100wy_hj_lj_jszjyhtje);	
		
		bc100wyHjBqNstze.setOnFocusChangeListener(new Bc100wyHjBqNstzeFocusListener(Qysds_a_f2.this));
		bc100wyHjBqJszjyhtje.setOnFocusChangeListener(new Bc100wyHjBqJszjyhtjeFocusListener(Qysds_a_f2.this));	
		bc100wyHjLjNstze.setOnFocusChangeListener(new Bc100wyHjLjNstzeFocusListener(Qysds_a_f2.this));
		bc100wyHjLjJszjyhtje.setOnFocusChangeListener(new Bc100wyHjLjJszjyhtjeFocusListener(Qysds_a_f2.this));			
	
		
		
		xxwlqyJqYz = (EditText)findViewById(R.id.xxwlqy_jq_yz);
		xxwlqyJqBqzj = (EditText)findViewById(R.id.xxwlqy_jq_bqzj);		
		xxwlqyJqLjzj = (EditText)findViewById(R.id.xxwlqy_jq_ljzj);		
	
		xxwlqyHjBqKjzje=(EditText)findViewById(R.id.xxwlqy_hj_bq_kjzje);
		xxwlqyHjBqZc=(EditText)findViewById(R.id.xxwlqy_hj_bq_zc);
		xxwlqyHjBqNstze=(EditText)findViewById(R.id.xxwlqy_hj_bq_nstze);
		xxwlqyHjBqJszjyhtje=(EditText)findViewById(R.id.xxwlqy_hj_bq_jszjyhtje);
		
		xxwlqyHjLjKjzje=(EditText)findViewById(R.id.xxwlqy_hj_lj_kjzje);
		xxwlqyHjLjZc=(EditText)findViewById(R.id.xxwlqy_hj_lj_zc);
		xxwlqyHjLjNstze=(EditText)findViewById(R.id.xxwlqy_hj_lj_nstze);
		xxwlqyHjLjJszjyhtje=(EditText)findViewById(R.id.xxwlqy_hj_lj_jszjyhtje);	
		
		// The listener classes for the two xxwlqy Bq fields are the XxwlqyHjBc classes named here,
		// wired to xxwlqyHjBqNstze and xxwlqyHjBqJszjyhtje.
		xxwlqyHjBqNstze.setOnFocusChangeListener(new XxwlqyHjBcNstzeFocusListener(Qysds_a_f2.this));
		xxwlqyHjBqJszjyhtje.setOnFocusChangeListener(new XxwlqyHjBcJszjyhtjeFocusListener(Qysds_a_f2.this));	
		xxwlqyHjLjNstze.setOnFocusChangeListener(new XxwlqyHjLjNstzeFocusListener(Qysds_a_f2.this));
		xxwlqyHjLjJszjyhtje.setOnFocusChangeListener(new XxwlqyHjLjJszjyhtjeFocusListener(Qysds_a_f2.this));			
	
		

		// bc5000y has the same eleven-field shape as bc100wy, with focus listeners on its four
		// Nstze and Jszjyhtje totals.
		bc5000yJqYz = (EditText)findViewById(R.id.bc5000y_jq_yz);
		bc5000yJqBqzj = (EditText)findViewById(R.id.bc5000y_jq_bqzj);		
		bc5000yJqLjzj = (EditText)findViewById(R.id.bc5000y_jq_ljzj);		
	
		bc5000yHjBqKjzje=(EditText)findViewById(R.id.bc5000y_hj_bq_kjzje);
		bc5000yHjBqZc=(EditText)findViewById(R.id.bc5000y_hj_bq_zc);
		bc5000yHjBqNstze=(EditText)findViewById(R.id.bc5000y_hj_bq_nstze);
		bc5000yHjBqJszjyhtje=(EditText)findViewById(R.id.bc5000y_hj_bq_jszjyhtje);
		
		bc5000yHjLjKjzje=(EditText)findViewById(R.id.bc5000y_hj_lj_kjzje);
		bc5000yHjLjZc=(EditText)findViewById(R.id.bc5000y_hj_lj_zc);
		bc5000yHjLjNstze=(EditText)findViewById(R.id.bc5000y_hj_lj_nstze);
		bc5000yHjLjJszjyhtje=(EditText)findViewById(R.id.bc5000y_hj_lj_jszjyhtje);	
		
		bc5000yHjBqNstze.setOnFocusChangeListener(new Bc5000yHjBqNstzeFocusListener(Qysds_a_f2.this));
		bc5000yHjBqJszjyhtje.setOnFocusChangeListener(new Bc5000yHjBqJszjyhtjeFocusListener(Qysds_a_f2.this));	
		bc5000yHjLjNstze.setOnFocusChangeListener(new Bc5000yHjLjNstzeFocusListener(Qysds_a_f2.this));
		bc5000yHjLjJszjyhtje.setOnFocusChangeListener(new Bc5000yHjLjJszjyhtjeFocusListener(Qysds_a_f2.this));			
	
		
		// The zj group comes last in onCreate: it binds fourteen fields, Fw row included, and gets
		// no focus listeners.
		zjFwYz = (EditText)findViewById(R.id.zj_fw_yz);
		zjFwBqzj = (EditText)findViewById(R.id.zj_fw_bqzj);		
		zjFwLjzj = (EditText)findViewById(R.id.zj_fw_ljzj);		
	
		zjJqYz = (EditText)findViewById(R.id.zj_jq_yz);
		zjJqBqzj = (EditText)findViewById(R.id.zj_jq_bqzj);		
		zjJqLjzj = (EditText)findViewById(R.id.zj_jq_ljzj);	
	
		zjHjBqKjzje=(EditText)findViewById(R.id.zj_hj_bq_kjzje);
		zjHjBqZc=(EditText)findViewById(R.id.zj_hj_bq_zc);
		zjHjBqNstze=(EditText)findViewById(R.id.zj_hj_bq_nstze);
		zjHjBqJszjyhtje=(EditText)findViewById(R.id.zj_hj_bq_jszjyhtje);
		
		zjHjLjKjzje=(EditText)findViewById(R.id.zj_hj_lj_kjzje);
		zjHjLjZc=(EditText)findViewById(R.id.zj_hj_lj_zc);
		zjHjLjNstze=(EditText)findViewById(R.id.zj_hj_lj_nstze);
		zjHjLjJszjyhtje=(EditText)findViewById(R.id.zj_hj_lj_jszjyhtje);	
		
	}


}
