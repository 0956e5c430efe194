/*
 * Collects a profit-statement form of 36 amount fields, organised as 18 rows that each have a
 * year-to-date and a current-month box, checks the entries, stores them, and then opens the next
 * form screen. onCreate binds every box, sets it to 0.00 and routes both buttons to onClick. The
 * back button only finishes the screen. The submit button runs a decimal-place check on each box
 * and then a parse check through allAmountsParse. Only if flag is still true after both checks are
 * the raw texts committed to a preferences file, followed by eight derived subtotals built as a
 * chain, where each step reads back the rounded string saved by the step before it.
 */
package com.taltatra;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.gartevex.R;

import java.util.Locale;

/**
 * Acts as its own click listener for both buttons, so onClick must tell them apart by comparing
 * the clicked view.
 */
public class sheng29806lrb extends Activity implements View.OnClickListener {
	/**
	 * Opened in onCreate as the private file "lrb29806". Each box's raw text is stored under a key
	 * equal to that box's field name. Derived subtotals go under keys that no box uses:
	 * editlrb2980641/42, 91/92, 141/142 and 161/162.
	 */
	private SharedPreferences profitPrefs;// 将填写的报表信息保存到里面
	private EditText editlrb2980611;// 一、营业收入 本年累计金额
	private EditText editlrb2980612;// 一、营业收入 本月金额
	private EditText editlrb2980621;// 减：营业成本 本年累计金额
	private EditText editlrb2980622;// 减：营业成本 本月金额
	private EditText editlrb2980631;// 营业税金及附加 本年累计金额
	private EditText editlrb2980632;// 营业税金及附加 本月金额
	private EditText editlrb2980651;// 营业税 本年累计金额
	private EditText editlrb2980652;// 营业税 本月金额
	private EditText editlrb2980661;// 城市维护建设税 本年累计金额
	private EditText editlrb2980662;// 城市维护建设税 本月金额
	private EditText editlrb2980671;// 资源税 本年累计金额
	private EditText editlrb2980672;// 资源税 本月金额
	private EditText editlrb2980681;// 土地增值税 本年累计金额
	private EditText editlrb2980682;// 土地增值税 本月金额
	private EditText editlrb29806101;// 教育费附加、矿产资源补偿费、排污费 本年累计金额
	private EditText editlrb29806102;// 教育费附加、矿产资源补偿费、排污费 本月金额
	private EditText editlrb29806111;// 销售费用 本年累计金额
	private EditText editlrb29806112;// 销售费用 本月金额
	private EditText editlrb29806121;// 其中：商品维修费 本年累计金额
	private EditText editlrb29806122;// 其中：商品维修费 本月金额
	private EditText editlrb29806131;// 广告费和业务宣传费 本年累计金额
	private EditText editlrb29806132;// 广告费和业务宣传费 本月金额
	private EditText editlrb29806151;// 其中：开办费 本年累计金额
	private EditText editlrb29806152;// 其中：开办费 本月金额
	private EditText editlrb29806171;// 研究费用 本年累计金额
	private EditText editlrb29806172;// 研究费用 本月金额
	private EditText editlrb29806181;// 财务费用 本年累计金额
	private EditText editlrb29806182;// 财务费用 本月金额
	private EditText editlrb29806191;// 其中：利息费用（收入以“-”号填列） 本年累计金额
	private EditText editlrb29806192;// 其中：利息费用（收入以“-”号填列） 本月金额
	private EditText editlrb29806201;// 加：投资收益（损失以“-”号填列） 本年累计金额
	private EditText editlrb29806202;// 加：投资收益（损失以“-”号填列） 本月金额
	private EditText editlrb29806211;// 加：营业外收入 本年累计金额
	private EditText editlrb29806212;// 加：营业外收入 本月金额
	private EditText editlrb29806221;// 加：营业外收入 本年累计金额
	private EditText editlrb29806222;// 加：营业外收入 本月金额
	/**
	 * Reset to true at the start of every submit click and cleared by any failed check. Saving and
	 * navigation happen only while it is still true.
	 */
	private boolean flag;
	private Button lrb29806back;// 返回按钮
	private Button lrb29806submit2;// 下一步按钮
	/**
	 * Created anew on each successful submit. It is kept in a field but only used inside onClick.
	 */
	Intent intent;// 页面跳转
	/**
	 * Holds the most recently created instance. Each onCreate overwrites it, and onDestroy sets it
	 * back to null while it still points to the instance being destroyed.
	 */
	public static sheng29806lrb lrb29806 = null;// 指向当前画面实例的静态引用

	/**
	 * Builds the form and gives every box a starting value of 0.00. Values saved in an earlier
	 * submit are never loaded back into the boxes here, so each new instance starts from zeros.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because the platform rejects window feature requests
		// once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keeps the soft keyboard closed when the screen opens, even though many editable boxes
		// are present.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.sheng29806lrb);
		// Overwrites any instance stored earlier. If two instances exist, the static field points
		// only to the newer one.
		lrb29806 = this;
		lrb29806back = (Button) findViewById(R.id.lrb29806back);
		lrb29806submit2 = (Button) findViewById(R.id.lrb29806submit2);

		// Each id must exist in the sheng29806lrb layout. Otherwise the field stays null, and the
		// setText call a few lines down throws.
		editlrb2980611 = (EditText) findViewById(R.id.editlrb2980611);
		editlrb2980612 = (EditText) findViewById(R.id.editlrb2980612);
		editlrb2980621 = (EditText) findViewById(R.id.editlrb2980621);
		editlrb2980622 = (EditText) findViewById(R.id.editlrb2980622);
		editlrb2980631 = (EditText) findViewById(R.id.editlrb2980631);
		editlrb2980632 = (EditText) findViewById(R.id.editlrb2980632);
		editlrb2980651 = (EditText) findViewById(R.id.editlrb2980651);
		editlrb2980652 = (EditText) findViewById(R.id.editlrb2980652);
		editlrb2980661 = (EditText) findViewById(R.id.editlrb2980661);
		editlrb2980662 = (EditText) findViewById(R.id.editlrb2980662);
		editlrb2980671 = (EditText) findViewById(R.id.editlrb2980671);
		editlrb2980672 = (EditText) findViewById(R.id.editlrb2980672);
		editlrb2980681 = (EditText) findViewById(R.id.editlrb2980681);
		editlrb2980682 = (EditText) findViewById(R.id.editlrb2980682);
		editlrb29806101 = (EditText) findViewById(R.id.editlrb29806101);
		editlrb29806102 = (EditText) findViewById(R.id.editlrb29806102);
		editlrb29806111 = (EditText) findViewById(R.id.editlrb29806111);
		editlrb29806112 = (EditText) findViewById(R.id.editlrb29806112);
		editlrb29806121 = (EditText) findViewById(R.id.editlrb29806121);
		editlrb29806122 = (EditText) findViewById(R.id.editlrb29806122);
		editlrb29806131 = (EditText) findViewById(R.id.editlrb29806131);
		editlrb29806132 = (EditText) findViewById(R.id.editlrb29806132);
		editlrb29806151 = (EditText) findViewById(R.id.editlrb29806151);
		editlrb29806152 = (EditText) findViewById(R.id.editlrb29806152);
		editlrb29806171 = (EditText) findViewById(R.id.editlrb29806171);
		editlrb29806172 = (EditText) findViewById(R.id.editlrb29806172);
		editlrb29806181 = (EditText) findViewById(R.id.editlrb29806181);
		editlrb29806182 = (EditText) findViewById(R.id.editlrb29806182);
		editlrb29806191 = (EditText) findViewById(R.id.editlrb29806191);
		editlrb29806192 = (EditText) findViewById(R.id.editlrb29806192);
		editlrb29806201 = (EditText) findViewById(R.id.editlrb29806201);
		editlrb29806202 = (EditText) findViewById(R.id.editlrb29806202);
		editlrb29806211 = (EditText) findViewById(R.id.editlrb29806211);
		editlrb29806212 = (EditText) findViewById(R.id.editlrb29806212);
		editlrb29806221 = (EditText) findViewById(R.id.editlrb29806221);
		editlrb29806222 = (EditText) findViewById(R.id.editlrb29806222);
		// Mode 0 is MODE_PRIVATE, so only this app can read the file. The same file name must be
		// used by any other screen that reads these keys.
		profitPrefs = getSharedPreferences("lrb29806", 0);// 将填写的报表信息保存到里面
		// The "0.00" default matters for submit: an empty box would fail the parse check, while
		// "0.00" passes both the decimal check and parseDouble.
		editlrb2980611.setText("0.00");// 编辑框初始值设为0.00
		editlrb2980612.setText("0.00");
		editlrb2980621.setText("0.00");
		editlrb2980622.setText("0.00");
		editlrb2980631.setText("0.00");
		editlrb2980632.setText("0.00");
		editlrb2980651.setText("0.00");
		editlrb2980652.setText("0.00");
		editlrb2980661.setText("0.00");
		editlrb2980662.setText("0.00");
		editlrb2980671.setText("0.00");
		editlrb2980672.setText("0.00");
		editlrb2980681.setText("0.00");
		editlrb2980682.setText("0.00");
		editlrb29806101.setText("0.00");
		editlrb29806102.setText("0.00");
		editlrb29806111.setText("0.00");
		editlrb29806112.setText("0.00");
		editlrb29806121.setText("0.00");
		editlrb29806122.setText("0.00");
		editlrb29806131.setText("0.00");
		editlrb29806132.setText("0.00");
		editlrb29806151.setText("0.00");
		editlrb29806152.setText("0.00");
		editlrb29806171.setText("0.00");
		editlrb29806172.setText("0.00");
		editlrb29806181.setText("0.00");
		editlrb29806182.setText("0.00");
		editlrb29806191.setText("0.00");
		editlrb29806192.setText("0.00");
		editlrb29806201.setText("0.00");
		editlrb29806202.setText("0.00");
		editlrb29806211.setText("0.00");
		editlrb29806212.setText("0.00");
		editlrb29806221.setText("0.00");
		editlrb29806222.setText("0.00");
		// Both buttons share the single onClick below, so onClick treats any view that is not the
		// back button as a submit.
		lrb29806back.setOnClickListener(this);// 返回按钮注册监听
		lrb29806submit2.setOnClickListener(this);// 下一步按钮注册监听
	}

	/**
	 * Clears the static reference only when it still points to this instance. A newer instance
	 * created in the meantime keeps its reference.
	 */
	@Override
	protected void onDestroy() {
		// Without this identity test, destroying an old instance after a new one was created would
		// null out the reference to the live screen.
		if (lrb29806 == this) {
			lrb29806 = null;
		}
		super.onDestroy();
	}

	/**
	 * Returns true only if every given box's text is accepted by Double.parseDouble. It stops at
	 * the first failure. With no arguments the loop does not run and the result is true. It is
	 * static and reads only its arguments, so it could be called from elsewhere with other boxes.
	 */
	static boolean allAmountsParse(EditText... fields) {
		for (EditText field : fields) {
			try {
				// Double.parseDouble trims surrounding whitespace and also accepts forms such as
				// "1e3" or "NaN". An empty string or "12a" throws NumberFormatException.
				Double.parseDouble(field.getText().toString());
			} catch (NumberFormatException e) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Shows a modal message whose only button closes it. It returns at once without waiting for
	 * the user.
	 */
	public void dialog(String body) {// 对话框提示用户填写相关报表行次
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(body);
		builder.setTitle("提示");
		builder.setPositiveButton("确认",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		// show() does not block, so onClick keeps checking further boxes. Several failing boxes
		// therefore open several stacked dialogs, one per message.
		builder.create().show();
	}

	/**
	 * Back finishes at once. Submit validates every box, saves the raw texts, computes and saves
	 * eight subtotals in a fixed order, then opens sheng29806zcfz. No box check returns early, so
	 * every failing box gets its own dialog before flag is tested.
	 */
	@Override
	public void onClick(View v) {
		// equals on a View is identity here, so only the back button itself takes this branch.
		if (v.equals(lrb29806back)) {
			finish(); // 返回本页面的父页面
		} else {
			// Must be set before the checks, because each check only ever clears it. If this reset
			// were missing, one failed click would block every later submit.
			flag = true;
			// The check runs only when the text contains a dot. Whole numbers such as "100" skip
			// it and are left to the parse check further down.
			if (editlrb2980611.getText().toString().indexOf(".") >= 0) {
				// Counts the characters after the first dot. For "12.345": length 6, dot at index
				// 2, 6 - 1 - 2 = 3, which is more than 2, so the box is rejected. For "12.34" the
				// count is 2 and it passes.
				int beforwan2980611 = editlrb2980611.getText().toString()
						.length()
						- 1
						- editlrb2980611.getText().toString()
								.indexOf(".");
				// trim() cannot leave an empty string here because the text contains a dot, so
				// substring(0, 1) is always in range. ".5" is rejected by the leading-dot test,
				// while "0.5" passes.
				if (beforwan2980611 > 2
						|| editlrb2980611.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("一、营业收入 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb2980612.getText().toString().indexOf(".") >= 0) {
				int beforwan2980612 = editlrb2980612.getText().toString().length() - 1
						- editlrb2980612.getText().toString().indexOf(".");
				if (beforwan2980612 > 2|| editlrb2980612.getText().toString().trim().substring(0, 1)
								.equals(".")) {
					dialog("一、营业收入 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb2980621.getText().toString().indexOf(".") >= 0) {
				int beforwan2980621 = editlrb2980621.getText().toString().length() - 1
						- editlrb2980621.getText().toString().indexOf(".");
				if (beforwan2980621 > 2|| editlrb2980621.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("减：营业成本 本年累计金额 ,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb2980622.getText().toString().indexOf(".") >= 0) {
				int beforwan2980622 =editlrb2980622.getText().toString().length()
						- 1
						-editlrb2980622.getText().toString()
								.indexOf(".");
				if (beforwan2980622 > 2
						|| editlrb2980622.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("减：营业成本 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb2980631.getText().toString().indexOf(".") >= 0) {
				int beforwan2980631 = editlrb2980631.getText().toString()
						.length()
						- 1
						- editlrb2980631.getText().toString()
								.indexOf(".");
				if (beforwan2980631 > 2
						|| editlrb2980631.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("营业税金及附加  本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb2980632.getText().toString().indexOf(".") >= 0) {
				int beforwan2980632 = editlrb2980632.getText().toString().length()
						- 1
						- editlrb2980632.getText().toString()
								.indexOf(".");
				if (beforwan2980632 > 2
						|| editlrb2980632.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("营业税金及附加 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb2980651.getText().toString().indexOf(".") >= 0) {
				int beforwan2980651 = editlrb2980651.getText().toString()
						.length()
						- 1
						- editlrb2980651.getText().toString()
								.indexOf(".");
				if (beforwan2980651 > 2
						|| editlrb2980651.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("营业税 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb2980652.getText().toString().indexOf(".") >= 0) {
				int beforwan2980652 = editlrb2980652.getText().toString()
						.length()
						- 1
						- editlrb2980652.getText().toString()
								.indexOf(".");
				if (beforwan2980652 > 2
						|| editlrb2980652.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("营业税 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb2980661.getText().toString().indexOf(".") >= 0) {
				int beforwan2980661 = editlrb2980661.getText().toString()
						.length()
						- 1
						- editlrb2980661.getText().toString()
								.indexOf(".");
				if (beforwan2980661 > 2
						|| editlrb2980661.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("城市维护建设税 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb2980662.getText().toString().indexOf(".") >= 0) {
				int beforwan2980662 = editlrb2980662.getText().toString()
						.length()
						- 1
						- editlrb2980662.getText().toString()
								.indexOf(".");
				if (beforwan2980662 > 2
						|| editlrb2980662.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("城市维护建设税 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb2980671.getText().toString().indexOf(".") >= 0) {
				int beforwan2980671 = editlrb2980671.getText().toString()
						.length()
						- 1
						- editlrb2980671.getText().toString()
								.indexOf(".");
				if (beforwan2980671 > 2
						|| editlrb2980671.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("资源税 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb2980672.getText().toString().indexOf(".") >= 0) {
				int beforwan2980672 = editlrb2980672.getText().toString()
						.length()
						- 1
						- editlrb2980672.getText().toString()
								.indexOf(".");
				if (beforwan2980672 > 2
						|| editlrb2980672.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("资源税 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb2980681.getText().toString().indexOf(".") >= 0) {
				int beforwan2980681 = editlrb2980681.getText().toString()
						.length()
						- 1
						- editlrb2980681.getText().toString()
								.indexOf(".");
				if (beforwan2980681 > 2
						|| editlrb2980681.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("土地增值税 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb2980682.getText().toString().indexOf(".") >= 0) {
				int beforwan2980682 = editlrb2980682.getText().toString()
						.length()
						- 1
						- editlrb2980682.getText().toString()
								.indexOf(".");
				if (beforwan2980682 > 2
						|| editlrb2980682.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("土地增值税 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb29806101.getText().toString().indexOf(".") >= 0) {
				int beforwan29806101 = editlrb29806101.getText().toString().length()
						- 1
						- editlrb29806101.getText().toString()
								.indexOf(".");
				// Same two rules as every other box: at most two characters after the first dot,
				// and the trimmed text must not start with a dot.
				if (beforwan29806101 > 2|| editlrb29806101.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("教育费附加、矿产资源补偿费、排污费 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb29806102.getText().toString().indexOf(".") >= 0) {
				int beforwan29806102 = editlrb29806102.getText().toString().length()
						- 1
						- editlrb29806102.getText().toString()
								.indexOf(".");
				if (beforwan29806102 > 2|| editlrb29806102.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("教育费附加、矿产资源补偿费、排污费 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb29806111.getText().toString().indexOf(".") >= 0) {
				int beforwan29806111 = editlrb29806111.getText().toString().length()
						- 1
						- editlrb29806111.getText().toString()
								.indexOf(".");
				if (beforwan29806111 > 2
						|| editlrb29806111.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("销售费用 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb29806112.getText().toString().indexOf(".") >= 0) {
				int beforwan29806112 = editlrb29806112.getText().toString()
						.length()
						- 1
						- editlrb29806112.getText().toString()
								.indexOf(".");
				if (beforwan29806112 > 2
						|| editlrb29806112.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("销售费用 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb29806121.getText().toString().indexOf(".") >= 0) {
				int beforwan29806121 = editlrb29806121.getText().toString().length()
						- 1
						- editlrb29806121.getText().toString()
								.indexOf(".");
				if (beforwan29806121 > 2
						|| editlrb29806121.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog(" 其中：商品维修费 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb29806122.getText().toString().indexOf(".") >= 0) {
				int beforwan29806122 = editlrb29806122.getText().toString().length()
						- 1
						- editlrb29806122.getText().toString()
								.indexOf(".");
				if (beforwan29806122 > 2|| editlrb29806122.getText().toString()
								.trim().substring(0, 1).equals(".")) {
					dialog(" 其中：商品维修费  本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb29806131.getText().toString().indexOf(".") >= 0) {
				int beforwan29806131 = editlrb29806131.getText().toString().length()
						- 1
						- editlrb29806131.getText().toString()
								.indexOf(".");
				if (beforwan29806131 > 2|| editlrb29806131.getText().toString()
								.trim().substring(0, 1).equals(".")) {
					dialog(" 广告费和业务宣传费 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb29806132.getText().toString().indexOf(".") >= 0) {
				int beforwan29806132 = editlrb29806132.getText().toString().length()
						- 1
						- editlrb29806132.getText().toString()
								.indexOf(".");
				if (beforwan29806132 > 2|| editlrb29806132.getText().toString()
								.trim().substring(0, 1).equals(".")) {
					dialog(" 广告费和业务宣传费  本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb29806151.getText().toString().indexOf(".") >= 0) {
				int beforwan29806151 = editlrb29806151.getText().toString().length()
						- 1
						- editlrb29806151.getText().toString()
								.indexOf(".");
				if (beforwan29806151 > 2
						|| editlrb29806151.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("其中：开办费 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb29806152.getText().toString().indexOf(".") >= 0) {
				int beforwan29806152 = editlrb29806152.getText().toString().length()
						- 1
						- editlrb29806152.getText().toString()
								.indexOf(".");
				if (beforwan29806152 > 2
						|| editlrb29806152.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("其中：开办费 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb29806171.getText().toString().indexOf(".") >= 0) {
				int beforwan29806171 = editlrb29806171.getText().toString().length()
						- 1
						- editlrb29806171.getText().toString()
								.indexOf(".");
				if (beforwan29806171 > 2|| editlrb29806171.getText().toString()
								.trim().substring(0, 1).equals(".")) {
					dialog("研究费用 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb29806172.getText().toString().indexOf(".") >= 0) {
				int beforwan29806172 = editlrb29806172.getText().toString().length()
						- 1
						- editlrb29806172.getText().toString()
								.indexOf(".");
				if (beforwan29806172 > 2|| editlrb29806172.getText().toString()
								.trim().substring(0, 1).equals(".")) {
					dialog("研究费用 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb29806181.getText().toString().indexOf(".") >= 0) {
				int beforwan29806181 = editlrb29806181.getText().toString().length()
						- 1
						- editlrb29806181.getText().toString()
								.indexOf(".");
				if (beforwan29806181 > 2|| editlrb29806181.getText().toString()
								.trim().substring(0, 1).equals(".")) {
					dialog("财务费用 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb29806182.getText().toString().indexOf(".") >= 0) {
				int beforwan29806182 = editlrb29806182.getText().toString()
						.length()
						- 1
						- editlrb29806182.getText().toString()
								.indexOf(".");
				if (beforwan29806182 > 2|| editlrb29806182.getText().toString()
								.trim().substring(0, 1).equals(".")) {
					dialog("财务费用 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			// A negative entry such as "-12.5" passes: length 5, dot at index 3, 5 - 1 - 3 = 1.
			// "-.5" also passes the leading-dot test, because its first character is the minus
			// sign, not the dot.
			if (editlrb29806191.getText().toString().indexOf(".") >= 0) {
				int beforwan29806191 = editlrb29806191.getText().toString().length()
						- 1
						- editlrb29806191.getText().toString()
								.indexOf(".");
				if (beforwan29806191 > 2|| editlrb29806191.getText().toString()
								.trim().substring(0, 1).equals(".")) {
					dialog("其中：利息费用（收入以\"-\"号填列  本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb29806192.getText().toString().indexOf(".") >= 0) {
				int beforwan29806192 = editlrb29806192.getText().toString().length()
						- 1
						- editlrb29806192.getText().toString()
								.indexOf(".");
				if (beforwan29806192 > 2|| editlrb29806192.getText().toString()
								.trim().substring(0, 1).equals(".")) {
					dialog("其中：利息费用（收入以\"-\"号填列  本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			// Negative values are expected in this row. The digit count starts from the first dot,
			// so the minus sign does not change the result.
			if (editlrb29806201.getText().toString().indexOf(".") >= 0) {
				int beforwan29806201 = editlrb29806201.getText().toString().length()
						- 1
						- editlrb29806201.getText().toString()
								.indexOf(".");
				if (beforwan29806201 > 2
						|| editlrb29806201.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("加：投资收益（损失以\"-\"号填列） 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb29806202.getText().toString().indexOf(".") >= 0) {
				int beforwan29806202 = editlrb29806202.getText().toString().length()
						- 1
						- editlrb29806202.getText().toString()
								.indexOf(".");
				if (beforwan29806202 > 2
						|| editlrb29806202.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("加：投资收益（损失以\"-\"号填列） 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb29806211.getText().toString().indexOf(".") >= 0) {
				int beforwan29806211 = editlrb29806211.getText().toString().length()
						- 1
						- editlrb29806211.getText().toString()
								.indexOf(".");
				if (beforwan29806211 > 2
						|| editlrb29806211.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("加：营业外收入 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb29806212.getText().toString().indexOf(".") >= 0) {
				int beforwan29806212 =editlrb29806212.getText().toString().length()
						- 1
						-editlrb29806212.getText().toString()
								.indexOf(".");
				if (beforwan29806212 > 2
						|| editlrb29806212.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("加：营业外收入 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			// The dialog text is identical to the one shown for editlrb29806211, so the user
			// cannot tell from the message which of the two boxes failed.
			if (editlrb29806221.getText().toString().indexOf(".") >= 0) {
				int beforwan29806221 = editlrb29806221.getText().toString().length()
						- 1
						- editlrb29806221.getText().toString()
								.indexOf(".");
				if (beforwan29806221 > 2
						|| editlrb29806221.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("加：营业外收入 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}
			if (editlrb29806222.getText().toString().indexOf(".") >= 0) {
				int beforwan29806222 = editlrb29806222.getText().toString().length()
						- 1
						- editlrb29806222.getText().toString()
								.indexOf(".");
				if (beforwan29806222 > 2
						|| editlrb29806222.getText().toString().trim()
								.substring(0, 1).equals(".")) {
					dialog("加：营业外收入 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag = false;
				}
			}

			// The 24 boxes listed here are exactly those that feed the subtotal arithmetic below,
			// so every parseDouble call there works on text that has already parsed once. The
			// remaining 12 boxes, from editlrb29806171 on, pass only the decimal check before
			// being saved as text.
			if (!allAmountsParse(editlrb2980611, editlrb2980612, editlrb2980621, editlrb2980622,
					editlrb2980631, editlrb2980632, editlrb2980651, editlrb2980652, editlrb2980661,
					editlrb2980662, editlrb2980671, editlrb2980672, editlrb2980681, editlrb2980682,
					editlrb29806101, editlrb29806102, editlrb29806111, editlrb29806112, editlrb29806121,
					editlrb29806122, editlrb29806131, editlrb29806132, editlrb29806151, editlrb29806152)) {
				// Shown once, whichever box fails, because allAmountsParse stops at the first
				// unparsable entry. It may appear on top of decimal-check dialogs from the same
				// click.
				dialog("请填写有效的金额");
				flag = false;
			}

			// Reached with flag true only when no dialog was shown in this click.
			if (flag == true) {
				// Each value gets its own editor and its own synchronous commit, so the file is
				// written to disk 36 times for the raw texts alone. The stored text is exactly
				// what was typed, with no trimming or reformatting.
				profitPrefs.edit()
						.putString("editlrb2980611",
								editlrb2980611.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb2980612",
								editlrb2980612.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb2980621",
								editlrb2980621.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb2980622",
								editlrb2980622.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb2980631",
								editlrb2980631.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb2980632",
								editlrb2980632.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb2980651",
								editlrb2980651.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb2980652",
								editlrb2980652.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb2980661",
								editlrb2980661.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb2980662",
								editlrb2980662.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb2980671",
								editlrb2980671.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb2980672",
								editlrb2980672.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb2980681",
								editlrb2980681.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb2980682",
								editlrb2980682.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb29806101",
								editlrb29806101.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb29806102",
								editlrb29806102.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb29806111",
								editlrb29806111.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb29806112",
								editlrb29806112.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb29806121",
								editlrb29806121.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb29806122",
								editlrb29806122.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb29806131",
								editlrb29806131.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb29806132",
								editlrb29806132.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb29806151",
								editlrb29806151.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb29806152",
								editlrb29806152.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb29806171",
								editlrb29806171.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb29806172",
								editlrb29806172.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb29806181",
								editlrb29806181.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb29806182",
								editlrb29806182.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb29806191",
								editlrb29806191.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb29806192",
								editlrb29806192.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb29806201",
								editlrb29806201.getText().toString())
						.commit();
				profitPrefs.edit()
						.putString("editlrb29806202",
								editlrb29806202.getText().toString())
						.commit();
				// Same one-editor, one-commit pattern, only written on a single line.
				profitPrefs.edit().putString("editlrb29806211", editlrb29806211.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29806212", editlrb29806212.getText().toString()).commit();
				profitPrefs.edit()
						.putString("editlrb29806221",
								editlrb29806221.getText().toString())
						.commit();
				// All raw texts are committed before any subtotal is computed. The subtotals read
				// only the boxes and their own earlier saved results, never these raw keys.
				profitPrefs.edit()
						.putString("editlrb29806222",
								editlrb29806222.getText().toString())
						.commit();
				// 营业利润 本年累计金额 = 营业收入 - 营业成本 - 营业税金及附加
				double plus1 = Double.parseDouble(editlrb2980611.getText()
						.toString())
						- Double.parseDouble(editlrb2980621.getText()
								.toString())
						- Double.parseDouble(editlrb2980631.getText()
								.toString());
				// Saved as a two-decimal string. For example, income 1000.00, cost 600.00 and tax
				// 50.00 give plus1 = 350.00, which is stored as "350.00". The checks above make
				// sure every input field parses as a double.
				profitPrefs.edit().putString("editlrb2980641",
						String.format(Locale.US, "%.2f", plus1)).commit();
				// 营业利润 本月金额 = 营业收入 - 营业成本 - 营业税金及附加
				double plus2 = Double.parseDouble(editlrb2980612.getText()
						.toString())
						- Double.parseDouble(editlrb2980622.getText()
								.toString())
						- Double.parseDouble(editlrb2980632.getText()
								.toString());
				// Locale.US forces a dot as the decimal separator. The later steps parse this
				// string back with Double.parseDouble, which would throw on a comma. Example:
				// month income 200.00, cost 120.00 and tax 10.00 give plus2 = 70.00, saved as
				// "70.00".
				profitPrefs.edit().putString("editlrb2980642",
						String.format(Locale.US, "%.2f", plus2)).commit();
				// 本年累计金额：上一步结果 + 营业税 - 城市维护建设税 - 资源税 - 土地增值税
				double plus3 = Double.parseDouble(profitPrefs.getString(
						"editlrb2980641", "0"))
						+ Double.parseDouble(editlrb2980651.getText()
								.toString())
						- Double.parseDouble(editlrb2980661.getText()
								.toString())
						- Double.parseDouble(editlrb2980671.getText()
								.toString())
						- Double.parseDouble(editlrb2980681.getText()
								.toString());
				// Reads back the rounded "editlrb2980641" string committed just above, not plus1
				// itself, so any rounding is carried into this step. Example: 350.00 + 20.00 -
				// 5.00 - 3.00 - 2.00 = 360.00, saved as "360.00". The "0" default applies only if
				// that key is absent.
				profitPrefs.edit().putString("editlrb2980691",
						String.format(Locale.US, "%.2f", plus3)).commit();
				// 本月金额：上一步结果 + 营业税 - 城市维护建设税 - 资源税 - 土地增值税
				double plus4 = Double.parseDouble(profitPrefs.getString(
						"editlrb2980642", "0"))
						+ Double.parseDouble(editlrb2980652.getText()
								.toString())
						- Double.parseDouble(editlrb2980662.getText()
								.toString())
						- Double.parseDouble(editlrb2980672.getText()
								.toString())
						- Double.parseDouble(editlrb2980682.getText()
								.toString());
				// Builds on the rounded month value under "editlrb2980642". Example: 70.00 + 4.00
				// - 1.00 - 0.50 - 0.50 = 72.00.
				profitPrefs.edit().putString("editlrb2980692",
						String.format(Locale.US, "%.2f", plus4)).commit();
				// 本年累计金额：上一步结果 + 教育费附加、矿产资源补偿费、排污费 + 销售费用 + 商品维修费 - 广告费和业务宣传费
				double plus5 = Double.parseDouble(profitPrefs.getString(
						"editlrb2980691", "0"))
						+ Double.parseDouble(editlrb29806101.getText()
								.toString())
						+ Double.parseDouble(editlrb29806111.getText()
								.toString())
						+ Double.parseDouble(editlrb29806121.getText()
								.toString())
						- Double.parseDouble(editlrb29806131.getText()
								.toString());
				// Builds on the rounded "editlrb2980691" value. Example: 360.00 + 10.00 + 40.00 +
				// 5.00 - 15.00 = 400.00, saved as "400.00".
				profitPrefs.edit().putString("editlrb29806141",
						String.format(Locale.US, "%.2f", plus5)).commit();
				// 本月金额：上一步结果 + 教育费附加、矿产资源补偿费、排污费 + 销售费用 + 商品维修费 - 广告费和业务宣传费
				double plus6 = Double.parseDouble(profitPrefs.getString(
						"editlrb2980692", "0"))
						+ Double.parseDouble(editlrb29806102.getText()
								.toString())
						+ Double.parseDouble(editlrb29806112.getText()
								.toString())
						+ Double.parseDouble(editlrb29806122.getText()
								.toString())
						- Double.parseDouble(editlrb29806132.getText()
								.toString());
				// Builds on the month value under "editlrb2980692". The order of these commits
				// matters: each read expects the previous key to have just been committed.
				profitPrefs.edit().putString("editlrb29806142",
						String.format(Locale.US, "%.2f", plus6)).commit();
				// 本年累计金额：上一步结果 - 开办费
				double plus7 = Double.parseDouble(profitPrefs.getString(
						"editlrb29806141", "0"))
						- Double.parseDouble(editlrb29806151.getText()
								.toString());
				// Final year-to-date step. It reads "editlrb29806141" and subtracts the
				// editlrb29806151 amount. Example: 400.00 - 25.00 = 375.00, saved as "375.00".
				profitPrefs.edit().putString("editlrb29806161",
						String.format(Locale.US, "%.2f", plus7)).commit();

				// 本月金额：上一步结果 - 开办费
				double plus8 = Double.parseDouble(profitPrefs.getString(
						"editlrb29806142", "0"))
						- Double.parseDouble(editlrb29806152.getText()
								.toString());
				// Final month step, taken from "editlrb29806142". The last two results, under
				// "editlrb29806161/162", together with the earlier derived keys, stay in the file
				// for any screen that reads "lrb29806".
				profitPrefs.edit().putString("editlrb29806162",
						String.format(Locale.US, "%.2f", plus8)).commit();
				// Navigation happens only after every save and subtotal above has been committed,
				// so the next screen can read a complete set of keys.
				intent = new Intent();
				// Opens the sheng29806zcfz screen as the next step of the form sequence.
				intent.setClass(this, sheng29806zcfz.class);
				// finish() is not called, so this screen stays on the back stack behind
				// sheng29806zcfz and the user can return to it.
				startActivity(intent);
			}
		}
	}

}
