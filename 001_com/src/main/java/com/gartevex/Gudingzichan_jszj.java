/*
 * Runs a three-step form where the user enters fixed-asset figures for a set of industry and asset
 * rows, checks that every box is filled, adds the rows into group and grand totals, and posts
 * every value to a server. Four click listeners switch which title bar and page are visible.
 * gdzczj_next2 parses each EditText into the numbered Double fields, which are the shared state
 * that tijiao later reads. Submission goes through mHandler: message 1 opens a confirm dialog, 5
 * starts tijiao on a worker thread, and that thread answers with 2 on HTTP 200 or 3 on any other
 * status or exception. tijiao needs gdzczj_next2 to have completed a full pass first.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.client.MyApplication;

import java.text.DecimalFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.json.JSONObject;

/**
 * Keeps every widget and every parsed or derived number in instance fields so that the listener
 * inner classes, the Handler and the worker Runnable can all reach them without passing arguments.
 */
public class Gudingzichan_jszj extends Activity {
	ProgressBar ProgressBar_gdzc;

	/**
	 * gdzczj_next1 only changes the visible page, while gdzczj_next2 also validates and computes
	 * before showing the last page; gdzczj_step2 and gdzczj_step3 each go back one page.
	 */
	Button gdzczj_next1; // 下一步
	Button gdzczj_next2; // 下一步
	Button gdzczj_step2; // 第2步
	Button gdzczj_step3; // 第3步

	/**
	 * Finishes the activity. Nothing is saved first, so entered values are lost.
	 */
	Button back; // 返回

	/**
	 * Does not send anything itself; its listener posts message 1, which opens the confirm dialog.
	 */
	Button gdzc_submit; // 提交

	/**
	 * One of the three title bars and one of the three pages is visible at a time. Each navigation
	 * listener sets all six views, so no earlier page stays shown underneath.
	 */
	RelativeLayout title_1; // 顶部Bar
	RelativeLayout title_2; // 顶部Bar
	RelativeLayout title_3; // 顶部Bar

	LinearLayout gdzc_page1; // 固定资产加速折旧
	LinearLayout gdzc_page2; // 固定资产加速折旧
	LinearLayout gdzc_page3; // 固定资产加速折旧

	/**
	 * Each row prefix names eight boxes: three fw_ boxes, three jq_ boxes and two hj_ boxes.
	 * gdzczj_next2 reads them in that order into slots 1 to 8 of the row's Doubles, so swyp fills
	 * d21 to d28 and zysb fills d31 to d38.
	 */
	EditText swyp_fw_yz, swyp_fw_bqzj, swyp_fw_ljzj, swyp_jq_yz, swyp_jq_bqzj,
			swyp_jq_ljzj, swyp_hj_bq_zc, swyp_hj_lj_zc;
	EditText zysb_fw_yz, zysb_fw_bqzj, zysb_fw_ljzj, zysb_jq_yz, zysb_jq_bqzj,
			zysb_jq_ljzj, zysb_hj_bq_zc, zysb_hj_lj_zc;
	/**
	 * tielu fills d41 to d48 and jsj fills d51 to d58, using the same eight-slot order as the rows
	 * above.
	 */
	EditText tielu_fw_yz, tielu_fw_bqzj, tielu_fw_ljzj, tielu_jq_yz,
			tielu_jq_bqzj, tielu_jq_ljzj, tielu_hj_bq_zc, tielu_hj_lj_zc;
	EditText jsj_fw_yz, jsj_fw_bqzj, jsj_fw_ljzj, jsj_jq_yz, jsj_jq_bqzj,
			jsj_jq_ljzj, jsj_hj_bq_zc, jsj_hj_lj_zc;
	/**
	 * yqyb fills d61 to d68 and xxcs fills d71 to d78. These six rows, swyp through xxcs, are the
	 * ones added into the d1 totals.
	 */
	EditText yqyb_fw_yz, yqyb_fw_bqzj, yqyb_fw_ljzj, yqyb_jq_yz, yqyb_jq_bqzj,
			yqyb_jq_ljzj, yqyb_hj_bq_zc, yqyb_hj_lj_zc;
	EditText xxcs_fw_yz, xxcs_fw_bqzj, xxcs_fw_ljzj, xxcs_jq_yz, xxcs_jq_bqzj,
			xxcs_jq_ljzj, xxcs_hj_bq_zc, xxcs_hj_lj_zc;
	/**
	 * qthy fills d81 to d88. It is kept out of both group totals and added straight into the grand
	 * totals of the zj row.
	 */
	EditText qthy_fw_yz, qthy_fw_bqzj, qthy_fw_ljzj, qthy_jq_yz, qthy_jq_bqzj,
			qthy_jq_ljzj, qthy_hj_bq_zc, qthy_hj_lj_zc;

	/**
	 * bc100wy fills d101 to d108 and xxwlqy fills d111 to d118. Both rows feed the d9 group totals
	 * together with bc5000y.
	 */
	EditText bc100wy_fw_yz, bc100wy_fw_bqzj, bc100wy_fw_ljzj, xxwlqy_fw_yz,
			xxwlqy_fw_bqzj, xxwlqy_fw_ljzj, bc100wy_jq_yz, bc100wy_jq_bqzj,
			bc100wy_jq_ljzj, xxwlqy_jq_yz, xxwlqy_jq_bqzj, xxwlqy_jq_ljzj,
			bc100wy_hj_bq_zc, bc100wy_hj_lj_zc, xxwlqy_hj_bq_zc,
			xxwlqy_hj_lj_zc;
	/**
	 * bc5000y fills d121 to d128. The zj boxes are never parsed as input: gdzczj_next2 overwrites
	 * them with computed grand totals and reads them back into d131 to d138.
	 */
	EditText bc5000y_fw_yz, bc5000y_fw_bqzj, bc5000y_fw_ljzj, zj_fw_yz,
			zj_fw_bqzj, zj_fw_ljzj, bc5000y_jq_yz, bc5000y_jq_bqzj,
			bc5000y_jq_ljzj, zj_jq_yz, zj_jq_bqzj, zj_jq_ljzj,
			bc5000y_hj_bq_zc, bc5000y_hj_lj_zc, zj_hj_bq_zc, zj_hj_lj_zc;

	/**
	 * Slots of the first group total, summed over the six rows swyp to xxcs. All Doubles here
	 * start null, so any read before gdzczj_next2 fills it fails when unboxed or passed to
	 * df.format.
	 */
	Double d11 = null;
	Double d12 = null;
	Double d13 = null;
	Double d14 = null;
	Double d15 = null;
	Double d16 = null;
	/**
	 * The trailing underscore keeps this sum of d214 through d714 apart from d114, which holds the
	 * xxwlqy jq_yz input. The same applies to d125_ against d125 and d136_ against d136.
	 */
	Double d114_ = null;
	Double d17 = null;
	Double d125_ = null;
	Double d18 = null;
	Double d136_ = null;

	/**
	 * Slots for the swyp row. d21 to d28 are parsed input. d214 = d21 + d24, d225 = d22 + d25 and
	 * d236 = d23 + d26 are derived, each adding a fw column to the matching jq column.
	 */
	Double d21 = null;
	Double d22 = null;
	Double d23 = null;
	Double d24 = null;
	Double d25 = null;
	Double d26 = null;
	/**
	 * The middle digits name the two slots added, for example 1 and 4 for d21 + d24. This pattern
	 * repeats in every row that follows.
	 */
	Double d214 = null;
	Double d27 = null;
	Double d225 = null;
	Double d28 = null;
	Double d236 = null;

	/**
	 * Slots for the zysb row, using the same input slots and derived pairs as swyp; d314, d325 and
	 * d336 feed d114_, d125_ and d136_.
	 */
	Double d31 = null;
	Double d32 = null;
	Double d33 = null;
	Double d34 = null;
	Double d35 = null;
	Double d36 = null;
	Double d314 = null;
	Double d37 = null;
	Double d325 = null;
	Double d38 = null;
	Double d336 = null;

	/**
	 * Slots for the tielu row; its three pair sums d414, d425 and d436 are added into the
	 * first-group pair totals.
	 */
	Double d41 = null;
	Double d42 = null;
	Double d43 = null;
	Double d44 = null;
	Double d45 = null;
	Double d46 = null;
	Double d414 = null;
	Double d47 = null;
	Double d425 = null;
	Double d48 = null;
	Double d436 = null;

	/**
	 * Slots for the jsj row, filled from the jsj boxes in the same eight-slot order.
	 */
	Double d51 = null;
	Double d52 = null;
	Double d53 = null;
	Double d54 = null;
	Double d55 = null;
	Double d56 = null;
	Double d514 = null;
	Double d57 = null;
	Double d525 = null;
	Double d58 = null;
	Double d536 = null;

	/**
	 * Slots for the yqyb row, filled from the yqyb boxes in the same order.
	 */
	Double d61 = null;
	Double d62 = null;
	Double d63 = null;
	Double d64 = null;
	Double d65 = null;
	Double d66 = null;
	Double d614 = null;
	Double d67 = null;
	Double d625 = null;
	Double d68 = null;
	Double d636 = null;

	/**
	 * Slots for the xxcs row, the last of the six rows added into the first group total.
	 */
	Double d71 = null;
	Double d72 = null;
	Double d73 = null;
	Double d74 = null;
	Double d75 = null;
	Double d76 = null;
	Double d714 = null;
	Double d77 = null;
	Double d725 = null;
	Double d78 = null;
	Double d736 = null;

	/**
	 * Slots for the qthy row. These skip the group totals and go straight into the zj totals, for
	 * example d131 includes d81 and d1314 includes d814.
	 */
	Double d81 = null;
	Double d82 = null;
	Double d83 = null;
	Double d84 = null;
	Double d85 = null;
	Double d86 = null;
	Double d814 = null;
	Double d87 = null;
	Double d825 = null;
	Double d88 = null;
	Double d836 = null;

	/**
	 * Slots of the second group total. Each d9k is the sum of slot k over bc100wy, xxwlqy and
	 * bc5000y, for example d91 = d101 + d111 + d121.
	 */
	Double d91 = null;
	Double d92 = null;
	Double d93 = null;
	Double d94 = null;
	Double d95 = null;
	Double d96 = null;
	Double d914 = null;
	Double d97 = null;
	Double d925 = null;
	Double d98 = null;
	Double d936 = null;

	/**
	 * Slots for the bc100wy row. The two-digit row number 10 makes names such as d1014 mean row
	 * 10, slots 1 and 4.
	 */
	Double d101 = null;
	Double d102 = null;
	Double d103 = null;
	Double d104 = null;
	Double d105 = null;
	Double d106 = null;
	Double d1014 = null;
	Double d107 = null;
	Double d1025 = null;
	Double d108 = null;
	Double d1036 = null;

	/**
	 * Slots for the xxwlqy row. Here d114 is slot 4 of row 11, an input value, not the derived
	 * d114_.
	 */
	Double d111 = null;
	Double d112 = null;
	Double d113 = null;
	Double d114 = null;
	Double d115 = null;
	Double d116 = null;
	Double d1114 = null;
	Double d117 = null;
	Double d1125 = null;
	Double d118 = null;
	Double d1136 = null;

	/**
	 * Slots for the bc5000y row. d125 is slot 5 of row 12, separate from the derived d125_.
	 */
	Double d121 = null;
	Double d122 = null;
	Double d123 = null;
	Double d124 = null;
	Double d125 = null;
	Double d126 = null;
	Double d1214 = null;
	Double d127 = null;
	Double d1225 = null;
	Double d128 = null;
	Double d1236 = null;

	/**
	 * Grand-total slots. d131 to d138 are read back from the zj boxes after they show the
	 * formatted totals. d1314, d1325 and d1336 are computed only and are never displayed.
	 */
	Double d131 = null;
	Double d132 = null;
	Double d133 = null;
	Double d134 = null;
	Double d135 = null;
	Double d136 = null;
	Double d1314 = null;
	Double d137 = null;
	Double d1325 = null;
	Double d138 = null;
	Double d1336 = null;

	private boolean tj_boolean = false;

	/**
	 * Read from SharedPreferences in onCreate. tijiao compares it with two codes to pick the URL
	 * suffix.
	 */
	public String sdsxxDm_ = ""; // 所得税信息代码
	private SharedPreferences sp;
	/**
	 * Set on the worker thread in tijiao, not on the UI thread. A new client is created for each
	 * submission and its connection manager is shut down in the finally block.
	 */
	private HttpPost request;
	private HttpResponse response;
	protected HttpClient httpClient;

	/**
	 * Both are encrypted and sent as the first two JSON fields, nsrsbh and nsrmc. An empty stored
	 * value is still sent after the same encoding.
	 */
	public String nsrsbh_ = ""; // 本地的 纳税人识别号
	public String nsrmc_ = ""; // 本地的 纳税人名称

	/** 默认保留两位小数 */

	DecimalFormat df = new DecimalFormat("0.00");

	/**
	 * Loads the stored user values, hooks up the listeners and caches every EditText. Nothing is
	 * parsed here, so all Doubles stay null until gdzczj_next2 succeeds.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView below; Android throws an AndroidRuntimeException if a
		// window feature is requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gudingzichan_jszj);
		/** 获取用户登录的信息 */

		sp = getSharedPreferences("UserInfo", MODE_PRIVATE);
		// The default of "0" matches neither code checked in tijiao, so a user with no stored code
		// posts to the base URL with no suffix.
		sdsxxDm_ = sp.getString("sdsxxDm", "0");

		// Defaults to empty strings when the keys are missing, so a submission still goes out but
		// with empty identity values.
		nsrsbh_ = sp.getString("taxNum", ""); // 纳税人识别号
		nsrmc_ = sp.getString("unitName", ""); // 纳税人名称

		// The back button ends the activity at once, with no check for unsaved input.
		back = (Button) findViewById(R.id.gdzczj_back);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The title bars and pages are looked up once so the navigation listeners can switch their
		// visibility without searching the view tree each time.
		title_1 = (RelativeLayout) findViewById(R.id.title_1);
		title_2 = (RelativeLayout) findViewById(R.id.title_2);
		title_3 = (RelativeLayout) findViewById(R.id.title_3);

		gdzc_page1 = (LinearLayout) findViewById(R.id.gdzc_page1);
		gdzc_page2 = (LinearLayout) findViewById(R.id.gdzc_page2);
		gdzc_page3 = (LinearLayout) findViewById(R.id.gdzc_page3);
		gdzczj_next1 = (Button) findViewById(R.id.gdzczj_next1);
		gdzczj_step2 = (Button) findViewById(R.id.gdzczj_step2);
		gdzczj_next2 = (Button) findViewById(R.id.gdzczj_next2);
		gdzczj_step3 = (Button) findViewById(R.id.gdzczj_step3);
		gdzc_submit = (Button) findViewById(R.id.gdzc_submit);

		// Each listener is an instance of an inner class declared further down with the same name
		// as the button field.
		gdzczj_next1.setOnClickListener(new gdzczj_next1());
		gdzczj_next2.setOnClickListener(new gdzczj_next2());
		gdzczj_step2.setOnClickListener(new gdzczj_step2());
		gdzczj_step3.setOnClickListener(new gdzczj_step3());
		gdzc_submit.setOnClickListener(new gdzc_submit());

		// The fw_ boxes of every row are cached here. gdzczj_next2 reads them by field, so every
		// id must exist in the layout or the first length() call on that field throws.
		swyp_fw_yz = (EditText) findViewById(R.id.swyp_fw_yz);
		swyp_fw_bqzj = (EditText) findViewById(R.id.swyp_fw_bqzj);
		swyp_fw_ljzj = (EditText) findViewById(R.id.swyp_fw_ljzj);

		zysb_fw_yz = (EditText) findViewById(R.id.zysb_fw_yz);
		zysb_fw_bqzj = (EditText) findViewById(R.id.zysb_fw_bqzj);
		zysb_fw_ljzj = (EditText) findViewById(R.id.zysb_fw_ljzj);

		tielu_fw_yz = (EditText) findViewById(R.id.tielu_fw_yz);
		tielu_fw_bqzj = (EditText) findViewById(R.id.tielu_fw_bqzj);
		tielu_fw_ljzj = (EditText) findViewById(R.id.tielu_fw_ljzj);

		jsj_fw_yz = (EditText) findViewById(R.id.jsj_fw_yz);
		jsj_fw_bqzj = (EditText) findViewById(R.id.jsj_fw_bqzj);
		jsj_fw_ljzj = (EditText) findViewById(R.id.sjs_fw_ljzj);

		yqyb_fw_yz = (EditText) findViewById(R.id.yqyb_fw_yz);
		yqyb_fw_bqzj = (EditText) findViewById(R.id.yqyb_fw_bqzj);
		yqyb_fw_ljzj = (EditText) findViewById(R.id.yqyb_fw_ljzj);

		xxcs_fw_yz = (EditText) findViewById(R.id.xxcs_fw_yz);
		xxcs_fw_bqzj = (EditText) findViewById(R.id.xxcs_fw_bqzj);
		xxcs_fw_ljzj = (EditText) findViewById(R.id.xxcs_fw_ljzj);

		qthy_fw_yz = (EditText) findViewById(R.id.qthy_fw_yz);
		qthy_fw_bqzj = (EditText) findViewById(R.id.qthy_fw_bqzj);
		qthy_fw_ljzj = (EditText) findViewById(R.id.qthy_fw_ljzj);

		bc100wy_fw_yz = (EditText) findViewById(R.id.bc100wy_fw_yz);
		bc100wy_fw_bqzj = (EditText) findViewById(R.id.bc100wy_fw_bqzj);
		bc100wy_fw_ljzj = (EditText) findViewById(R.id.bc100wy_fw_ljzj);

		xxwlqy_fw_yz = (EditText) findViewById(R.id.xxwlqy_fw_yz);
		xxwlqy_fw_bqzj = (EditText) findViewById(R.id.xxwlqy_fw_bqzj);
		xxwlqy_fw_ljzj = (EditText) findViewById(R.id.xxwlqy_fw_ljzj);

		bc5000y_fw_yz = (EditText) findViewById(R.id.bc5000y_fw_yz);
		bc5000y_fw_bqzj = (EditText) findViewById(R.id.bc5000y_fw_bqzj);
		bc5000y_fw_ljzj = (EditText) findViewById(R.id.bc5000y_fw_ljzj);

		zj_fw_yz = (EditText) findViewById(R.id.zj_fw_yz);
		zj_fw_bqzj = (EditText) findViewById(R.id.zj_fw_bqzj);
		zj_fw_ljzj = (EditText) findViewById(R.id.zj_fw_ljzj);

		// The jq_ boxes follow the same per-row pattern as the fw_ boxes above.
		swyp_jq_yz = (EditText) findViewById(R.id.swyp_jq_yz);
		swyp_jq_bqzj = (EditText) findViewById(R.id.swyp_jq_bqzj);
		swyp_jq_ljzj = (EditText) findViewById(R.id.swyp_jq_ljzj);

		zysb_jq_yz = (EditText) findViewById(R.id.zysb_jq_yz);
		zysb_jq_bqzj = (EditText) findViewById(R.id.zysb_jq_bqzj);
		zysb_jq_ljzj = (EditText) findViewById(R.id.zysb_jq_ljzj);

		tielu_jq_yz = (EditText) findViewById(R.id.tielu_jq_yz);
		tielu_jq_bqzj = (EditText) findViewById(R.id.tielu_jq_bqzj);
		tielu_jq_ljzj = (EditText) findViewById(R.id.tielu_jq_ljzj);

		jsj_jq_yz = (EditText) findViewById(R.id.jsj_jq_yz);
		jsj_jq_bqzj = (EditText) findViewById(R.id.jsj_jq_bqzj);
		jsj_jq_ljzj = (EditText) findViewById(R.id.jsj_jq_ljzj);

		yqyb_jq_yz = (EditText) findViewById(R.id.yqyb_jq_yz);
		yqyb_jq_bqzj = (EditText) findViewById(R.id.yqyb_jq_bqzj);
		yqyb_jq_ljzj = (EditText) findViewById(R.id.yqyb_jq_ljzj);

		xxcs_jq_yz = (EditText) findViewById(R.id.xxcs_jq_yz);
		xxcs_jq_bqzj = (EditText) findViewById(R.id.xxcs_jq_bqzj);
		xxcs_jq_ljzj = (EditText) findViewById(R.id.xxcs_jq_ljzj);

		qthy_jq_yz = (EditText) findViewById(R.id.qthy_jq_yz);
		qthy_jq_bqzj = (EditText) findViewById(R.id.qthy_jq_bqzj);
		qthy_jq_ljzj = (EditText) findViewById(R.id.qthy_jq_ljzj);

		bc100wy_jq_yz = (EditText) findViewById(R.id.bc100wy_jq_yz);
		bc100wy_jq_bqzj = (EditText) findViewById(R.id.bc100wy_jq_bqzj);
		bc100wy_jq_ljzj = (EditText) findViewById(R.id.bc100wy_jq_ljzj);

		xxwlqy_jq_yz = (EditText) findViewById(R.id.xxwlqy_jq_yz);
		xxwlqy_jq_bqzj = (EditText) findViewById(R.id.xxwlqy_jq_bqzj);
		xxwlqy_jq_ljzj = (EditText) findViewById(R.id.xxwlqy_jq_ljzj);

		bc5000y_jq_yz = (EditText) findViewById(R.id.bc5000y_jq_yz);
		bc5000y_jq_bqzj = (EditText) findViewById(R.id.bc5000y_jq_bqzj);
		bc5000y_jq_ljzj = (EditText) findViewById(R.id.bc5000y_jq_ljzj);

		zj_jq_yz = (EditText) findViewById(R.id.zj_jq_yz);
		zj_jq_bqzj = (EditText) findViewById(R.id.zj_jq_bqzj);
		zj_jq_ljzj = (EditText) findViewById(R.id.zj_jq_ljzj);

		// The two hj_ boxes per row are parsed as input like the others. Their values are not
		// rebuilt from the fw_ and jq_ columns.
		swyp_hj_bq_zc = (EditText) findViewById(R.id.swyp_hj_bq_zc);
		swyp_hj_lj_zc = (EditText) findViewById(R.id.swyp_hj_lj_zc);

		zysb_hj_bq_zc = (EditText) findViewById(R.id.zysb_hj_bq_zc);
		zysb_hj_lj_zc = (EditText) findViewById(R.id.zysb_hj_lj_zc);

		tielu_hj_bq_zc = (EditText) findViewById(R.id.tielu_hj_bq_zc);
		tielu_hj_lj_zc = (EditText) findViewById(R.id.tielu_hj_lj_zc);

		jsj_hj_bq_zc = (EditText) findViewById(R.id.jsj_hj_bq_zc);
		jsj_hj_lj_zc = (EditText) findViewById(R.id.jsj_hj_lj_zc);

		yqyb_hj_bq_zc = (EditText) findViewById(R.id.yqyb_hj_bq_zc);
		yqyb_hj_lj_zc = (EditText) findViewById(R.id.yqyb_hj_lj_zc);

		xxcs_hj_bq_zc = (EditText) findViewById(R.id.xxcs_hj_bq_zc);
		xxcs_hj_lj_zc = (EditText) findViewById(R.id.xxcs_hj_lj_zc);

		qthy_hj_bq_zc = (EditText) findViewById(R.id.qthy_hj_bq_zc);
		qthy_hj_lj_zc = (EditText) findViewById(R.id.qthy_hj_lj_zc);

		bc100wy_hj_bq_zc = (EditText) findViewById(R.id.bc100wy_hj_bq_zc);
		bc100wy_hj_lj_zc = (EditText) findViewById(R.id.bc100wy_hj_lj_zc);

		xxwlqy_hj_bq_zc = (EditText) findViewById(R.id.xxwlqy_hj_bq_zc);
		xxwlqy_hj_lj_zc = (EditText) findViewById(R.id.xxwlqy_hj_lj_zc);

		bc5000y_hj_bq_zc = (EditText) findViewById(R.id.bc5000y_hj_bq_zc);
		bc5000y_hj_lj_zc = (EditText) findViewById(R.id.bc5000y_hj_lj_zc);

		// The zj_hj boxes, like all zj boxes, are replaced with computed totals by gdzczj_next2,
		// so anything the user typed into them is overwritten.
		zj_hj_bq_zc = (EditText) findViewById(R.id.zj_hj_bq_zc);
		zj_hj_lj_zc = (EditText) findViewById(R.id.zj_hj_lj_zc);

	}

	/** 提交（被叫） */
	public void tijiao() {

		// Each call makes its own single-thread executor, runs one Runnable on it, and shuts it
		// down right after queuing. The network call therefore stays off the UI thread, where
		// Android would throw NetworkOnMainThreadException.
		ExecutorService mThreadPool = Executors.newSingleThreadExecutor(); // 一次添加一个任务，一个任务完成之后再进行第二个任务。
		mThreadPool.execute(new Runnable() {

			public void run() {
				try {

					// The endpoint starts from the shared base URL. The code checks below add at
					// most one suffix, since sdsxxDm_ can equal only one of the two codes.
					String base_url = MyApplication.url;

					// Example: code "10416" posts to base + "sds10424" and "10418" posts to base +
					// "sds10425". Any other code, including the default "0", leaves the base URL
					// as it is.
					if (sdsxxDm_.equals("10416")) {
						base_url = base_url + "sds10424";
					}

					if (sdsxxDm_.equals("10418")) {
						base_url = base_url + "sds10425";
					}

					Log.i("固定资产URL", base_url);

					// Created fresh for each submission so the shutdown in finally never affects a
					// later request.
					httpClient = new DefaultHttpClient();
					request = new HttpPost(base_url);

					// The JSON keys are exactly the Double field names. Each value goes through
					// df.format, then TransCoding.AESencrypt with the fixed key string, then
					// TransCoding.encode, so the server receives encoded text rather than numbers.
					JSONObject jsonObj = new JSONObject();
					jsonObj.put("nsrsbh", // 纳税人识别号
							TransCoding.encode(TransCoding.AESencrypt(nsrsbh_,
									"0123456789ABCDEF")));
					jsonObj.put("nsrmc", // 纳税人名称
							TransCoding.encode(TransCoding.AESencrypt(nsrmc_,
									"0123456789ABCDEF")));

					// df.format turns 1234.5 into "1234.50" with no grouping separators. A null
					// Double makes DecimalFormat.format throw IllegalArgumentException, which the
					// catch below turns into message 3.
					jsonObj.put("d11",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d11),
									"0123456789ABCDEF")));

					jsonObj.put("d12",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d12),
									"0123456789ABCDEF")));

					jsonObj.put("d13",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d13),
									"0123456789ABCDEF")));

					jsonObj.put("d14",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d14),
									"0123456789ABCDEF")));

					jsonObj.put("d15",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d15),
									"0123456789ABCDEF")));

					jsonObj.put("d16",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d16),
									"0123456789ABCDEF")));

					// Sent under the key "d114_". The xxwlqy input value goes separately under
					// "d114" further down, so the server gets both.
					jsonObj.put("d114_",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d114_), "0123456789ABCDEF")));

					jsonObj.put("d17",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d17),
									"0123456789ABCDEF")));

					jsonObj.put("d125_",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d125_), "0123456789ABCDEF")));

					jsonObj.put("d18",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d18),
									"0123456789ABCDEF")));

					jsonObj.put("d136_",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d136_), "0123456789ABCDEF")));

					// The swyp row follows: the eight parsed slots mixed with the three derived
					// pair sums, in field declaration order.
					jsonObj.put("d21",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d21),
									"0123456789ABCDEF")));

					jsonObj.put("d22",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d22),
									"0123456789ABCDEF")));

					jsonObj.put("d23",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d23),
									"0123456789ABCDEF")));

					jsonObj.put("d24",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d24),
									"0123456789ABCDEF")));

					jsonObj.put("d25",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d25),
									"0123456789ABCDEF")));

					jsonObj.put("d26",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d26),
									"0123456789ABCDEF")));

					jsonObj.put("d214",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d214), "0123456789ABCDEF")));

					jsonObj.put("d27",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d27),
									"0123456789ABCDEF")));

					jsonObj.put("d225",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d225), "0123456789ABCDEF")));

					jsonObj.put("d28",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d28),
									"0123456789ABCDEF")));

					jsonObj.put("d236",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d236), "0123456789ABCDEF")));

					// The zysb row values, in the same order of parsed slots and pair sums as the
					// swyp row.
					jsonObj.put("d31",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d31),
									"0123456789ABCDEF")));

					jsonObj.put("d32",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d32),
									"0123456789ABCDEF")));

					jsonObj.put("d33",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d33),
									"0123456789ABCDEF")));

					jsonObj.put("d34",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d34),
									"0123456789ABCDEF")));

					jsonObj.put("d35",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d35),
									"0123456789ABCDEF")));

					jsonObj.put("d36",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d36),
									"0123456789ABCDEF")));

					jsonObj.put("d314",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d314), "0123456789ABCDEF")));

					jsonObj.put("d37",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d37),
									"0123456789ABCDEF")));

					jsonObj.put("d325",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d325), "0123456789ABCDEF")));

					jsonObj.put("d38",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d38),
									"0123456789ABCDEF")));

					jsonObj.put("d336",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d336), "0123456789ABCDEF")));

					// The tielu row values.
					jsonObj.put("d41",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d41),
									"0123456789ABCDEF")));

					jsonObj.put("d42",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d42),
									"0123456789ABCDEF")));

					jsonObj.put("d43",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d43),
									"0123456789ABCDEF")));

					jsonObj.put("d44",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d44),
									"0123456789ABCDEF")));

					jsonObj.put("d45",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d45),
									"0123456789ABCDEF")));

					jsonObj.put("d46",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d46),
									"0123456789ABCDEF")));

					jsonObj.put("d414",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d414), "0123456789ABCDEF")));

					jsonObj.put("d47",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d47),
									"0123456789ABCDEF")));

					jsonObj.put("d425",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d425), "0123456789ABCDEF")));

					jsonObj.put("d48",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d48),
									"0123456789ABCDEF")));

					jsonObj.put("d436",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d436), "0123456789ABCDEF")));

					// The jsj row values. gdzczj_next2 reads d53 from whatever view jsj_fw_ljzj is
					// bound to in onCreate.
					jsonObj.put("d51",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d51),
									"0123456789ABCDEF")));

					jsonObj.put("d52",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d52),
									"0123456789ABCDEF")));

					jsonObj.put("d53",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d53),
									"0123456789ABCDEF")));

					jsonObj.put("d54",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d54),
									"0123456789ABCDEF")));

					jsonObj.put("d55",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d55),
									"0123456789ABCDEF")));

					jsonObj.put("d56",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d56),
									"0123456789ABCDEF")));

					jsonObj.put("d514",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d514), "0123456789ABCDEF")));

					jsonObj.put("d57",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d57),
									"0123456789ABCDEF")));

					jsonObj.put("d525",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d525), "0123456789ABCDEF")));

					jsonObj.put("d58",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d58),
									"0123456789ABCDEF")));

					jsonObj.put("d536",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d536), "0123456789ABCDEF")));

					// The yqyb row values.
					jsonObj.put("d61",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d61),
									"0123456789ABCDEF")));

					jsonObj.put("d62",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d62),
									"0123456789ABCDEF")));

					jsonObj.put("d63",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d63),
									"0123456789ABCDEF")));

					jsonObj.put("d64",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d64),
									"0123456789ABCDEF")));

					jsonObj.put("d65",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d65),
									"0123456789ABCDEF")));

					jsonObj.put("d66",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d66),
									"0123456789ABCDEF")));

					jsonObj.put("d614",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d614), "0123456789ABCDEF")));

					jsonObj.put("d67",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d67),
									"0123456789ABCDEF")));

					jsonObj.put("d625",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d625), "0123456789ABCDEF")));

					jsonObj.put("d68",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d68),
									"0123456789ABCDEF")));

					jsonObj.put("d636",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d636), "0123456789ABCDEF")));

					// The xxcs row values, the last row covered by the first group total.
					jsonObj.put("d71",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d71),
									"0123456789ABCDEF")));

					jsonObj.put("d72",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d72),
									"0123456789ABCDEF")));

					jsonObj.put("d73",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d73),
									"0123456789ABCDEF")));

					jsonObj.put("d74",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d74),
									"0123456789ABCDEF")));

					jsonObj.put("d75",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d75),
									"0123456789ABCDEF")));

					jsonObj.put("d76",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d76),
									"0123456789ABCDEF")));

					jsonObj.put("d714",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d714), "0123456789ABCDEF")));

					jsonObj.put("d77",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d77),
									"0123456789ABCDEF")));

					jsonObj.put("d725",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d725), "0123456789ABCDEF")));

					jsonObj.put("d78",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d78),
									"0123456789ABCDEF")));

					jsonObj.put("d736",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d736), "0123456789ABCDEF")));

					// The qthy row values. The server gets them both on their own and inside the
					// grand totals.
					jsonObj.put("d81",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d81),
									"0123456789ABCDEF")));

					jsonObj.put("d82",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d82),
									"0123456789ABCDEF")));

					jsonObj.put("d83",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d83),
									"0123456789ABCDEF")));

					jsonObj.put("d84",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d84),
									"0123456789ABCDEF")));

					jsonObj.put("d85",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d85),
									"0123456789ABCDEF")));

					jsonObj.put("d86",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d86),
									"0123456789ABCDEF")));

					jsonObj.put("d814",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d814), "0123456789ABCDEF")));

					jsonObj.put("d87",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d87),
									"0123456789ABCDEF")));

					jsonObj.put("d825",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d825), "0123456789ABCDEF")));

					jsonObj.put("d88",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d88),
									"0123456789ABCDEF")));

					jsonObj.put("d836",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d836), "0123456789ABCDEF")));

					// The second group totals, sums over rows 10 to 12, computed near the end of
					// gdzczj_next2.
					jsonObj.put("d91",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d91),
									"0123456789ABCDEF")));

					jsonObj.put("d92",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d92),
									"0123456789ABCDEF")));

					jsonObj.put("d93",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d93),
									"0123456789ABCDEF")));

					jsonObj.put("d94",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d94),
									"0123456789ABCDEF")));

					jsonObj.put("d95",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d95),
									"0123456789ABCDEF")));

					jsonObj.put("d96",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d96),
									"0123456789ABCDEF")));

					jsonObj.put("d914",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d914), "0123456789ABCDEF")));

					jsonObj.put("d97",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d97),
									"0123456789ABCDEF")));

					jsonObj.put("d925",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d925), "0123456789ABCDEF")));

					jsonObj.put("d98",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d98),
									"0123456789ABCDEF")));

					jsonObj.put("d936",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d936), "0123456789ABCDEF")));

					// The bc100wy row values. DecimalFormat rounds half-even, so a stored 0.125
					// would be sent as "0.12".
					jsonObj.put("d101",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d101),
									"0123456789ABCDEF")));

					jsonObj.put("d102",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d102),
									"0123456789ABCDEF")));

					jsonObj.put("d103",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d103),
									"0123456789ABCDEF")));

					jsonObj.put("d104",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d104),
									"0123456789ABCDEF")));

					jsonObj.put("d105",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d105),
									"0123456789ABCDEF")));

					jsonObj.put("d106",
							TransCoding.encode(TransCoding.AESencrypt(df.format(d106),
									"0123456789ABCDEF")));

					jsonObj.put("d1014",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d1014), "0123456789ABCDEF")));

					jsonObj.put("d107",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d107), "0123456789ABCDEF")));

					jsonObj.put("d1025",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d1025), "0123456789ABCDEF")));

					jsonObj.put("d108",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d108), "0123456789ABCDEF")));

					jsonObj.put("d1036",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d1036), "0123456789ABCDEF")));

					// The xxwlqy row values.
					jsonObj.put("d111",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d111), "0123456789ABCDEF")));

					jsonObj.put("d112",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d112), "0123456789ABCDEF")));

					jsonObj.put("d113",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d113), "0123456789ABCDEF")));

					// The xxwlqy jq_yz input, not the group pair total sent earlier under "d114_".
					jsonObj.put("d114",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d114), "0123456789ABCDEF")));

					jsonObj.put("d115",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d115), "0123456789ABCDEF")));

					jsonObj.put("d116",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d116), "0123456789ABCDEF")));

					jsonObj.put("d1114",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d1114), "0123456789ABCDEF")));

					jsonObj.put("d117",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d117), "0123456789ABCDEF")));

					jsonObj.put("d1125",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d1125), "0123456789ABCDEF")));

					jsonObj.put("d118",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d118), "0123456789ABCDEF")));

					jsonObj.put("d1136",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d1136), "0123456789ABCDEF")));

					// The bc5000y row values.
					jsonObj.put("d121",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d121), "0123456789ABCDEF")));

					jsonObj.put("d122",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d122), "0123456789ABCDEF")));

					jsonObj.put("d123",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d123), "0123456789ABCDEF")));

					jsonObj.put("d124",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d124), "0123456789ABCDEF")));

					// Slot 5 of the bc5000y row; the derived d125_ was sent earlier under its own
					// key.
					jsonObj.put("d125",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d125), "0123456789ABCDEF")));

					jsonObj.put("d126",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d126), "0123456789ABCDEF")));

					jsonObj.put("d1214",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d1214), "0123456789ABCDEF")));

					jsonObj.put("d127",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d127), "0123456789ABCDEF")));

					jsonObj.put("d1225",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d1225), "0123456789ABCDEF")));

					jsonObj.put("d128",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d128), "0123456789ABCDEF")));

					jsonObj.put("d1236",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d1236), "0123456789ABCDEF")));

					// The grand totals. d131 to d138 hold the values read back from the zj boxes,
					// so they match what the user saw to two decimals.
					jsonObj.put("d131",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d131), "0123456789ABCDEF")));

					jsonObj.put("d132",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d132), "0123456789ABCDEF")));

					jsonObj.put("d133",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d133), "0123456789ABCDEF")));

					jsonObj.put("d134",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d134), "0123456789ABCDEF")));

					jsonObj.put("d135",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d135), "0123456789ABCDEF")));

					// The zj jq_ljzj total; d136_ was sent earlier under its own key.
					jsonObj.put("d136",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d136), "0123456789ABCDEF")));

					// d1314, d1325 and d1336 are grand pair totals that are only computed and
					// never shown on screen.
					jsonObj.put("d1314",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d1314), "0123456789ABCDEF")));

					jsonObj.put("d137",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d137), "0123456789ABCDEF")));

					jsonObj.put("d1325",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d1325), "0123456789ABCDEF")));

					jsonObj.put("d138",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d138), "0123456789ABCDEF")));

					jsonObj.put("d1336",
							TransCoding.encode(TransCoding.AESencrypt(
									df.format(d1336), "0123456789ABCDEF")));

					// The whole object is sent as one JSON body. The application/json content type
					// tells the server how to read it.
					StringEntity entity = new StringEntity(jsonObj.toString());
					entity.setContentType("application/json");
					request.setEntity(entity);
					// Blocks the worker thread until the server answers or the client fails. A
					// connection failure throws and ends up in the catch below.
					response = httpClient.execute(request);

					// Only the status code decides the outcome; the response body is never read.
					int result = response.getStatusLine().getStatusCode();
					Log.i("风险回复", result + "");

					// Only exactly 200 counts as success. Any other code, including other 2xx
					// codes, goes to message 3 and re-enables the button.
					if (result == 200) {
						mHandler.sendEmptyMessage(2);
					} else { // 返回不为200
						mHandler.sendEmptyMessage(3);
					}

				} catch (Exception e) {
					// Covers JSON, encoding, formatting and network failures alike. Each of them
					// shows the same short failure toast through message 3.
					e.printStackTrace();
					mHandler.sendEmptyMessage(3);
				} finally {
					// Releases the client's connections whether the request succeeded or failed.
					if (httpClient != null) {
						httpClient.getConnectionManager().shutdown();
					}
				}

			}
		});
		// Stops the executor from taking new tasks while letting the queued Runnable finish, so
		// its thread exits after the request.
		mThreadPool.shutdown();

	}

	/**
	 * Asks for confirmation before sending. Only the positive button starts a submission; the
	 * negative button does nothing beyond the dialog's own dismissal.
	 */
	public void tishi() {
		Dialog alertDialog = new AlertDialog.Builder(this)
				.setTitle("提示")
				.setMessage("确定要提交吗？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Disabling the button stops a second submission while one is in flight.
						// Only message 3 turns it back on, because message 2 closes the activity.
						gdzc_submit.setEnabled(false);

						gdzc_submit.setText("正在发送,请稍候...");

						// Goes through the Handler instead of calling tijiao directly, so the
						// submission starts on a later pass of the UI loop after the dialog click
						// returns.
						mHandler.sendEmptyMessage(5);
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				}).create();
		alertDialog.show();
	}

	/**
	 * Created on the UI thread, so handleMessage runs there. That lets the worker thread in tijiao
	 * change widgets only by posting message codes. Codes 1, 2, 3 and 5 are handled and any other
	 * code is ignored.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) { // 改变UI的操作

			case 1: // 提示
				tishi();
				break;
			case 2: // 提交成功
				// On success the activity shows a long toast and finishes, so the form cannot be
				// submitted twice from this screen.
				Toast.makeText(getApplicationContext(),
						"发送申报请求成功，请点击“申报查询”功能，查询申报结果。", Toast.LENGTH_LONG).show();
				finish();
				break;
			case 3: // 提交失败
				Toast.makeText(getApplicationContext(), "提交失败",
						Toast.LENGTH_SHORT).show();
				// Restores the button's label and enabled state so the user can try again with the
				// same values.
				gdzc_submit.setEnabled(true);
				gdzc_submit.setText("确认申报");
				break;
			case 5:
				// tijiao only schedules the background task and returns right away, so the UI
				// thread is not held up by the request.
				tijiao(); // 提交数据
				break;

			}

		};
	};

	/** 确认申报 */
	class gdzc_submit implements OnClickListener {

		/**
		 * Posts message 1, so the confirm dialog opens on the next Handler pass rather than inside
		 * this click.
		 */
		@Override
		public void onClick(View v) {
			mHandler.sendEmptyMessage(1);

		}

	}

	/** 下一步1 */

	class gdzczj_next1 implements OnClickListener {

		/**
		 * Moves from step 1 to step 2 without checking anything.
		 */
		@Override
		public void onClick(View v) {
			title_1.setVisibility(View.GONE); // 第1栏不显示
			title_2.setVisibility(View.VISIBLE); // 第2栏显示
			title_3.setVisibility(View.GONE); // 第3栏不显示

			gdzc_page1.setVisibility(View.GONE); // 隐藏第1页
			gdzc_page2.setVisibility(View.VISIBLE); // 显示第2页
			gdzc_page3.setVisibility(View.GONE); // 隐藏第3页

		}

	}

	/** 下一步2 */

	class gdzczj_next2 implements OnClickListener {

		/**
		 * Checks the rows in a fixed order and stops at the first row that has any empty box,
		 * showing that row's toast from the matching else branch at the end. Only emptiness is
		 * checked here; the text format is handled later by the Znjjs checks.
		 */
		@Override
		public void onClick(View v) {
			// 做判断，如果所有空项都填了，才让它跳转
			if ((swyp_fw_yz.length() != 0) && (swyp_fw_bqzj.length() != 0)
					&& (swyp_fw_ljzj.length() != 0) && (swyp_jq_yz.length() != 0)
					&& (swyp_jq_bqzj.length() != 0) && (swyp_jq_ljzj.length() != 0)
					&& (swyp_hj_bq_zc.length() != 0) && (swyp_hj_lj_zc.length() != 0)) {
				// Second check: the eight zysb boxes. If it fails, the zysb toast near the end of
				// the method is shown.
				if ((zysb_fw_yz.length() != 0) && (zysb_fw_bqzj.length() != 0)
						&& (zysb_fw_ljzj.length() != 0)
						&& (zysb_jq_yz.length() != 0)
						&& (zysb_jq_bqzj.length() != 0)
						&& (zysb_jq_ljzj.length() != 0)
						&& (zysb_hj_bq_zc.length() != 0)
						&& (zysb_hj_lj_zc.length() != 0)) {
					// Third check: the tielu boxes, which fill d41 to d48 once all checks pass.
					if ((tielu_fw_yz.length() != 0) && (tielu_fw_bqzj.length() != 0)
							&& (tielu_fw_ljzj.length() != 0)
							&& (tielu_jq_yz.length() != 0)
							&& (tielu_jq_bqzj.length() != 0)
							&& (tielu_jq_ljzj.length() != 0)
							&& (tielu_hj_bq_zc.length() != 0)
							&& (tielu_hj_lj_zc.length() != 0)) {
						// Fourth check: the jsj boxes, which fill d51 to d58.
						if ((jsj_fw_yz.length() != 0) && (jsj_fw_bqzj.length() != 0)
								&& (jsj_fw_ljzj.length() != 0)
								&& (jsj_jq_yz.length() != 0)
								&& (jsj_jq_bqzj.length() != 0)
								&& (jsj_jq_ljzj.length() != 0)
								&& (jsj_hj_bq_zc.length() != 0)
								&& (jsj_hj_lj_zc.length() != 0)) {
							// Fifth check: the yqyb boxes, which fill d61 to d68.
							if ((yqyb_fw_yz.length() != 0)
									&& (yqyb_fw_bqzj.length() != 0)
									&& (yqyb_fw_ljzj.length() != 0)
									&& (yqyb_jq_yz.length() != 0)
									&& (yqyb_jq_bqzj.length() != 0)
									&& (yqyb_jq_ljzj.length() != 0)
									&& (yqyb_hj_bq_zc.length() != 0)
									&& (yqyb_hj_lj_zc.length() != 0)) {
								// Sixth check: the xxcs boxes, the last row of the first group
								// total.
								if ((xxcs_fw_yz.length() != 0)
										&& (xxcs_fw_bqzj.length() != 0)
										&& (xxcs_fw_ljzj.length() != 0)
										&& (xxcs_jq_yz.length() != 0)
										&& (xxcs_jq_bqzj.length() != 0)
										&& (xxcs_jq_ljzj.length() != 0)
										&& (xxcs_hj_bq_zc.length() != 0)
										&& (xxcs_hj_lj_zc.length() != 0)) {
									// Seventh check: the qthy boxes, which go straight into the
									// grand totals.
									if ((qthy_fw_yz.length() != 0)
											&& (qthy_fw_bqzj.length() != 0)
											&& (qthy_fw_ljzj.length() != 0)
											&& (qthy_jq_yz.length() != 0)
											&& (qthy_jq_bqzj.length() != 0)
											&& (qthy_jq_ljzj.length() != 0)
											&& (qthy_hj_bq_zc.length() != 0)
											&& (qthy_hj_lj_zc.length() != 0)) {
										// The fw boxes of both bc100wy and xxwlqy and the jq boxes
										// of bc100wy are checked together; a failure here shows
										// the bc100wy toast.
										if ((bc100wy_fw_yz.length() != 0)
												&& (bc100wy_fw_bqzj.length() != 0)
												&& (bc100wy_fw_ljzj.length() != 0)
												&& (xxwlqy_fw_yz.length() != 0)
												&& (xxwlqy_fw_bqzj.length() != 0)
												&& (xxwlqy_fw_ljzj.length() != 0)
												&& (bc100wy_jq_yz.length() != 0)
												&& (bc100wy_jq_bqzj.length() != 0)
												&& (bc100wy_jq_ljzj.length() != 0)) {
											// The xxwlqy jq boxes and the hj boxes of both rows; a
											// failure here shows the xxwlqy toast.
											if ((xxwlqy_jq_yz.length() != 0)
													&& (xxwlqy_jq_bqzj.length() != 0)
													&& (xxwlqy_jq_ljzj.length() != 0)
													&& (bc100wy_hj_bq_zc.length() != 0)
													&& (bc100wy_hj_lj_zc.length() != 0)
													&& (xxwlqy_hj_bq_zc.length() != 0)
													&& (xxwlqy_hj_lj_zc.length() != 0)) {
												// The bc5000y boxes plus the zj fw boxes and bc5000y
												// jq boxes; the toast shown on failure names only
												// the bc5000y row.
												if ((bc5000y_fw_yz.length() != 0)
														&& (bc5000y_fw_bqzj.length() != 0)
														&& (bc5000y_fw_ljzj.length() != 0)
														&& (zj_fw_yz.length() != 0)
														&& (zj_fw_bqzj.length() != 0)
														&& (zj_fw_ljzj.length() != 0)
														&& (bc5000y_jq_yz.length() != 0)
														&& (bc5000y_jq_bqzj.length() != 0)
														&& (bc5000y_jq_ljzj.length() != 0)) {
													// The last check also needs the zj boxes to be
													// non-empty, although their contents are replaced by
													// computed totals further down once all checks pass.
													if ((zj_jq_yz.length() != 0)
															&& (zj_jq_bqzj.length() != 0)
															&& (zj_jq_ljzj.length() != 0)
															&& (bc5000y_hj_bq_zc.length() != 0)
															&& (bc5000y_hj_lj_zc.length() != 0)
															&& (zj_hj_bq_zc.length() != 0)
															&& (zj_hj_lj_zc.length() != 0)) {
														Znjjs znjjs = new Znjjs();
														// 所有空项都填完，开始计算加法。
														String s;
														// Each box is parsed the same way. Znjjs.isNumber3
														// is tried first and parses s with a leading "0"
														// prepended; then isNumber1, which parses s as it
														// is; then isNumber2, which parses and rounds to two
														// decimals. If none accepts s, the slot keeps its
														// previous value, which is null on the first pass.
														s = swyp_fw_yz.getText().toString();
														if (Znjjs.isNumber3(s)) {
															d21 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d21 = Double
																	.parseDouble(s);
														} else if (Znjjs
																.isNumber2(s)){
															d21 = Double
																	.parseDouble(s);
															// Rounds by formatting with two decimals and parsing
															// the text back. For example 3.14159 becomes "3.14"
															// and then 3.14; only the isNumber2 branch does
															// this.
															String b = String
																	.format(
																			"%.2f",
																			d21); // 保留两位小数
															d21 = Double
																	.parseDouble(b);
														}

														// swyp fw_bqzj goes to d22, the second slot of the
														// row.
														s = swyp_fw_bqzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d22 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d22 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d22 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d22); // 保留两位小数
															d22 = Double
																	.parseDouble(b);
														}

														s = swyp_fw_ljzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d23 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d23 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d23 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d23); // 保留两位小数
															d23 = Double
																	.parseDouble(b);
														}

														// swyp jq_yz goes to d24. It must be parsed before
														// d214 is computed below, because that sum reads d21
														// and d24.
														s = swyp_jq_yz.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d24 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d24 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d24 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d24); // 保留两位小数
															d24 = Double
																	.parseDouble(b);
														}

														s = swyp_jq_bqzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d25 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d25 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d25 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d25); // 保留两位小数
															d25 = Double
																	.parseDouble(b);
														}

														s = swyp_jq_ljzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d26 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d26 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d26 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d26); // 保留两位小数
															d26 = Double
																	.parseDouble(b);
														}

														// Example: d21 = 10.00 and d24 = 2.50 give d214 =
														// 12.50. The addition unboxes both Doubles, so
														// either one still being null throws
														// NullPointerException.
														d214 = d21 + d24;
														// d27 is taken from the swyp hj_bq_zc box as typed;
														// it is not computed from other slots.
														s = swyp_hj_bq_zc
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d27 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d27 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d27 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d27); // 保留两位小数
															d27 = Double
																	.parseDouble(b);
														}

														// Adds the two bqzj slots of the row; d27 above has
														// no part in this sum.
														d225 = d22 + d25;
														s = swyp_hj_lj_zc
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d28 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d28 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d28 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d28); // 保留两位小数
															d28 = Double
																	.parseDouble(b);
														}

														// The last derived pair of the swyp row: the two
														// ljzj slots added together.
														d236 = d23 + d26;

														/** 专用设备制造业的计算 */
														s = zysb_fw_yz.getText()
																.toString();
														// The zysb row repeats the swyp steps, filling d31
														// to d38 and the sums d314, d325 and d336.
														if (Znjjs.isNumber3(s)) {
															d31 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d31 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d31 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d31); // 保留两位小数
															d31 = Double
																	.parseDouble(b);
														}

														s = zysb_fw_bqzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d32 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d32 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d32 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d32); // 保留两位小数
															d32 = Double
																	.parseDouble(b);
														}

														s = zysb_fw_ljzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d33 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d33 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d33 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d33); // 保留两位小数
															d33 = Double
																	.parseDouble(b);
														}

														s = zysb_jq_yz
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d34 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d34 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d34 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d34); // 保留两位小数
															d34 = Double
																	.parseDouble(b);
														}

														s = zysb_jq_bqzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d35 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d35 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d35 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d35); // 保留两位小数
															d35 = Double
																	.parseDouble(b);
														}

														s = zysb_jq_ljzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d36 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d36 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d36 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d36); // 保留两位小数
															d36 = Double
																	.parseDouble(b);
														}

														// Ready once d31 and d34 are parsed; it later
														// becomes one term of d114_.
														d314 = d31 + d34;
														s = zysb_hj_bq_zc
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d37 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d37 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d37 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d37); // 保留两位小数
															d37 = Double
																	.parseDouble(b);
														}

														// Adds the zysb bqzj slots d32 and d35; it later
														// becomes one term of d125_.
														d325 = d32 + d35;
														s = zysb_hj_lj_zc
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d38 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d38 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d38 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d38); // 保留两位小数
															d38 = Double
																	.parseDouble(b);
														}

														// Adds the zysb ljzj slots; it later becomes one
														// term of d136_.
														d336 = d33 + d36;
														/** 铁路、船舶、航空航天和其他运输设备制造业的计算 */

														s = tielu_fw_yz
																.getText()
																.toString();
														// The tielu row repeats the steps, filling d41 to
														// d48.
														if (Znjjs.isNumber3(s)) {
															d41 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d41 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d41 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d41); // 保留两位小数
															d41 = Double
																	.parseDouble(b);
														}

														s = tielu_fw_bqzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d42 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d42 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d42 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d42); // 保留两位小数
															d42 = Double
																	.parseDouble(b);
														}

														s = tielu_fw_ljzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d43 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d43 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d43 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d43); // 保留两位小数
															d43 = Double
																	.parseDouble(b);
														}

														s = tielu_jq_yz
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d44 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d44 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d44 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d44); // 保留两位小数
															d44 = Double
																	.parseDouble(b);
														}

														s = tielu_jq_bqzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d45 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d45 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d45 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d45); // 保留两位小数
															d45 = Double
																	.parseDouble(b);
														}

														s = tielu_jq_ljzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d46 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d46 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d46 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d46); // 保留两位小数
															d46 = Double
																	.parseDouble(b);
														}

														// The tielu pair sum of slots 1 and 4.
														d414 = d41 + d44;
														
														s = tielu_hj_bq_zc
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d47 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d47 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d47 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d47); // 保留两位小数
															d47 = Double
																	.parseDouble(b);
														}

														// The tielu pair sum of slots 2 and 5.
														d425 = d42 + d45;
														s = tielu_hj_lj_zc
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d48 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d48 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d48 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d48); // 保留两位小数
															d48 = Double
																	.parseDouble(b);
														}

														// The tielu pair sum of slots 3 and 6.
														d436 = d43 + d46;
														/** 计算机通信和其他电子设备制造业的计算 */
														s = jsj_fw_yz.getText()
																.toString();
														// The jsj row repeats the steps, filling d51 to d58.
														if (Znjjs.isNumber3(s)) {
															d51 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d51 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d51 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d51); // 保留两位小数
															d51 = Double
																	.parseDouble(b);
														}

														s = jsj_fw_bqzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d52 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d52 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d52 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d52); // 保留两位小数
															d52 = Double
																	.parseDouble(b);
														}

														// d53 is read from the view bound to jsj_fw_ljzj in
														// onCreate, which looks up a differently spelled id.
														s = jsj_fw_ljzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d53 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d53 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d53 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d53); // 保留两位小数
															d53 = Double
																	.parseDouble(b);
														}

														s = jsj_jq_yz.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d54 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d54 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d54 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d54); // 保留两位小数
															d54 = Double
																	.parseDouble(b);
														}

														s = jsj_jq_bqzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d55 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d55 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d55 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d55); // 保留两位小数
															d55 = Double
																	.parseDouble(b);
														}

														s = jsj_jq_ljzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d56 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d56 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d56 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d56); // 保留两位小数
															d56 = Double
																	.parseDouble(b);
														}

														// The jsj pair sums begin here, each adding matching
														// fw and jq slots.
														d514 = d51 + d54;
														s = jsj_hj_bq_zc
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d57 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d57 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d57 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d57); // 保留两位小数
															d57 = Double
																	.parseDouble(b);
														}

														d525 = d52 + d55;
														s = jsj_hj_lj_zc
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d58 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d58 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d58 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d58); // 保留两位小数
															d58 = Double
																	.parseDouble(b);
														}

														d536 = d53 + d56;
														/** 仪器仪表制造业的计算 */
														s = yqyb_fw_yz.getText()
																.toString();
														// The yqyb row repeats the steps, filling d61 to
														// d68.
														if (Znjjs.isNumber3(s)) {
															d61 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d61 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d61 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d61); // 保留两位小数
															d61 = Double
																	.parseDouble(b);
														}

														s = yqyb_fw_bqzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d62 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d62 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d62 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d62); // 保留两位小数
															d62 = Double
																	.parseDouble(b);
														}

														s = yqyb_fw_ljzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d63 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d63 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d63 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d63); // 保留两位小数
															d63 = Double
																	.parseDouble(b);
														}

														s = yqyb_jq_yz.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d64 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d64 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d64 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d64); // 保留两位小数
															d64 = Double
																	.parseDouble(b);
														}

														s = yqyb_jq_bqzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d65 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d65 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d65 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d65); // 保留两位小数
															d65 = Double
																	.parseDouble(b);
														}

														s = yqyb_jq_ljzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d66 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d66 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d66 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d66); // 保留两位小数
															d66 = Double
																	.parseDouble(b);
														}

														// The yqyb pair sum of slots 1 and 4.
														d614 = d61 + d64;
														s = yqyb_hj_bq_zc
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d67 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d67 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d67 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d67); // 保留两位小数
															d67 = Double
																	.parseDouble(b);
														}

														d625 = d62 + d65;
														s = yqyb_hj_lj_zc
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d68 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d68 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d68 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d68); // 保留两位小数
															d68 = Double
																	.parseDouble(b);
														}

														d636 = d63 + d66;
														/** 信息传输的计算 */
														s = xxcs_fw_yz.getText()
																.toString();
														// The xxcs row repeats the steps, filling d71 to
														// d78.
														if (Znjjs.isNumber3(s)) {
															d71 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d71 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d71 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d71); // 保留两位小数
															d71 = Double
																	.parseDouble(b);
														}

														s = xxcs_fw_bqzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d72 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d72 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d72 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d72); // 保留两位小数
															d72 = Double
																	.parseDouble(b);
														}

														s = xxcs_fw_ljzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d73 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d73 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d73 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d73); // 保留两位小数
															d73 = Double
																	.parseDouble(b);
														}

														s = xxcs_jq_yz.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d74 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d74 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d74 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d74); // 保留两位小数
															d74 = Double
																	.parseDouble(b);
														}

														s = xxcs_jq_bqzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d75 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d75 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d75 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d75); // 保留两位小数
															d75 = Double
																	.parseDouble(b);
														}

														s = xxcs_jq_ljzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d76 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d76 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d76 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d76); // 保留两位小数
															d76 = Double
																	.parseDouble(b);
														}

														// The xxcs pair sum of slots 1 and 4, the last term
														// of d114_.
														d714 = d71 + d74;
														s = xxcs_hj_bq_zc
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d77 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d77 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d77 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d77); // 保留两位小数
															d77 = Double
																	.parseDouble(b);
														}

														d725 = d72 + d75;
														s = xxcs_hj_lj_zc
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d78 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d78 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d78 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d78); // 保留两位小数
															d78 = Double
																	.parseDouble(b);
														}

														d736 = d73 + d76;
														/** 其他行业的计算 */
														s = qthy_fw_yz.getText()
																.toString();
														// The qthy row repeats the steps, filling d81 to
														// d88. These values reach the zj totals directly.
														if (Znjjs.isNumber3(s)) {
															d81 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d81 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d81 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d81); // 保留两位小数
															d81 = Double
																	.parseDouble(b);
														}

														s = qthy_fw_bqzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d82 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d82 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d82 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d82); // 保留两位小数
															d82 = Double
																	.parseDouble(b);
														}

														s = qthy_fw_ljzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d83 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d83 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d83 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d83); // 保留两位小数
															d83 = Double
																	.parseDouble(b);
														}

														s = qthy_jq_yz.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d84 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d84 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d84 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d84); // 保留两位小数
															d84 = Double
																	.parseDouble(b);
														}

														s = qthy_jq_bqzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d85 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d85 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d85 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d85); // 保留两位小数
															d85 = Double
																	.parseDouble(b);
														}

														s = qthy_jq_ljzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d86 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d86 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d86 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d86); // 保留两位小数
															d86 = Double
																	.parseDouble(b);
														}

														// The qthy pair sum, added straight into d1314
														// later.
														d814 = d81 + d84;
														s = qthy_hj_bq_zc
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d87 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d87 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d87 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d87); // 保留两位小数
															d87 = Double
																	.parseDouble(b);
														}

														d825 = d82 + d85;
														s = qthy_hj_lj_zc
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d88 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d88 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d88 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d88); // 保留两位小数
															d88 = Double
																	.parseDouble(b);
														}

														d836 = d83 + d86;
														/** 单位价值不超过100万元的研发仪器、设备的计算 */
														s = bc100wy_fw_yz.getText()
																.toString();
														// The bc100wy row repeats the steps with three-digit
														// names, filling d101 to d108.
														if (Znjjs.isNumber3(s)) {
															d101 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d101 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d101 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d101); // 保留两位小数
															d101 = Double
																	.parseDouble(b);
														}

														s = bc100wy_fw_bqzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d102 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d102 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d102 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d102); // 保留两位小数
															d102 = Double
																	.parseDouble(b);
														}

														s = bc100wy_fw_ljzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d103 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d103 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d103 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d103); // 保留两位小数
															d103 = Double
																	.parseDouble(b);
														}

														s = bc100wy_jq_yz.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d104 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d104 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d104 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d104); // 保留两位小数
															d104 = Double
																	.parseDouble(b);
														}

														s = bc100wy_jq_bqzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d105 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d105 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d105 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d105); // 保留两位小数
															d105 = Double
																	.parseDouble(b);
														}

														s = bc100wy_jq_ljzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d106 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d106 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d106 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d106); // 保留两位小数
															d106 = Double
																	.parseDouble(b);
														}

														// d1014 is row 10 slot 1 plus slot 4; it becomes a
														// term of d914.
														d1014 = d101 + d104;
														s = bc100wy_hj_bq_zc
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d107 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d107 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d107 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d107); // 保留两位小数
															d107 = Double
																	.parseDouble(b);
														}

														d1025 = d102 + d105;
														s = bc100wy_hj_lj_zc
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d108 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d108 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d108 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d108); // 保留两位小数
															d108 = Double
																	.parseDouble(b);
														}

														d1036 = d103 + d106;
														
														// The xxwlqy row repeats the steps, filling d111 to
														// d118.
														s = xxwlqy_fw_yz.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d111 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d111 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d111 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d111); // 保留两位小数
															d111 = Double
																	.parseDouble(b);
														}

														s = xxwlqy_fw_bqzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d112 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d112 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d112 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d112); // 保留两位小数
															d112 = Double
																	.parseDouble(b);
														}

														s = xxwlqy_fw_ljzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d113 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d113 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d113 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d113); // 保留两位小数
															d113 = Double
																	.parseDouble(b);
														}

														s = xxwlqy_jq_yz
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															// Stores the input into d114. This is not the
															// first-group sum d114_, which is computed from
															// other rows later.
															d114 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d114 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d114 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d114); // 保留两位小数
															d114 = Double
																	.parseDouble(b);
														}

														s = xxwlqy_jq_bqzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d115 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d115 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d115 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d115); // 保留两位小数
															d115 = Double
																	.parseDouble(b);
														}

														s = xxwlqy_jq_ljzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d116 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d116 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d116 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d116); // 保留两位小数
															d116 = Double
																	.parseDouble(b);
														}

														// d1114 is row 11 slot 1 plus slot 4.
														d1114 = d111 + d114;
														s = xxwlqy_hj_bq_zc
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d117 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d117 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d117 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d117); // 保留两位小数
															d117 = Double
																	.parseDouble(b);
														}

														d1125 = d112 + d115;
														s = xxwlqy_hj_lj_zc
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d118 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d118 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d118 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d118); // 保留两位小数
															d118 = Double
																	.parseDouble(b);
														}

														d1136 = d113 + d116;
														/** 5000以下资产 */
														s = bc5000y_fw_yz.getText()
																.toString();
														// The bc5000y row repeats the steps, filling d121 to
														// d128.
														if (Znjjs.isNumber3(s)) {
															d121 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d121 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d121 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d121); // 保留两位小数
															d121 = Double
																	.parseDouble(b);
														}

														s = bc5000y_fw_bqzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d122 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d122 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d122 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d122); // 保留两位小数
															d122 = Double
																	.parseDouble(b);
														}

														s = bc5000y_fw_ljzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d123 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d123 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d123 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d123); // 保留两位小数
															d123 = Double
																	.parseDouble(b);
														}

														s = bc5000y_jq_yz.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d124 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d124 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d124 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d124); // 保留两位小数
															d124 = Double
																	.parseDouble(b);
														}

														s = bc5000y_jq_bqzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															// Stores slot 5 of the bc5000y row in d125, separate
															// from the first-group sum d125_.
															d125 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d125 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d125 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d125); // 保留两位小数
															d125 = Double
																	.parseDouble(b);
														}

														s = bc5000y_jq_ljzj
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d126 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d126 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d126 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d126); // 保留两位小数
															d126 = Double
																	.parseDouble(b);
														}

														// The bc5000y pair sums follow, the last terms of
														// the second group.
														d1214 = d121 + d124;
														s = bc5000y_hj_bq_zc
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d127 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d127 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d127 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d127); // 保留两位小数
															d127 = Double
																	.parseDouble(b);
														}

														d1225 = d122 + d125;
														s = bc5000y_hj_lj_zc
																.getText()
																.toString();
														if (Znjjs.isNumber3(s)) {
															d128 = Double
																	.parseDouble("0"
																			+ s);
														} else if (Znjjs
																.isNumber1(s)) {
															d128 = Double
																	.parseDouble(s);
														}else if (Znjjs
																.isNumber2(s)){
															d128 = Double
																	.parseDouble(s);
															String b = String
																	.format(
																			"%.2f",
																			d128); // 保留两位小数
															d128 = Double
																	.parseDouble(b);
														}

														// After this line every input slot and row pair sum
														// is set, so the group totals below can read them.
														d1236 = d123 + d126;

														// 前六个行业的合计

														d11 = d21 + d31 + d41
																+ d51 + d61 + d71;
														// With d11 above, each first-group slot k adds slot
														// k of the swyp, zysb, tielu, jsj, yqyb and xxcs
														// rows. For example six rows of 1.00 in slot 2 give
														// d12 = 6.00.
														d12 = d22 + d32 + d42
																+ d52 + d62 + d72;
														d13 = d23 + d33 + d43
																+ d53 + d63 + d73;
														d14 = d24 + d34 + d44
																+ d54 + d64 + d74;
														d15 = d25 + d35 + d45
																+ d55 + d65 + d75;
														d16 = d26 + d36 + d46
																+ d56 + d66 + d76;
														// The first-group pair total. Its underscore keeps
														// it apart from the xxwlqy input d114.
														d114_ = d214 + d314
																+ d414 + d514
																+ d614 + d714;
														// The hj slots are added row by row like the other
														// columns, not rebuilt from the pair sums.
														d17 = d27 + d37 + d47
																+ d57 + d67 + d77;
														d125_ = d225 + d325
																+ d425 + d525
																+ d625 + d725;
														d18 = d28 + d38 + d48
																+ d58 + d68 + d78;
														d136_ = d236 + d336
																+ d436 + d536
																+ d636 + d736;



														// 研发仪器设备、小型微利企业研发与5000元以下资产的合计
														d91 = d101 + d111 + d121;
														// With d91 above, each second-group slot adds the
														// same slot of bc100wy, xxwlqy and bc5000y. Here
														// d114 and d125 are those rows' inputs, not the
														// underscored first-group sums.
														d92 = d102 + d112 + d122;
														d93 = d103 + d113 + d123;
														d94 = d104 + d114 + d124;
														d95 = d105 + d115 + d125;
														d96 = d106 + d116 + d126;
														// The second-group pair totals add the three rows'
														// pair sums in the same way.
														d914 = d1014 + d1114
																+ d1214;
														d97 = d107 + d117 + d127;
														d925 = d1025 + d1125
																+ d1225;
														d98 = d108 + d118 + d128;
														d936 = d1036 + d1136
																+ d1236;


														/** 总计一栏 */
														zj_fw_yz
																.setText(df
																		.format((Double) (d11+d91+d81))); // //设置到d131
														// Reads back the text just written so that d131
														// equals the value shown on screen. df rounds
														// half-even, so a raw total of 0.125 is shown and
														// stored as 0.12.
														d131 = Double
																.parseDouble(zj_fw_yz
																		.getText()
																		.toString()); // 字符转化为浮点数
														// Each zj total is first group plus second group
														// plus the qthy row, for example d12 + d92 + d82 for
														// the bqzj column.
														zj_fw_bqzj
																.setText(df
																		.format((Double) (d12+d92+d82))); // 设置到d132
														d132 = Double
																.parseDouble(zj_fw_bqzj
																		.getText()
																		.toString()); // 字符转化为浮点数

														zj_fw_ljzj
																.setText(df
																		.format((Double) (d13+d93+d83))); // 设置到d133
														d133 = Double
																.parseDouble(zj_fw_ljzj
																		.getText()
																		.toString()); // 字符转化为浮点数

														zj_jq_yz
																.setText(df
																		.format((Double) (d14+d94+d84))); // 设置到d134
														d134 = Double
																.parseDouble(zj_jq_yz
																		.getText()
																		.toString()); // 字符转化为浮点数
														zj_jq_bqzj
																.setText(df
																		.format((Double) (d15+d95+d85))); // 设置到d135
														d135 = Double
																.parseDouble(zj_jq_bqzj
																		.getText()
																		.toString()); // 字符转化为浮点数

														zj_jq_ljzj
																.setText(df
																		.format((Double) (d16+d96+d86))); // 设置到d136
														d136 = Double
																.parseDouble(zj_jq_ljzj
																		.getText()
																		.toString()); // 字符转化为浮点数

														// d1314 is computed from the three pair totals only
														// and is never written into a box.
														d1314 = d114_ + d914 + d814;

														// The hj totals add the hj slots of the two groups
														// and qthy, like the other zj columns.
														zj_hj_bq_zc
																.setText(df
																		.format((Double) (d17+d97+d87))); // 设置到d137
														d137 = Double
																.parseDouble(zj_hj_bq_zc
																		.getText()
																		.toString()); // 字符转化为浮点数

														// Not displayed; it reaches the server only through
														// tijiao.
														d1325 = d125_ + d925 + d825;

														zj_hj_lj_zc
																.setText(df
																		.format((Double) (d18+d98+d88))); // 设置到d138
														d138 = Double
																.parseDouble(zj_hj_lj_zc
																		.getText()
																		.toString()); // 字符转化为浮点数

														// The last derived value; tijiao can send every
														// field only after this point has been reached.
														d1336 = d136_ + d936 + d836;

														// The last page is shown only after every check
														// passed and every total was computed, which makes
														// it the only route to a submit with all fields set.
														title_1.setVisibility(View.GONE); // 第1栏不显示
														title_2.setVisibility(View.GONE); // 第2栏不显示
														title_3.setVisibility(View.VISIBLE); // 第3栏显示

														gdzc_page1.setVisibility(View.GONE); // 隐藏第1页
														gdzc_page2.setVisibility(View.GONE); // 隐藏第2页
														gdzc_page3.setVisibility(View.VISIBLE); // 显示第3页

													} else {
														// Shown when the zj boxes, which the last check
														// requires, are not all filled.
														Toast
																.makeText(
																		getApplicationContext(),
																		"总计一栏有为空项",
																		Toast.LENGTH_SHORT)
																.show();
													}

												} else {
													// Failure branch of the bc5000y check, which also
													// covers the zj fw boxes and the bc5000y jq boxes.
													Toast
															.makeText(
																	getApplicationContext(),
																	"单位价值不超过5000元的固定资产一栏有为空项，如不需要填写，请填写0.00",
																	Toast.LENGTH_SHORT)
															.show();
												}
											} else {
												// Failure branch of the check on the xxwlqy jq boxes
												// and the hj boxes of both rows.
												Toast
														.makeText(
																getApplicationContext(),
																"其中：六大行业小型微利企业研发一栏有为空项，如不需要填写，请填写0.00",
																Toast.LENGTH_SHORT)
														.show();
											}
										} else {
											// Failure branch of the check on the bc100wy and
											// xxwlqy fw boxes and the bc100wy jq boxes.
											Toast
													.makeText(
															getApplicationContext(),
															"单位价值不超过100万元的研发仪器、设备一栏有为空项，如不需要填写，请填写0.00",
															Toast.LENGTH_SHORT)
													.show();
										}
									} else {
										// Failure branch of the qthy check; its message asks the
										// user to enter 0.00 in any box they do not need.
										Toast
												.makeText(
														getApplicationContext(),
														"其他行业一栏有为空项，如不需要填写，请填写0.00",
														Toast.LENGTH_SHORT)
												.show();
									}
								} else {
									// Failure branch of the xxcs check.
									Toast
											.makeText(getApplicationContext(),
													"信息传输、软件和信息技术服务业一栏有为空项，如不需要填写，请填写0.00",
													Toast.LENGTH_SHORT).show();
								}
							} else {
								// Failure branch of the yqyb check.
								Toast
										.makeText(getApplicationContext(),
												"仪器仪表制造业一栏有为空项，如不需要填写，请填写0.00",
												Toast.LENGTH_SHORT).show();
							}
						} else {
							// Failure branch of the jsj check.
							Toast
									.makeText(
											getApplicationContext(),
											"计算机通信和其他电子设备制造业一栏有为空项，如不需要填写，请填写0.00",
											Toast.LENGTH_SHORT).show();
						}
					} else {
						// Failure branch of the tielu check.
						Toast
								.makeText(
										getApplicationContext(),
										"铁路、船舶、航空航天和其他运输设备制造业一栏有为空项，如不需要填写，请填写0.00",
										Toast.LENGTH_SHORT).show();
					}
				} else {
					// Failure branch of the zysb check.
					Toast
							.makeText(getApplicationContext(),
									"专用设备制造业一栏有为空项，如不需要填写，请填写0.00", Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				// Failure branch of the first check, the swyp row. Nothing has been parsed at this
				// point, so the Doubles keep their previous values.
				Toast
						.makeText(getApplicationContext(),
								"生物药品制造业一栏有为空项，如不需要填写，请填写0.00", Toast.LENGTH_SHORT)
						.show();
			}

		}
	}

	/** 上一步1 */
	class gdzczj_step2 implements OnClickListener {

		/**
		 * Goes from step 2 back to step 1. Typed box contents and any Doubles from an earlier pass
		 * are left as they are.
		 */
		@Override
		public void onClick(View v) {
			title_1.setVisibility(View.VISIBLE); // 第1栏显示
			title_2.setVisibility(View.GONE); // 第2栏不显示
			title_3.setVisibility(View.GONE); // 第3栏不显示

			gdzc_page1.setVisibility(View.VISIBLE); // 显示第1页
			gdzc_page2.setVisibility(View.GONE); // 隐藏第2页
			gdzc_page3.setVisibility(View.GONE); // 隐藏第3页

		}

	}

	/** 上一步2 */
	class gdzczj_step3 implements OnClickListener {

		/**
		 * Goes from the last step back to step 2. The zj boxes keep their computed totals, and the
		 * Doubles stay set until gdzczj_next2 runs again and overwrites them.
		 */
		@Override
		public void onClick(View v) {
			title_1.setVisibility(View.GONE); // 第1栏不显示
			title_2.setVisibility(View.VISIBLE); // 第2栏显示
			title_3.setVisibility(View.GONE); // 第3栏不显示

			gdzc_page1.setVisibility(View.GONE); // 隐藏第1页
			gdzc_page2.setVisibility(View.VISIBLE); // 显示第2页
			gdzc_page3.setVisibility(View.GONE); // 隐藏第3页

		}

	}

}
