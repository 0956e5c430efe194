/*
 * Runs a three-step form inside one Activity: step 0 checks the seller and buyer header fields,
 * step 1 collects invoice line items, and step 2 shows a read-only preview with computed amounts
 * and tax before submitting. Line-item rows and their preview are built in code and found again by
 * sequential view IDs counted up from fixed bases, so fpzzsdk_add, fpzzsdk_del, zzsdk_tijiao,
 * showPreview, closePreview and buildZzsfpdksqGridData must all agree on the same ID layout.
 * Values pass from the entry rows through dataValue into the preview, and from the preview views
 * into the submitted object. Loading and submission run on single-thread executors, and results
 * reach the user through activityhandler.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.gartevex.client.ClientHelper;
import com.gartevex.yunting.ZzsfpdksqGridData;
import com.gartevex.yunting.ZzsfpdksqGridDataList;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

public class Wylp_zzsdk extends Activity {

	SharedPreferences prefs; // 配置信息文件
	/**
	 * step selects the branch zzsdk_tijiao runs (0 header, 1 items, 2 preview). itemId and filedId
	 * count up from their bases for entry rows and their child views, and previewId and
	 * PreviewTemItemId do the same for preview rows. renderCount is the number of preview rows
	 * currently drawn.
	 */
	int step = 0, itemNum = 0, itemId = 1511281000, filedId = 1511282000,
			renderCount = 0, previewId = 1512161000, PreviewTemItemId = 1512162000,
			alertType = 0; // 显示提示消息的方式：0为提示；1为成功
	int unitPosition, bankKindPosition, changPinPosition;
	ProgressDialog bar; // 进度条
	String errMsg, resultMsg, gridStr = "", name = "", typeName = "";
	/**
	 * Scratch value used only to round each parsed price and quantity to two decimals in
	 * showPreview.
	 */
	BigDecimal perPrice = null;
	/**
	 * unitName and unitCode are read as parallel lists: buildZzsfpdksqGridData takes a unit's code
	 * from unitCode at the index where its name is found in unitName. dataValue stays null until
	 * step 1 fills it with five strings per line item.
	 */
	List unitName = new ArrayList(), selectValue = new ArrayList(),
			unitCode = new ArrayList(), dataValue = null, dataDM = new ArrayList(),
			dataTYPE = new ArrayList(), bankKindName = new ArrayList();
	ArrayAdapter unitAdapter = null, bankKindAdapter = null,
			changPinAdapter = null; // 下拉列表的适配器
	TextView zzsdk_jyfw = null, zzsdk_e1 = null, zzsdk_e2 = null,
			zzsdk_e4 = null, zzsdk_e5 = null, zzsdk_e6 = null, zzsdk_e7 = null,
			zzsdk_e8 = null, zzsdk_e9 = null, zzsdk_e11 = null, zzsdk_e12 = null,
			zzsdk_ts = null, zzsdk_tsView = null, zzsdk_hjje = null,
			zzsdk_hjjeDX = null, zzsdk_hjse = null, zzsdk_hjseDX = null,
			zzsdk_jshj = null, zzsdk_jshjDX = null;
	Spinner zzsdk_e3 = null, zzsdk_e10 = null;
	Button fp_dk_tijiao = null, fp_dk_back = null;
	/**
	 * Validation and submit errors are reported by setting errMsg and alertType first and then
	 * sending message 4 to this handler.
	 */
	Handler activityhandler = new ActivityMessageHandler(this); // 调用系统提示消息

	LinearLayout layout_dk_xhdw = null, layout_dk_gpf = null,
			layout_dk_fpxx = null, fp_dk = null, layout_dk_fpxx_yl = null,
			layout_dk_fpxx_yl_hj = null;
	ClientHelper clientHelper = new ClientHelper();
	ZzsfpdksqGridDataList GridDate = null;
	String listStr = "";
	HttpClient httpClient;
	HttpPost httpPost;
	HttpResponse response;
	/**
	 * The "0.00" pattern always gives two decimals, for example 30 becomes "30.00". showPreview
	 * also round-trips values through it to cut them to cents.
	 */
	DecimalFormat format = new DecimalFormat("0.00");

	/**
	 * 显示增值税转专票 建立数据
	 */
	private ZzsfpdksqGridDataList buildZzsfpdksqGridData() {

		ZzsfpdksqGridDataList zzsfpdksq_GridData = new ZzsfpdksqGridDataList();
		List<ZzsfpdksqGridData> listValue = new ArrayList<ZzsfpdksqGridData>(); // 保存所有的数据
		int previewId2 = 1512162000;
		// previewId minus its base equals the number of preview rows drawn. Each row is read back
		// from the layout by its row ID.
		for (int v = 0; v < previewId - 1512161000; v++) {

			ZzsfpdksqGridData zzsfpdksq_GridData1 = new ZzsfpdksqGridData();

			LinearLayout linearlayout2 = ((LinearLayout) layout_dk_fpxx_yl
					.findViewById(1512161000 + v));

			// 每项的值位于标签之后，故编号每次跳过一个
			for (int v2 = 0; v2 < 8; v2++) {
				// The ID is raised before the lookup and again after it, so only the odd offsets
				// are read. In showPreview the even offsets are the labels and the odd offsets
				// hold the values, so row 1 reads 1512162001, 003 … 015 and row 2 continues at
				// 017. This assumes the preview IDs started at 1512162000.
				previewId2++;

				TextView linearlayout3 = ((TextView) linearlayout2
						.findViewById(previewId2));

				if (v2 == 0) {
					zzsfpdksq_GridData1.setHwmc(linearlayout3.getText()
							.toString());
				} else if (v2 == 1) {
					zzsfpdksq_GridData1.setGgxh(linearlayout3.getText()
							.toString());
				} else if (v2 == 2) {
					System.out.println(unitName.size() + "名称，代码"
							+ unitCode.size());
					String str = linearlayout3.getText().toString();
					System.out.println(str);
					zzsfpdksq_GridData1.setDwMc(str);
					// Only the unit's display name is shown in the preview, so its code is found
					// again by name. If two units share a name, the index that indexOfName returns
					// decides which code is sent.
					int indexs = ClientHelper.indexOfName(unitName, str);
					System.out.println(indexs);
					System.out.println(unitCode.get(indexs));
					zzsfpdksq_GridData1.setDw(unitCode.get(indexs) + "");

				} else if (v2 == 3) {
					zzsfpdksq_GridData1.setSl(linearlayout3.getText()
							.toString());
				} else if (v2 == 4) {
					zzsfpdksq_GridData1.setDj(linearlayout3.getText()
							.toString());
				} else if (v2 == 5) {
					zzsfpdksq_GridData1.setJe(linearlayout3.getText()
							.toString());
				} else if (v2 == 6) {
					zzsfpdksq_GridData1.setZsl(linearlayout3.getText()
							.toString());
				} else if (v2 == 7) {
					zzsfpdksq_GridData1.setSe(linearlayout3.getText()
							.toString());
				}
				// The eight values are taken in preview order: product name, spec/model, unit,
				// quantity, unit price, amount, rate, tax.
				previewId2++;
			}
			listValue.add(zzsfpdksq_GridData1);

		}
		zzsfpdksq_GridData.setZzsfpdksqGridData(listValue);

		return zzsfpdksq_GridData;
	}

	/**
	 * 生成明细
	 */
	private void showPreview() {

		double hjje = 0.00; // 金额合计
		double hjse = 0.00; // 税额合计
		int num = 0;
		// dataValue holds five strings per item in entry order (name, spec, unit, quantity,
		// price), and num moves through them five at a time.
		for (int i = 0; i < itemNum; i++) {
			renderCount++;
			LinearLayout linearlayout2 = new LinearLayout(this);
			linearlayout2.setId(previewId);
			linearlayout2.setPadding(0, 6, 0, 6);
			previewId++;

			linearlayout2.setOrientation(LinearLayout.VERTICAL);
			// previewId was already raised, so the colour alternates by row number: row 1 has an
			// odd ID and gets the second colour.
			if (previewId % 2 == 0) {
				linearlayout2.setBackgroundColor(Color.parseColor("#bbe9ff"));
			}
			if (previewId % 2 == 1) {
				linearlayout2.setBackgroundColor(Color.parseColor("#fff6ed"));
			}
			layout_dk_fpxx_yl.addView(linearlayout2);

			TextView tv = new TextView(Wylp_zzsdk.this);
			tv.setWidth(getWallpaperDesiredMinimumWidth());
			tv.setId(PreviewTemItemId);
			// previewId has already been raised here, so the visible number is 1-based.
			tv.setText((previewId - 1512161000) + "、商品名称:");
			tv.setPadding(30, 10, 15, 0);
			tv.setTextSize(15);
			tv.setTextColor(Color.parseColor("#878787"));
			linearlayout2.addView(tv);
			PreviewTemItemId++;

			TextView linearlayout3 = new TextView(this);
			linearlayout3.setId(PreviewTemItemId);
			// Each row gets eight label/value TextView pairs, 16 IDs in all. The white ImageView
			// spacers get no ID, and closePreview relies on exactly 16 ID'd children per row.
			linearlayout3.setText(dataValue.get(num) + "");
			linearlayout3.setPadding(30, 10, 15, 10);
			linearlayout3.setTextSize(15);
			linearlayout3.setTextColor(Color.parseColor("#3d4245"));
			linearlayout2.addView(linearlayout3);
			PreviewTemItemId++;

			ImageView ix1 = new ImageView(this);
			ix1.setContentDescription(null);
			ix1.setLayoutParams(new android.view.ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, 10));
			ix1.setBackgroundColor(Color.parseColor("#ffffff"));
			linearlayout2.addView(ix1);

			TextView tv2 = new TextView(Wylp_zzsdk.this);
			tv2.setWidth(getWallpaperDesiredMinimumWidth());
			tv2.setId(PreviewTemItemId);
			tv2.setText("规格型号:");
			tv2.setPadding(30, 10, 15, 0);
			tv2.setTextSize(15);
			tv2.setTextColor(Color.parseColor("#878787"));
			linearlayout2.addView(tv2);
			PreviewTemItemId++;

			TextView linearlayout32 = new TextView(this);
			linearlayout32.setWidth(getWallpaperDesiredMinimumWidth());
			linearlayout32.setId(PreviewTemItemId);
			linearlayout32.setText(dataValue.get(num + 1) + "");
			linearlayout32.setPadding(30, 10, 15, 10);
			linearlayout32.setTextSize(15);
			linearlayout32.setTextColor(Color.parseColor("#3d4245"));
			linearlayout2.addView(linearlayout32);
			PreviewTemItemId++;

			ImageView ix2 = new ImageView(this);
			ix2.setContentDescription(null);
			ix2.setLayoutParams(new android.view.ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, 10));
			ix2.setBackgroundColor(Color.parseColor("#ffffff"));
			linearlayout2.addView(ix2);

			TextView tv3 = new TextView(Wylp_zzsdk.this);
			tv3.setWidth(getWallpaperDesiredMinimumWidth());
			tv3.setId(PreviewTemItemId);
			tv3.setText("计量单位:");
			tv3.setPadding(30, 10, 15, 0);
			tv3.setTextSize(15);
			tv3.setTextColor(Color.parseColor("#878787"));
			linearlayout2.addView(tv3);
			PreviewTemItemId++;

			TextView linearlayout33 = new TextView(this);
			linearlayout33.setWidth(getWallpaperDesiredMinimumWidth());
			linearlayout33.setId(PreviewTemItemId);
			linearlayout33.setText(dataValue.get(num + 2) + "");
			linearlayout33.setPadding(30, 10, 15, 10);
			linearlayout33.setTextSize(15);
			linearlayout33.setTextColor(Color.parseColor("#3d4245"));
			linearlayout2.addView(linearlayout33);
			PreviewTemItemId++;

			ImageView ix3 = new ImageView(this);
			ix3.setContentDescription(null);
			ix3.setLayoutParams(new android.view.ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, 10));
			ix3.setBackgroundColor(Color.parseColor("#ffffff"));
			linearlayout2.addView(ix3);

			TextView tv4 = new TextView(Wylp_zzsdk.this);
			tv4.setWidth(getWallpaperDesiredMinimumWidth());
			tv4.setId(PreviewTemItemId);
			tv4.setText("数量:");
			tv4.setPadding(30, 10, 15, 0);
			tv4.setTextSize(15);
			tv4.setTextColor(Color.parseColor("#878787"));
			linearlayout2.addView(tv4);
			PreviewTemItemId++;

			TextView linearlayout34 = new TextView(this);
			linearlayout34.setWidth(getWallpaperDesiredMinimumWidth());
			linearlayout34.setId(PreviewTemItemId);
			linearlayout34.setText(dataValue.get(num + 3) + "");
			linearlayout34.setPadding(30, 10, 15, 10);
			linearlayout34.setTextSize(15);
			linearlayout34.setTextColor(Color.parseColor("#3d4245"));
			linearlayout2.addView(linearlayout34);
			PreviewTemItemId++;

			ImageView ix4 = new ImageView(this);
			ix4.setContentDescription(null);
			ix4.setLayoutParams(new android.view.ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, 10));
			ix4.setBackgroundColor(Color.parseColor("#ffffff"));
			linearlayout2.addView(ix4);

			TextView tv5 = new TextView(Wylp_zzsdk.this);
			tv5.setWidth(getWallpaperDesiredMinimumWidth());
			tv5.setId(PreviewTemItemId);
			tv5.setText("单价（不含税）:");
			tv5.setPadding(30, 10, 15, 0);
			tv5.setTextSize(15);
			tv5.setTextColor(Color.parseColor("#878787"));
			linearlayout2.addView(tv5);
			PreviewTemItemId++;

			TextView linearlayout35 = new TextView(this);
			linearlayout35.setWidth(getWallpaperDesiredMinimumWidth());
			linearlayout35.setId(PreviewTemItemId);
			linearlayout35.setText(dataValue.get(num + 4) + "");
			linearlayout35.setPadding(30, 10, 15, 10);
			linearlayout35.setTextSize(15);
			linearlayout35.setTextColor(Color.parseColor("#3d4245"));
			linearlayout2.addView(linearlayout35);
			PreviewTemItemId++;

			ImageView ix5 = new ImageView(this);
			ix5.setContentDescription(null);
			ix5.setLayoutParams(new android.view.ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, 10));
			ix5.setBackgroundColor(Color.parseColor("#ffffff"));
			linearlayout2.addView(ix5);

			// Price and quantity are parsed as float and then rounded half-up to two decimals
			// through BigDecimal. Step 1 only checks that they are non-empty, so parsing depends
			// on the input types set in fpzzsdk_add.
			double dj = Float.parseFloat(dataValue.get(num + 4).toString());
			perPrice = new BigDecimal(dj);
			dj = perPrice.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
			double sl = Float.parseFloat(dataValue.get(num + 3).toString());
			perPrice = new BigDecimal(sl);
			sl = perPrice.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

			TextView tv6 = new TextView(Wylp_zzsdk.this);
			tv6.setWidth(getWallpaperDesiredMinimumWidth());
			tv6.setId(PreviewTemItemId);
			tv6.setText("金额（不含税）:");
			tv6.setPadding(30, 10, 15, 0);
			tv6.setTextSize(15);
			tv6.setTextColor(Color.parseColor("#878787"));
			linearlayout2.addView(tv6);
			PreviewTemItemId++;

			TextView linearlayout36 = new TextView(this);
			linearlayout36.setWidth(getWallpaperDesiredMinimumWidth());
			linearlayout36.setId(PreviewTemItemId);
			// The product is cut to cents by formatting and reparsing. For example, price 10 and
			// quantity 3 give 30.0 and display "30.00", and that rounded value is what is added to
			// hjje.
			double ys = dj * sl;
			double jess = Double.parseDouble(format.format(ys));
			hjje = hjje + jess;
			System.out.println("=========" + jess);

			linearlayout36.setText(format.format(jess));
			linearlayout36.setPadding(30, 10, 15, 10);
			linearlayout36.setTextSize(15);
			linearlayout36.setTextColor(Color.parseColor("#3d4245"));
			linearlayout2.addView(linearlayout36);
			PreviewTemItemId++;

			ImageView ix6 = new ImageView(this);
			ix6.setContentDescription(null);
			ix6.setLayoutParams(new android.view.ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, 10));
			ix6.setBackgroundColor(Color.parseColor("#ffffff"));
			linearlayout2.addView(ix6);

			TextView tv7 = new TextView(Wylp_zzsdk.this);
			tv7.setWidth(getWallpaperDesiredMinimumWidth());
			tv7.setId(PreviewTemItemId);
			tv7.setText("税率:");
			tv7.setPadding(30, 10, 15, 0);
			tv7.setTextSize(15);
			tv7.setTextColor(Color.parseColor("#878787"));
			linearlayout2.addView(tv7);
			PreviewTemItemId++;

			TextView linearlayout37 = new TextView(this);
			linearlayout37.setWidth(getWallpaperDesiredMinimumWidth());
			linearlayout37.setId(PreviewTemItemId);
			// The displayed rate and the 0.03 factor in the tax formula below are separate
			// literals, so a change to one must be made in both.
			linearlayout37.setText("0.03");
			linearlayout37.setPadding(30, 10, 15, 10);
			linearlayout37.setTextSize(15);
			linearlayout37.setTextColor(Color.parseColor("#3d4245"));
			linearlayout2.addView(linearlayout37);
			PreviewTemItemId++;

			ImageView ix7 = new ImageView(this);
			ix7.setContentDescription(null);
			ix7.setLayoutParams(new android.view.ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, 10));
			ix7.setBackgroundColor(Color.parseColor("#ffffff"));
			linearlayout2.addView(ix7);

			TextView tv8 = new TextView(Wylp_zzsdk.this);
			tv8.setWidth(getWallpaperDesiredMinimumWidth());
			tv8.setId(PreviewTemItemId);
			tv8.setText("税额:");
			tv8.setPadding(30, 10, 15, 0);
			tv8.setTextSize(15);
			tv8.setTextColor(Color.parseColor("#878787"));
			linearlayout2.addView(tv8);
			PreviewTemItemId++;

			TextView linearlayout38 = new TextView(this);
			linearlayout38.setWidth(getWallpaperDesiredMinimumWidth());
			linearlayout38.setId(PreviewTemItemId);
			// Tax is computed from the unrounded price times quantity, not from the rounded
			// amount. For example, 10 × 3 × 0.03 is reparsed as 0.9.
			double ss = dj * sl * 0.03;
			double jese = Double.parseDouble(format.format(ss));
			hjse = hjse + jese;// 税额合计
			System.out.println("---------" + jese);
			// Unlike the amount, the tax is shown through plain string concatenation, so 0.9
			// appears as "0.9" rather than "0.90".
			linearlayout38.setText(jese + "");
			linearlayout38.setPadding(30, 10, 15, 0);
			linearlayout38.setTextSize(15);
			linearlayout38.setTextColor(Color.parseColor("#3d4245"));
			linearlayout2.addView(linearlayout38);
			PreviewTemItemId++;
			// The next item's five values start five positions later.
			num += 5;

		}
		// The totals add up the already-rounded per-row values. The tax total is not passed
		// through the formatter, while the grand total is.
		zzsdk_hjje.setText(format.format(hjje)); // 金额合计
		zzsdk_hjse.setText(hjse + ""); // 税额合计
		zzsdk_jshj.setText(format.format(hjje + hjse) + ""); // 价税合计
		new ClientHelper();
		// 把数字转换为大写
		BigDecimal big = new BigDecimal(hjje);
		// new BigDecimal(double) keeps the double's exact binary value, so the amount passed to
		// the uppercase converter can carry more digits than the two shown.
		zzsdk_hjjeDX.setText(ClientHelper.toChineseUpper(big));
		BigDecimal big1 = new BigDecimal(hjse);
		zzsdk_hjseDX.setText(ClientHelper.toChineseUpper(big1));
		BigDecimal big2 = new BigDecimal(hjse + hjje); // 价税合计
		zzsdk_jshjDX.setText(ClientHelper.toChineseUpper(big2));
	}

	/**
	 * 关闭进度条
	 */
	static void dismissProgress(Wylp_zzsdk activity) {
		// bar holds only the most recent dialog from showProgress. Before the first call it is
		// null and nothing happens.
		if (activity.bar != null) {
			activity.bar.dismiss();
		}
	}

	/**
	 * 关闭显示明细
	 */

	public final void closePreview() {
		// The count is copied first because renderCount is lowered inside the loop.
		int count = renderCount;
		for (int i = 0; i < count; i++) {
			LinearLayout linearlayout2 = ((LinearLayout) layout_dk_fpxx_yl
					.findViewById(previewId - 1));

			// Removal works backwards from the last used preview ID, 16 per row, which returns
			// PreviewTemItemId and previewId to their bases when all rows are gone. That lets the
			// next showPreview reuse the IDs buildZzsfpdksqGridData expects.
			for (int v = 0; v < 16; v++) {
				PreviewTemItemId--;
				linearlayout2.removeView(linearlayout2
						.findViewById(PreviewTemItemId));
			}
			layout_dk_fpxx_yl.removeView(layout_dk_fpxx_yl
					.findViewById(previewId - 1));
			previewId--;

			renderCount--;
		}

	}

	/**
	 * 显示提示对话框
	 */
	public final void showMessageDialog(String message, int index) {
		AlertDialog.Builder build = new AlertDialog.Builder(Wylp_zzsdk.this);
		build.setMessage(message);
		build.setTitle("系统提示");
		// The chosen index is passed to the OK listener along with the activity.
		build.setPositiveButton("确定",
				new WylpDxtsle_button_DialogOkListener(this, index));
		AlertDialog dia = build.create();
		dia.setCanceledOnTouchOutside(true);
		// While the dialog is not cancelable, neither Back nor an outside touch closes it, so it
		// can only be closed with the OK button.
		dia.setCancelable(false);
		dia.show();
	}

	/**
	 * 添加增值税代开明细
	 */

	public void fpzzsdk_add(View view) {
		// itemNum goes up before the row is built, and it is the count that step 1 iterates over.
		itemNum++;
		// Only the first row, while itemId is still at its base, hides the "add an item" hint.
		if (itemId == 1511281000) {
			zzsdk_tsView.setVisibility(8);
		}
		LinearLayout linearlayout2 = new LinearLayout(Wylp_zzsdk.this);
		linearlayout2.setId(itemId);
		linearlayout2.setPadding(15, 6, 15, 6);
		itemId++;

		linearlayout2.setOrientation(LinearLayout.VERTICAL);
		// Parity is checked after the increment, so each row's colour depends on its 1-based
		// number.
		if (itemId % 2 == 0) {
			linearlayout2.setBackgroundColor(Color.parseColor("#bbe9ff"));
		}
		if (itemId % 2 == 1) {
			linearlayout2.setBackgroundColor(Color.parseColor("#fff6ed"));
		}
		layout_dk_fpxx.addView(linearlayout2);
		System.out.println("====" + filedId);
		TextView tv = new TextView(Wylp_zzsdk.this);
		tv.setWidth(getWallpaperDesiredMinimumWidth());
		tv.setId(filedId);
		// Each row creates exactly 10 ID'd children in label/input pairs. The inputs sit at odd
		// offsets, which is the layout that fpzzsdk_del and step 1 validation rely on.
		tv.setText((itemId - 1511281000) + "、商品名称");
		tv.setPadding(0, 10, 0, 0);
		tv.setTextSize(15);
		tv.setTextColor(Color.parseColor("#878787"));
		linearlayout2.addView(tv);
		filedId++;

		EditText linearlayout3 = new EditText(this);
		linearlayout3.setId(filedId);

		linearlayout3.setWidth(getWallpaperDesiredMinimumWidth());
		linearlayout3.setTextSize(15);
		linearlayout3.setPadding(0, 10, 0, 0);
		linearlayout3.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
		linearlayout2.addView(linearlayout3);
		filedId++;

		TextView tv2 = new TextView(Wylp_zzsdk.this);
		tv2.setWidth(getWallpaperDesiredMinimumWidth());
		tv2.setId(filedId);
		tv2.setText("规格型号");
		tv2.setPadding(0, 10, 0, 0);
		tv2.setTextSize(15);
		tv2.setTextColor(Color.parseColor("#878787"));
		linearlayout2.addView(tv2);
		filedId++;

		EditText linearlayout32 = new EditText(this);
		linearlayout32.setId(filedId);
		linearlayout32.setWidth(getWallpaperDesiredMinimumWidth());
		linearlayout32.setTextSize(15);
		linearlayout32.setPadding(0, 10, 0, 0);
		linearlayout32.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
		linearlayout2.addView(linearlayout32);
		filedId++;

		TextView tv3 = new TextView(Wylp_zzsdk.this);
		tv3.setWidth(getWallpaperDesiredMinimumWidth());
		tv3.setId(filedId);
		tv3.setText("计量单位");
		tv3.setPadding(0, 10, 0, 0);
		tv3.setTextSize(15);
		tv3.setTextColor(Color.parseColor("#878787"));
		linearlayout2.addView(tv3);
		filedId++;

		Spinner linearlayout33 = new Spinner(this);
		linearlayout33.setId(filedId);
		linearlayout33.setPadding(0, 10, 0, 0);
		// All unit spinners share one adapter, so every row offers the same unit list.
		linearlayout33.setAdapter(unitAdapter); // 绑定数据
		linearlayout33
				.setOnItemSelectedListener(new SpinnerSelectListener(this));
		linearlayout33.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
		linearlayout2.addView(linearlayout33);
		filedId++;

		TextView tv4 = new TextView(Wylp_zzsdk.this);
		tv4.setWidth(getWallpaperDesiredMinimumWidth());
		tv4.setId(filedId);
		tv4.setText("数量");
		tv4.setPadding(0, 10, 0, 0);
		tv4.setTextSize(15);
		tv4.setTextColor(Color.parseColor("#878787"));
		linearlayout2.addView(tv4);
		filedId++;

		EditText linearlayout34 = new EditText(this);
		linearlayout34.setId(filedId);

		linearlayout34.setWidth(getWallpaperDesiredMinimumWidth());
		linearlayout34.setTextSize(15);
		// Quantity accepts digits only, so a decimal quantity cannot be typed.
		linearlayout34.setInputType(InputType.TYPE_CLASS_NUMBER);
		linearlayout34.setPadding(0, 10, 0, 0);
		linearlayout34.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
		linearlayout2.addView(linearlayout34);
		filedId++;

		TextView tv5 = new TextView(Wylp_zzsdk.this);
		tv5.setWidth(getWallpaperDesiredMinimumWidth());
		tv5.setId(filedId);
		tv5.setText("单价（不含税）");
		tv5.setPadding(0, 10, 0, 0);
		tv5.setTextSize(15);
		tv5.setTextColor(Color.parseColor("#878787"));
		linearlayout2.addView(tv5);
		filedId++;

		EditText linearlayout35 = new EditText(this);
		linearlayout35.setId(filedId);

		linearlayout35.setWidth(getWallpaperDesiredMinimumWidth());
		linearlayout35.setTextSize(15);
		linearlayout35.setPadding(0, 10, 0, 0);
		// The unit price allows a decimal point. The value is parsed with Float.parseFloat when
		// the preview is built.
		linearlayout35.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
		linearlayout35.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
		linearlayout2.addView(linearlayout35);
		filedId++;

	}

	/**
	 * 删除增值税转代开
	 */
	public void fpzzsdk_del(View view) {
		LinearLayout linearlayout2 = null;
		// The hint is toggled using the count from before the removal. zzsdk_ts and zzsdk_tsView
		// come from the same view ID, so the later zzsdk_tsView call decides the final state when
		// the last row is removed.
		if (itemNum > 0) {
			zzsdk_ts.setVisibility(8);

		} else {
			zzsdk_ts.setVisibility(0);
		}
		if (itemId > 1511281000) {
			linearlayout2 = ((LinearLayout) layout_dk_fpxx
					.findViewById(itemId - 1));

			if (filedId > 1511282000) {
				// The 10 children are removed from the highest field ID down, matching the 10 that
				// fpzzsdk_add created for the newest row, so rows are always deleted last-in,
				// first-out.
				for (int s = 1; s <= 10; s++) {

					filedId--;
					linearlayout2.removeView(linearlayout2
							.findViewById(filedId));
				}

			}
			layout_dk_fpxx.removeView(layout_dk_fpxx.findViewById(itemId - 1));
			itemId--;
			// itemId back at its base means no rows are left, so the hint is shown again.
			if (itemId == 1511281000) {
				zzsdk_tsView.setVisibility(0);

			}
			itemNum--;
		}
	}

	/**
	 * 初始化控件
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature must be requested before the content view is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wylp_dk);

		// A "type" value of 0 marks simulation mode throughout this class. When the key is missing
		// it defaults to 3, which counts as the normal mode.
		prefs = this.getSharedPreferences("UserInfo", 0);

		// 自动获取经营范围(控件)
		zzsdk_jyfw = ((TextView) this.findViewById(R.id.fp_zzsdk_jyfw));
		// 自动获取纳税人识别号(控件)
		zzsdk_e1 = ((TextView) this.findViewById(R.id.fp_zzsdk_e1));
		// 自动获取纳税人名称(控件)
		zzsdk_e2 = ((TextView) this.findViewById(R.id.fp_zzsdk_e2));
		// 征收品目(控件)
		zzsdk_e3 = ((Spinner) this.findViewById(R.id.fp_zzsdk_e3));
		// 销货方，电话(控件)
		zzsdk_e4 = ((TextView) this.findViewById(R.id.fp_zzsdk_e4));
		// 销货方，地址(控件)
		zzsdk_e5 = ((TextView) this.findViewById(R.id.fp_zzsdk_e5));
		// 购票方，纳税人识别号(控件)
		zzsdk_e6 = ((TextView) this.findViewById(R.id.fp_zzsdk_e6));
		// 购票方，纳税人名称(控件)
		zzsdk_e7 = ((TextView) this.findViewById(R.id.fp_zzsdk_e7));
		// 购票方，地址(控件)
		zzsdk_e8 = ((TextView) this.findViewById(R.id.fp_zzsdk_e8));
		// 购票方，电话(控件)
		zzsdk_e9 = ((TextView) this.findViewById(R.id.fp_zzsdk_e9));
		// 购票方，银行种类(控件)
		zzsdk_e10 = ((Spinner) this.findViewById(R.id.fp_zzsdk_e10));
		// 购票方，开户帐号(控件)
		zzsdk_e11 = ((TextView) this.findViewById(R.id.fp_zzsdk_e11));
		// 购票方，银行营业网点名称(控件)
		zzsdk_e12 = ((TextView) this.findViewById(R.id.fp_zzsdk_e12));
		// 提交(控件)
		fp_dk_tijiao = ((Button) this.findViewById(R.id.fp_dk_tijiao));

		zzsdk_ts = ((TextView) this.findViewById(R.id.zzsdk_ts));// 提示
		layout_dk_xhdw = ((LinearLayout) this
				.findViewById(R.id.layout_dk_xhdw));// 销货单位
		layout_dk_gpf = ((LinearLayout) this.findViewById(R.id.layout_dk_gpf));// 购票方
		layout_dk_fpxx = ((LinearLayout) this
				.findViewById(R.id.layout_dk_fpxx));// 发票信息
		fp_dk = ((LinearLayout) this.findViewById(R.id.fp_dk));// 第二步显示
		layout_dk_fpxx_yl = ((LinearLayout) this
				.findViewById(R.id.layout_dk_fpxx_yl));// 显示明细
		layout_dk_fpxx_yl_hj = ((LinearLayout) this
				.findViewById(R.id.layout_dk_fpxx_yl_hj)); // 显示合计
		zzsdk_tsView = ((TextView) this.findViewById(R.id.zzsdk_ts));// 显示提示
		zzsdk_hjje = ((TextView) this.findViewById(R.id.zzsdk_hjje));// 查看小计，金额合计
		zzsdk_hjse = ((TextView) this.findViewById(R.id.zzsdk_hjse));// 查看小计，税额合计
		zzsdk_jshj = ((TextView) this.findViewById(R.id.zzsdk_jshj));// 查看小计，价税合计
		zzsdk_hjjeDX = ((TextView) this.findViewById(R.id.zzsdk_hjjeDX));// 查看小计，金额合计大写
		zzsdk_hjseDX = ((TextView) this.findViewById(R.id.zzsdk_hjseDX));// 查看小计，税额合计大写
		zzsdk_jshjDX = ((TextView) this.findViewById(R.id.zzsdk_jshjDX));// 查看小计，价税合计大写
		fp_dk_back = ((Button) this.findViewById(R.id.fp_dk_back));

		// 返回
		fp_dk_back.setOnClickListener(new BackClickListener(this));

		// The progress dialog is shown before the background tasks start.
		this.showProgress("正在初始化界面，请稍等...");

		// 获取自动化配置文件
		if (prefs.getInt("type", 3) != 0) { // 模拟不需要获取配置文件
			// Each executor runs a single task. shutdown() still lets that queued task finish
			// while refusing new work. The config task is skipped in simulation mode.
			try {
				ExecutorService s0 = Executors.newSingleThreadExecutor();
				s0.execute(new ConfigLoadTask(this));
				s0.shutdown();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// 下拉框绑定
		try {
			// The spinner-loading task and the data-loading task run on separate executors, so the
			// order in which they finish is not fixed.
			ExecutorService s1 = Executors.newSingleThreadExecutor();
			s1.execute(new InitTask2(this));
			s1.shutdown();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			ExecutorService s2 = Executors.newSingleThreadExecutor();
			s2.execute(new DataLoadTask2(this));
			s2.shutdown();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 增值税转专票提交（事件）
	 */
	public void zzsdk_tijiao(View view) {
		// Each press moves the form forward at most one step, and only after the current step's
		// checks pass.
		if (step == 0) {

			// Fields are checked in screen order and only the first empty one is reported. In
			// simulation mode every check is skipped and the form goes straight to step 1.
			if (zzsdk_e1.length() == 0 && prefs.getInt("type", 3) != 0) {
				errMsg = "纳税人识别号不能为空";
				alertType = 0;
				this.activityhandler.sendEmptyMessage(4);

			} else if (zzsdk_e2.length() == 0 && prefs.getInt("type", 3) != 0) {
				errMsg = "纳税人名称不能为空";
				alertType = 0;
				this.activityhandler.sendEmptyMessage(4);

			} else if (zzsdk_jyfw.length() == 0 && prefs.getInt("type", 3) != 0) {
				errMsg = "经营范围不能为空";
				alertType = 0;
				this.activityhandler.sendEmptyMessage(4);

			} else if (prefs.getInt("type", 3) != 0
					&& zzsdk_e3.getSelectedItem().toString().equals("")) {

				errMsg = "征收品目名称不能为空";
				alertType = 0;
				this.activityhandler.sendEmptyMessage(4);

			} else if (zzsdk_e4.length() == 0 && prefs.getInt("type", 3) != 0) {
				errMsg = "销货方，电话不能为空";
				alertType = 0;
				this.activityhandler.sendEmptyMessage(4);

			} else if (zzsdk_e5.length() == 0 && prefs.getInt("type", 3) != 0) {
				errMsg = "销货方，地址不能为空";
				alertType = 0;
				this.activityhandler.sendEmptyMessage(4);

			} else if (zzsdk_e6.length() == 0 && prefs.getInt("type", 3) != 0) {
				errMsg = "购票方，纳税人识别号不能为空";
				alertType = 0;
				this.activityhandler.sendEmptyMessage(4);

			} else if (zzsdk_e7.length() == 0 && prefs.getInt("type", 3) != 0) {
				errMsg = "购票方，纳税人名称不能为空";
				alertType = 0;
				this.activityhandler.sendEmptyMessage(4);

			} else if (zzsdk_e8.length() == 0 && prefs.getInt("type", 3) != 0) {
				errMsg = "购票方，地址不能为空";
				alertType = 0;
				this.activityhandler.sendEmptyMessage(4);

			} else if (zzsdk_e9.length() == 0 && prefs.getInt("type", 3) != 0) {
				errMsg = "购票方，电话不能为空";
				alertType = 0;
				this.activityhandler.sendEmptyMessage(4);

			} else if ( zzsdk_e10.getSelectedItem().toString().equals("") && prefs.getInt("type", 3) != 0) {
					errMsg = "购票方，银行种类不能为空";
					alertType = 0;
					this.activityhandler.sendEmptyMessage(4);

			} else if (zzsdk_e11.length() == 0 && prefs.getInt("type", 3) != 0) {
				errMsg = "购票方，开户帐号不能为空";
				alertType = 0;
				this.activityhandler.sendEmptyMessage(4);

			} else if (zzsdk_e12.length() == 0 && prefs.getInt("type", 3) != 0) {
				errMsg = "购票方，银行营业网点名称不能为空";
				alertType = 0;
				this.activityhandler.sendEmptyMessage(4);

			} else {
				// Visibility 8 is GONE and 0 is VISIBLE: the header sections are hidden and the
				// item section is shown.
				layout_dk_xhdw.setVisibility(8);
				layout_dk_gpf.setVisibility(8);
				layout_dk_fpxx.setVisibility(0);
				fp_dk.setVisibility(0);
				if (itemNum > 0) {
					zzsdk_ts.setVisibility(8);

				} else {
					zzsdk_ts.setVisibility(0);
				}
				layout_dk_fpxx_yl.setVisibility(8);
				layout_dk_fpxx_yl_hj.setVisibility(8);
				step = 1;
				fp_dk_back.setText("上一步");
			}
		} else if (step == 1) {
			if (itemNum != 0) {

				boolean flag = true;
				// A new list on every pass drops values collected on an earlier failed attempt.
				dataValue = new ArrayList();
				boolean itemFlag = false;
				// Both counters start at their bases. Row IDs go up by one per item, while the
				// field ID is raised before and after each read, so only the inputs at odd offsets
				// are visited.
				int id = 1511282000, s1s = 1511281000;
				for (int i = 0; i < itemNum; i++) {
					LinearLayout linearlayout2 = ((LinearLayout) layout_dk_fpxx
							.findViewById(s1s));
					s1s++;
					for (int i2 = 0; i2 < 5; i2++) {
						id++;
						// Position 2 is the unit spinner, and the other four positions are
						// EditTexts, matching the order in fpzzsdk_add.
						if (i2 == 2) {
							Spinner linearlayout3 = ((Spinner) linearlayout2
									.findViewById(id));
							if (linearlayout3.getSelectedItem().toString()
									.equals("") ) {
								flag = false;
								itemFlag = true;
								if (i2 == 2) {

									errMsg = "商品名称不能为空";
								}
								break;// 返回上一级

							} else {
								dataValue.add(linearlayout3.getSelectedItem()
										.toString());
							}

						} else {
							EditText linearlayout4 = ((EditText) linearlayout2
									.findViewById(id));

							if (linearlayout4.length() == 0) {
								flag = false;
								itemFlag = true;
								if (i2 == 0) {

									errMsg = "商品名称不能为空";
								} else if (i2 == 1) {
									errMsg = "规格型号不能为空";
								} else if (i2 == 3) {
									errMsg = "数量不能为空";
								} else if (i2 == 4) {
									errMsg = "不含税单击不能为空";
								}
								break;// 跳出本次循环

							} else {
								dataValue.add(linearlayout4.getText()
										.toString());
							}

						}

						// This second increment skips the next label. A break skips it too, but
						// the outer loop stops at that point anyway.
						id++;

					}
					
					if (itemFlag) {
						break;
					}
				}
				// Only the first empty field found is reported, and the form stays on step 1.
				if (itemFlag) {
					alertType = 0;
					this.activityhandler.sendEmptyMessage(4);

				}
				// The preview is built only when every field of every row is non-empty, so
				// dataValue holds exactly five values per item.
				if (flag) {
					showPreview();
					layout_dk_xhdw.setVisibility(8);
					layout_dk_gpf.setVisibility(8);
					layout_dk_fpxx.setVisibility(8);
					fp_dk.setVisibility(8);
					zzsdk_ts.setVisibility(8);

					layout_dk_fpxx_yl.setVisibility(0);
					layout_dk_fpxx_yl_hj.setVisibility(0);
					step = 2;
					fp_dk_tijiao.setText("确认提交");

				}
			} else {
				errMsg = "请单击“添加”，开始填写增值税专用发票代开申请详细";
				alertType = 0;
				this.activityhandler.sendEmptyMessage(4);
			}
		} else if (step == 2) {

			// In simulation mode nothing is sent, and alertType 1 marks the message as a success.
			if (prefs.getInt("type", 3) == 0) {
				// 仅做演示
				errMsg = "模拟完成";
				alertType = 1;
				this.activityhandler.sendEmptyMessage(4);
			} else {
				GridDate = new ZzsfpdksqGridDataList();
				// The submitted data is read back from the preview TextViews, not from dataValue,
				// so the preview must still be on screen with its original IDs.
				GridDate = buildZzsfpdksqGridData();

				com.google.gson.Gson serializer = new com.google.gson.Gson();
				// The JSON is stored in gridStr, the field the submit task has access to through
				// the activity.
				gridStr = serializer.toJson(GridDate);

				try {
					// The progress dialog is shown before the background submit starts.
					showProgress("正在提交申请，请稍等...");
					zzsdk_tijiao();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 增值税转专票提交
	 */
	private void zzsdk_tijiao() {
		// The submit runs once on a fresh single-thread executor, and shutdown() lets it complete.
		ExecutorService tjExecutor = Executors.newSingleThreadExecutor();
		tjExecutor.execute(new SubmitTask2(Wylp_zzsdk.this));
		tjExecutor.shutdown();
	}

	/**
	 * 创建进度条
	 * 
	 * @param wordInfo
	 *            进度条显示信息
	 */
	private void showProgress(String wordInfo) {

		// Every call makes a new dialog and replaces the reference in bar, so dismissProgress
		// closes only the latest one.
		bar = new ProgressDialog(Wylp_zzsdk.this);
		bar.setMessage(wordInfo);
		bar.setIndeterminate(true);
		bar.setCancelable(true);
		bar.setCancelable(true);
		// The dialog can be cancelled with Back but not by touching outside it.
		bar.setCanceledOnTouchOutside(false);
		bar.show();

	}

}
