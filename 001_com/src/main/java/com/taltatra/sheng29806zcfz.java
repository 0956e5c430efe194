/*
 * Collects a two-column balance sheet (年初数 and 期末数 for each row) on an Android screen, checks and
 * stores it, then posts it together with two other stored statements to a server. onCreate binds
 * every EditText and prefills it with "0.00". A submit click checks decimal places, commits each
 * raw entry to the "zcfz29806" preferences, derives the subtotal and total rows into the same
 * preferences, and asks for confirmation. Confirming calls sb, which on a background thread reads
 * that file plus the "xjll29806", "lrb29806" and "UserInfo" preferences, passes each value through
 * TransCoding and posts one JSON object. The handler then reports the HTTP outcome on the main
 * thread; sb sends what onClick last committed, not what the fields currently show.
 */
package com.taltatra;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.gartevex.R;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import android.app.Dialog;
import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.client.MyApplication;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.Locale;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.json.JSONException;
import org.json.JSONObject;

//资产负债表申报
public class sheng29806zcfz extends Activity implements View.OnClickListener {

	
	Intent intent;
	private Button zcfz29806back; // 返回首页菜单
	private Button zcfz29806submit2;// 资产负债表确认申报按钮

	/**
	 * Each balance-sheet row owns a pair of fields: the digits after 29806 give the row number,
	 * then 1 for 年初数 or 2 for 期末数, so editzcfz2980612 is row 1 period-end and editzcfz29806101 is
	 * row 10 year-start. The same string is the layout id, the preference key written in onClick
	 * and, split as "editzcfz29806" plus the suffix, the JSON key in sb, so renaming a field means
	 * changing it in all three places.
	 */
	private EditText editzcfz2980611;// 货币资金（年初数）
	private EditText editzcfz2980612;// 货币资金（期末数）

	private EditText editzcfz2980621;// 短期投资（年初数）
	private EditText editzcfz2980622;// 短期投资（期末数）

	private EditText editzcfz2980631;// 应收票据（年初数）
	private EditText editzcfz2980632;// 应收票据（期末数）

	private EditText editzcfz2980641;// 应收股利（年初数）
	private EditText editzcfz2980642;// 应收股利（期末数）

	private EditText editzcfz2980651;// 应收利息（年初数）
	private EditText editzcfz2980652;// 应收利息（期末数）

	private EditText editzcfz2980661;// 应收账款（年初数）
	private EditText editzcfz2980662;// 应收账款（期末数）

	private EditText editzcfz2980671;// 其它应收款（年初数）
	private EditText editzcfz2980672;// 其它应收款（期末数）

	private EditText editzcfz2980681;// 预付账款（年初数）
	private EditText editzcfz2980682;// 预付账款（期末数）

	private EditText editzcfz2980691;// 应收补贴款（年初数）
	private EditText editzcfz2980692;// 应收补贴款（期末数）

	private EditText editzcfz29806101;// 存货（年初数）
	private EditText editzcfz29806102;// 存货（期末数）

	private EditText editzcfz29806111;// 待摊费用（年初数）
	private EditText editzcfz29806112;// 待摊费用（期末数）

	private EditText editzcfz29806121;// 一年内到期的债券投资（年初数）
	private EditText editzcfz29806122;// 一年内到期的债券投资（期末数）

	private EditText editzcfz29806131;// 其它流动资产（年初数）
	private EditText editzcfz29806132;// 其它流动资产（期末数）

	private EditText editzcfz29806151;// 长期股权投资（年初数）
	private EditText editzcfz29806152;// 长期股权投资（期末数）

	private EditText editzcfz29806161;// 长期债券投资（年初数）
	private EditText editzcfz29806162;// 长期债券投资（期末数）
	
	private EditText editzcfz29806181;// 固定资产原值（年初数）
	private EditText editzcfz29806182;// 固定资产原值（期末数）

	private EditText editzcfz29806191;// 累计折旧（年初数）
	private EditText editzcfz29806192;// 累计折旧（期末数）
	
	
	private EditText editzcfz29806211;// 固定资产减值准备（期初数）
	private EditText editzcfz29806212;//  固定资产减值准备（期末数）

	private EditText editzcfz29806231;// 工程物资（年初数）
	private EditText editzcfz29806232;// 工程物资（期末数）

	private EditText editzcfz29806241;// 在建工程（年初数）
	private EditText editzcfz29806242;// 在建工程（期末数）

	private EditText editzcfz29806251;// 固定资产清理（年初数）
	private EditText editzcfz29806252;// 固定资产清理（期末数）

	private EditText editzcfz29806271;// 无形资产（年初数）
	private EditText editzcfz29806272;// 无形资产（期末数）

	private EditText editzcfz29806281;// 长期待摊费用（年初数）
	private EditText editzcfz29806282;// 长期待摊费用（期末数）

	private EditText editzcfz29806291;// 其它长期资产（年初数）
	private EditText editzcfz29806292;// 其它长期资产（期末数）

	private EditText editzcfz29806311;// 递延税款借项（年初数）
	private EditText editzcfz29806312;// 递延税款借项（期末数）

	private EditText editzcfz29806331;// 短期借款（年初数）
	private EditText editzcfz29806332;// 短期借款（期末数）

	private EditText editzcfz29806341;// 应付票据（年初数）
	private EditText editzcfz29806342;// 应付票据（期末数）

	private EditText editzcfz29806351;// 应付账款（年初数）
	private EditText editzcfz29806352;// 应付账款（期末数）

	private EditText editzcfz29806361;// 预收账款（年初数）
	private EditText editzcfz29806362;// 预收账款（期末数）

	private EditText editzcfz29806371;// 应付工资（年初数）
	private EditText editzcfz29806372;// 应付工资（期末数）

	private EditText editzcfz29806381;// 应付福利费（年初数）
	private EditText editzcfz29806382;// 应付福利费（期末数）

	private EditText editzcfz29806391;// 应付股利（年初数）
	private EditText editzcfz29806392;// 应付股利（期末数）

	private EditText editzcfz29806401;// 应交所得税（年初数）
	private EditText editzcfz29806402;// 应交所得税（期末数）

	/**
	 * Row 41 pair, declared without a label; the validation prompts for this pair and the next
	 * carry the labels the user sees. Both columns are stored under their own names and summed,
	 * along with the other input rows from 33 to 46, into the current-liability totals
	 * editzcfz29806471 and editzcfz29806472.
	 */
	private EditText editzcfz29806411;
	private EditText editzcfz29806412;

	/**
	 * Row 42 pair, handled like every other input row: format-checked, stored raw under its own
	 * name, added into the current-liability totals, and sent by sb under the keys
	 * editzcfz29806421 and editzcfz29806422.
	 */
	private EditText editzcfz29806421;
	private EditText editzcfz29806422;

	private EditText editzcfz29806431;// 预提费用（年初数）
	private EditText editzcfz29806432;// 预提费用（期末数）

	private EditText editzcfz29806441;// 预计负债（年初数）
	private EditText editzcfz29806442;// 预计负债（期末数）

	private EditText editzcfz29806451;// 一年内到期的长期借款（年初数）
	private EditText editzcfz29806452;// 一年内到期的长期借款（期末数）

	private EditText editzcfz29806461;// 其它流动负债（年初数）
	private EditText editzcfz29806462;// 其它流动负债（期末数）

	private EditText editzcfz29806481;// 长期借款（年初数）
	private EditText editzcfz29806482;// 长期借款（期末数）

	private EditText editzcfz29806491;// 应付债券（年初数）
	private EditText editzcfz29806492;// 应付债券（期末数）

	private EditText editzcfz29806501;// 长期应付款（年初数）
	private EditText editzcfz29806502;// 长期应付款（期末数）

	private EditText editzcfz29806511;// 专项应付款（年初数）
	private EditText editzcfz29806512;// 专项应付款（期末数）

	private EditText editzcfz29806521;// 其它长期负债（年初数）
	private EditText editzcfz29806522;// 其它长期负债（期末数）

	private EditText editzcfz29806541;// 递延税款贷项（年初数）
	private EditText editzcfz29806542;// 递延税款贷项（期末数）

	private EditText editzcfz29806561;// 实收资本（年初数）
	private EditText editzcfz29806562;// 实收资本（期末数）

	private EditText editzcfz29806571;// 减：已归还投资（年初数）
	private EditText editzcfz29806572;// 减：已归还投资（期末数）

	private EditText editzcfz29806591;// 资本公积（年初数）
	private EditText editzcfz29806592;// 资本公积（期末数）

	private EditText editzcfz29806601;// 盈余公积（年初数）
	private EditText editzcfz29806602;// 盈余公积（期末数）
	
	private EditText editzcfz29806611;// 法定公共福利基金（年初数）
	private EditText editzcfz29806612;// 法定公共福利基金（期末数）

	private EditText editzcfz29806621;// 未分配利润（年初数）
	private EditText editzcfz29806622;// 未分配利润（期末数）
	
	/**
	 * HTTP state held in fields but created and used only by the task that sb hands to its
	 * executor; each submit overwrites them with a fresh client and request, and the finally block
	 * in that task shuts the client's connection manager down when the request ends or fails.
	 */
	private HttpResponse response;
	private HttpPost request;
	protected HttpClient httpClient;
	/**
	 * Assigned by the worker in sb from the preference files named "xjll29806" and "lrb29806"; sb
	 * copies their stored rows, plus the "cwbbxx" value used in the URL, into the same request as
	 * this screen's rows. Any key missing from either file falls back to "0".
	 */
	private SharedPreferences spxjll29806;
	
	/**
	 * Opened by onClick only after every format check passes, and written there with both raw rows
	 * and derived totals. sb reads all balance-sheet values from it on the worker thread; it can
	 * depend on the field being set because the confirm dialog that triggers sb is only shown
	 * after this assignment.
	 */
	private SharedPreferences spzcfz29806;
	
	private SharedPreferences splrb29806;
	/**
	 * Points at the "UserInfo" preferences once sb runs; only its "taxNum" and "unitName" entries
	 * are read, for the nsrsbh and nsrmc entries of the request.
	 */
	private SharedPreferences sp;
	/**
	 * Result of the current submit click: onClick sets it true, every failed format check and a
	 * NumberFormatException in the totals set it false, and it gates both storing the data and
	 * showing the confirm dialog.
	 */
	private boolean flag=false;

	// 处理申报结果：1 为发送成功，5 为网络异常
	private Handler handler = new Handler() {
		private String str;

		// Runs on the main thread: the Handler is built in a field initializer while the activity
		// is constructed there, so it binds to that thread's Looper. The worker in sb therefore
		// touches views and finishes activities only by posting codes here; any code other than 1
		// or 5 falls through to default and is ignored.
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				Toast.makeText(sheng29806zcfz.this,
						"发送企业会计制度请求成功,请点击申报查询,查询申报实际结果",
						Toast.LENGTH_SHORT).show();
				// Finishes the two earlier screens through their static references, then this one,
				// so the whole filing sequence closes at once. The cash-flow reference must point
				// to a live activity when code 1 arrives; the income statement clears its own
				// reference when it is destroyed, so a null one is skipped.
				sheng29806xjll.xjll29806.finish();
				if (sheng29806lrb.lrb29806 != null) {
					sheng29806lrb.lrb29806.finish();
				}
				sheng29806zcfz.this.finish();
				break;
			// Posted by sb for any status other than 200 and for protocol or IO failures.
			// Everything onClick committed to preferences stays, so pressing 确认申报 again re-checks
			// the fields, stores them again and sends a new request.
			case 5:
				Toast.makeText(sheng29806zcfz.this, "请检查您的网络连接", Toast.LENGTH_SHORT)
						.show();
				// Reverses what the confirm dialog's positive button did just before calling sb;
				// without it the button would stay disabled with the 正在发送 text and the user could
				// not retry from this screen.
				sheng29806zcfz.this.zcfz29806submit2.setText("确认申报");
				sheng29806zcfz.this.zcfz29806submit2.setEnabled(true);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Builds the form: sets window options, inflates the layout, binds every button and field by
	 * its id, prefills all inputs, then registers the click listener. Nothing is read back from
	 * the "zcfz29806" preferences here, so values stored by an earlier submit are not shown when
	 * the screen is opened again.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window.FEATURE_NO_TITLE has to be requested before setContentView, since Android throws
		// an AndroidRuntimeException when a feature is requested after content is added.
		// SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the soft keyboard closed when the window gains
		// focus, so it opens only once the user taps a field.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.sheng29806zcfz);
		// 返回
		zcfz29806back = (Button) findViewById(R.id.zcfz29806back);
		// findViewById returns null when the id is not in R.layout.sheng29806zcfz; every binding
		// here is used unconditionally a few lines later by setText or setOnClickListener, so a
		// missing id shows up as a NullPointerException during onCreate.
		zcfz29806submit2 = (Button) findViewById(R.id.zcfz29806submit2);

		// Field name and view id are identical for every input. The pairs are bound in
		// balance-sheet row order from 1 to 62, skipping the rows whose values are derived in
		// onClick rather than typed.
		editzcfz2980611 = (EditText) findViewById(R.id.editzcfz2980611);
		editzcfz2980612 = (EditText) findViewById(R.id.editzcfz2980612);

		editzcfz2980621 = (EditText) findViewById(R.id.editzcfz2980621);
		editzcfz2980622 = (EditText) findViewById(R.id.editzcfz2980622);

		editzcfz2980631 = (EditText) findViewById(R.id.editzcfz2980631);
		editzcfz2980632 = (EditText) findViewById(R.id.editzcfz2980632);

		editzcfz2980641 = (EditText) findViewById(R.id.editzcfz2980641);
		editzcfz2980642 = (EditText) findViewById(R.id.editzcfz2980642);

		editzcfz2980651 = (EditText) findViewById(R.id.editzcfz2980651);
		editzcfz2980652 = (EditText) findViewById(R.id.editzcfz2980652);

		editzcfz2980661 = (EditText) findViewById(R.id.editzcfz2980661);
		editzcfz2980662 = (EditText) findViewById(R.id.editzcfz2980662);

		editzcfz2980671 = (EditText) findViewById(R.id.editzcfz2980671);
		editzcfz2980672 = (EditText) findViewById(R.id.editzcfz2980672);
		
		editzcfz2980681 = (EditText) findViewById(R.id.editzcfz2980681);
		editzcfz2980682 = (EditText) findViewById(R.id.editzcfz2980682);

		editzcfz2980691 = (EditText) findViewById(R.id.editzcfz2980691);
		editzcfz2980692 = (EditText) findViewById(R.id.editzcfz2980692);

		editzcfz29806101 = (EditText) findViewById(R.id.editzcfz29806101);
		editzcfz29806102 = (EditText) findViewById(R.id.editzcfz29806102);
		
		editzcfz29806111 = (EditText) findViewById(R.id.editzcfz29806111);
		editzcfz29806112 = (EditText) findViewById(R.id.editzcfz29806112);

		editzcfz29806121 = (EditText) findViewById(R.id.editzcfz29806121);
		editzcfz29806122 = (EditText) findViewById(R.id.editzcfz29806122);

		editzcfz29806131 = (EditText) findViewById(R.id.editzcfz29806131);
		editzcfz29806132 = (EditText) findViewById(R.id.editzcfz29806132);

		editzcfz29806151 = (EditText) findViewById(R.id.editzcfz29806151);
		editzcfz29806152 = (EditText) findViewById(R.id.editzcfz29806152);

		editzcfz29806161 = (EditText) findViewById(R.id.editzcfz29806161);
		editzcfz29806162 = (EditText) findViewById(R.id.editzcfz29806162);

		editzcfz29806181 = (EditText) findViewById(R.id.editzcfz29806181);
		editzcfz29806182 = (EditText) findViewById(R.id.editzcfz29806182);

		editzcfz29806191 = (EditText) findViewById(R.id.editzcfz29806191);
		editzcfz29806192 = (EditText) findViewById(R.id.editzcfz29806192);

		editzcfz29806211 = (EditText) findViewById(R.id.editzcfz29806211);
		editzcfz29806212 = (EditText) findViewById(R.id.editzcfz29806212);

		editzcfz29806231 = (EditText) findViewById(R.id.editzcfz29806231);
		editzcfz29806232 = (EditText) findViewById(R.id.editzcfz29806232);

		editzcfz29806241 = (EditText) findViewById(R.id.editzcfz29806241);
		editzcfz29806242 = (EditText) findViewById(R.id.editzcfz29806242);

		editzcfz29806251 = (EditText) findViewById(R.id.editzcfz29806251);
		editzcfz29806252 = (EditText) findViewById(R.id.editzcfz29806252);

		editzcfz29806271 = (EditText) findViewById(R.id.editzcfz29806271);
		editzcfz29806272 = (EditText) findViewById(R.id.editzcfz29806272);

		editzcfz29806281 = (EditText) findViewById(R.id.editzcfz29806281);
		editzcfz29806282 = (EditText) findViewById(R.id.editzcfz29806282);

		editzcfz29806291 = (EditText) findViewById(R.id.editzcfz29806291);
		editzcfz29806292 = (EditText) findViewById(R.id.editzcfz29806292);

		editzcfz29806311 = (EditText) findViewById(R.id.editzcfz29806311);
		editzcfz29806312 = (EditText) findViewById(R.id.editzcfz29806312);

		editzcfz29806331 = (EditText) findViewById(R.id.editzcfz29806331);
		editzcfz29806332 = (EditText) findViewById(R.id.editzcfz29806332);

		editzcfz29806341 = (EditText) findViewById(R.id.editzcfz29806341);
		editzcfz29806342 = (EditText) findViewById(R.id.editzcfz29806342);

		editzcfz29806351 = (EditText) findViewById(R.id.editzcfz29806351);
		editzcfz29806352 = (EditText) findViewById(R.id.editzcfz29806352);

		editzcfz29806361 = (EditText) findViewById(R.id.editzcfz29806361);
		editzcfz29806362 = (EditText) findViewById(R.id.editzcfz29806362);

		editzcfz29806371 = (EditText) findViewById(R.id.editzcfz29806371);
		editzcfz29806372 = (EditText) findViewById(R.id.editzcfz29806372);

		editzcfz29806381 = (EditText) findViewById(R.id.editzcfz29806381);
		editzcfz29806382 = (EditText) findViewById(R.id.editzcfz29806382);

		editzcfz29806391 = (EditText) findViewById(R.id.editzcfz29806391);
		editzcfz29806392 = (EditText) findViewById(R.id.editzcfz29806392);

		editzcfz29806401 = (EditText) findViewById(R.id.editzcfz29806401);
		editzcfz29806402 = (EditText) findViewById(R.id.editzcfz29806402);

		editzcfz29806411 = (EditText) findViewById(R.id.editzcfz29806411);
		editzcfz29806412 = (EditText) findViewById(R.id.editzcfz29806412);

		editzcfz29806421 = (EditText) findViewById(R.id.editzcfz29806421);
		editzcfz29806422 = (EditText) findViewById(R.id.editzcfz29806422);

		editzcfz29806431 = (EditText) findViewById(R.id.editzcfz29806431);
		editzcfz29806432 = (EditText) findViewById(R.id.editzcfz29806432);

		editzcfz29806441 = (EditText) findViewById(R.id.editzcfz29806441);
		editzcfz29806442 = (EditText) findViewById(R.id.editzcfz29806442);

		editzcfz29806451 = (EditText) findViewById(R.id.editzcfz29806451);
		editzcfz29806452 = (EditText) findViewById(R.id.editzcfz29806452);

		editzcfz29806461 = (EditText) findViewById(R.id.editzcfz29806461);
		editzcfz29806462 = (EditText) findViewById(R.id.editzcfz29806462);

		editzcfz29806481 = (EditText) findViewById(R.id.editzcfz29806481);
		editzcfz29806482 = (EditText) findViewById(R.id.editzcfz29806482);

		editzcfz29806491 = (EditText) findViewById(R.id.editzcfz29806491);
		editzcfz29806492 = (EditText) findViewById(R.id.editzcfz29806492);

		editzcfz29806501 = (EditText) findViewById(R.id.editzcfz29806501);
		editzcfz29806502 = (EditText) findViewById(R.id.editzcfz29806502);

		editzcfz29806511 = (EditText) findViewById(R.id.editzcfz29806511);
		editzcfz29806512 = (EditText) findViewById(R.id.editzcfz29806512);

		editzcfz29806521 = (EditText) findViewById(R.id.editzcfz29806521);
		editzcfz29806522 = (EditText) findViewById(R.id.editzcfz29806522);

		editzcfz29806541 = (EditText) findViewById(R.id.editzcfz29806541);
		editzcfz29806542 = (EditText) findViewById(R.id.editzcfz29806542);

		editzcfz29806561 = (EditText) findViewById(R.id.editzcfz29806561);
		editzcfz29806562 = (EditText) findViewById(R.id.editzcfz29806562);

		editzcfz29806571 = (EditText) findViewById(R.id.editzcfz29806571);
		editzcfz29806572 = (EditText) findViewById(R.id.editzcfz29806572);

		editzcfz29806591 = (EditText) findViewById(R.id.editzcfz29806591);
		editzcfz29806592 = (EditText) findViewById(R.id.editzcfz29806592);

		editzcfz29806601 = (EditText) findViewById(R.id.editzcfz29806601);
		editzcfz29806602 = (EditText) findViewById(R.id.editzcfz29806602);

		

		editzcfz29806611 = (EditText) findViewById(R.id.editzcfz29806611);
		editzcfz29806612 = (EditText) findViewById(R.id.editzcfz29806612);
        
		editzcfz29806621 = (EditText) findViewById(R.id.editzcfz29806621);
		editzcfz29806622 = (EditText) findViewById(R.id.editzcfz29806622);
		
		
		// Prefilling "0.00" means untouched rows pass the decimal check (two places, no leading
		// point) and parse to 0.0 in the totals. A field the user empties has no point, skips the
		// check, is stored as "" and then makes Double.parseDouble throw in the totals step, which
		// ends in the 请填写有效数字 dialog.
		editzcfz2980611.setText("0.00");
		editzcfz2980612.setText("0.00");

		editzcfz2980621.setText("0.00");
		editzcfz2980622.setText("0.00");

		editzcfz2980631.setText("0.00");
		editzcfz2980632.setText("0.00");

		editzcfz2980641.setText("0.00");
		editzcfz2980642.setText("0.00");

		editzcfz2980651.setText("0.00");
		editzcfz2980652.setText("0.00");

		editzcfz2980661.setText("0.00");
		editzcfz2980662.setText("0.00");

		editzcfz2980671.setText("0.00");
		editzcfz2980672.setText("0.00");

		editzcfz2980681.setText("0.00");
		editzcfz2980682.setText("0.00");

		editzcfz2980691.setText("0.00");
		editzcfz2980692.setText("0.00");

		editzcfz29806101.setText("0.00");
		editzcfz29806102.setText("0.00");

		editzcfz29806111.setText("0.00");
		editzcfz29806112.setText("0.00");

		editzcfz29806121.setText("0.00");
		editzcfz29806122.setText("0.00");

		editzcfz29806131.setText("0.00");
		editzcfz29806132.setText("0.00");

		editzcfz29806151.setText("0.00");
		editzcfz29806152.setText("0.00");

		editzcfz29806161.setText("0.00");
		editzcfz29806162.setText("0.00");

		editzcfz29806181.setText("0.00");
		editzcfz29806182.setText("0.00");

		editzcfz29806191.setText("0.00");
		editzcfz29806192.setText("0.00");

		editzcfz29806211.setText("0.00");
		editzcfz29806212.setText("0.00");

		editzcfz29806231.setText("0.00");
		editzcfz29806232.setText("0.00");

		editzcfz29806241.setText("0.00");
		editzcfz29806242.setText("0.00");

		editzcfz29806251.setText("0.00");
		editzcfz29806252.setText("0.00");

		editzcfz29806271.setText("0.00");
		editzcfz29806272.setText("0.00");

		editzcfz29806281.setText("0.00");
		editzcfz29806282.setText("0.00");

		editzcfz29806291.setText("0.00");
		editzcfz29806292.setText("0.00");

		editzcfz29806311.setText("0.00");
		editzcfz29806312.setText("0.00");

		editzcfz29806331.setText("0.00");
		editzcfz29806332.setText("0.00");

		editzcfz29806341.setText("0.00");
		editzcfz29806342.setText("0.00");

		editzcfz29806351.setText("0.00");
		editzcfz29806352.setText("0.00");

		editzcfz29806361.setText("0.00");
		editzcfz29806362.setText("0.00");

		editzcfz29806371.setText("0.00");
		editzcfz29806372.setText("0.00");

		editzcfz29806381.setText("0.00");
		editzcfz29806382.setText("0.00");

		editzcfz29806391.setText("0.00");
		editzcfz29806392.setText("0.00");

		editzcfz29806401.setText("0.00");
		editzcfz29806402.setText("0.00");

		editzcfz29806411.setText("0.00");
		editzcfz29806412.setText("0.00");

		editzcfz29806421.setText("0.00");
		editzcfz29806422.setText("0.00");

		editzcfz29806431.setText("0.00");
		editzcfz29806432.setText("0.00");

		editzcfz29806441.setText("0.00");
		editzcfz29806442.setText("0.00");

		editzcfz29806451.setText("0.00");
		editzcfz29806452.setText("0.00");

		editzcfz29806461.setText("0.00");
		editzcfz29806462.setText("0.00");

		editzcfz29806481.setText("0.00");
		editzcfz29806482.setText("0.00");

		editzcfz29806491.setText("0.00");
		editzcfz29806492.setText("0.00");

		editzcfz29806501.setText("0.00");
		editzcfz29806502.setText("0.00");

		editzcfz29806511.setText("0.00");
		editzcfz29806512.setText("0.00");

		editzcfz29806521.setText("0.00");
		editzcfz29806522.setText("0.00");

		editzcfz29806541.setText("0.00");
		editzcfz29806542.setText("0.00");

		editzcfz29806561.setText("0.00");
		editzcfz29806562.setText("0.00");

		editzcfz29806571.setText("0.00");
		editzcfz29806572.setText("0.00");

		editzcfz29806591.setText("0.00");
		editzcfz29806592.setText("0.00");

		editzcfz29806601.setText("0.00");
		editzcfz29806602.setText("0.00");

		

		editzcfz29806611.setText("0.00");
		editzcfz29806612.setText("0.00");

		editzcfz29806621.setText("0.00");
		editzcfz29806622.setText("0.00");
		
		// 返回主页菜单
		zcfz29806back.setOnClickListener(this);
		// 确认申报事件
		zcfz29806submit2.setOnClickListener(this);
	}
	
	
	//显示提示框
	public void dialog(String str){
		// Builds and shows a new modal AlertDialog on each call. show() does not block, so when
		// several fields fail in one click a dialog is stacked for each of them, with the last
		// failing field's message on top; the 确认 button only dismisses the dialog it belongs to.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);  
		builder.setMessage(str);  
		builder.setTitle("提示");  
		builder.setPositiveButton("确认",  
				new android.content.DialogInterface.OnClickListener() {  
					@Override  
					public void onClick(DialogInterface dialog, int which) {  
						dialog.dismiss();  

					}  
				});  
		 
		builder.create().show();
	}


	/**
	 * The back button finishes the screen. Any other click runs the submit path in a fixed order:
	 * format checks over every input, then storing each raw entry, then deriving totals into the
	 * same preferences, and only if all of that succeeds the confirmation dialog; sb runs only
	 * from that dialog's positive button.
	 */
	@Override
	public void onClick(View v) {
		// Identity comparison against the back button; every other view that reaches this
		// listener, which in onCreate is only zcfz29806submit2, takes the submit path.
		if(v.equals(zcfz29806back)){
			this.finish();
		}
		else{
			// Reset on every click so an earlier failed attempt does not block this one; each
			// failed check below sets it false and nothing in this method sets it back to true, so
			// one bad field is enough to stop the submit.
			flag=true;
			// 每个输入框最多保留两位小数，且首位不能是小数点
			
			if (editzcfz2980611.getText().toString().indexOf(".")>=0) {//年初数
				// Digits after the point equal (length - 1) minus the index of the point: "12.34"
				// gives (5-1)-2 = 2 and passes, "12.345" gives (6-1)-2 = 3 and fails. The second
				// test rejects a point in first place after trimming, so ".5" fails. Text without
				// a point never enters this block at all.
				if((editzcfz2980611.getText().toString().length()-1)
						-editzcfz2980611.getText().toString().indexOf(".")>2||
						editzcfz2980611.getText().toString().trim().substring(0,1).equals("."))
				{dialog("1.货币资金 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			// Same rule for the period-end column; each field has its own copy of the test and its
			// own message, so a change to the rule has to be made identically in every block down
			// to the last pair.
			if (editzcfz2980612.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz2980612.getText().toString().length()-1)-
						editzcfz2980612.getText().toString().indexOf(".")>2||
						editzcfz2980612.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("1.货币资金 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Whole numbers such as "1500" skip the inner test. They are stored exactly as typed,
			// while any derived total that includes them is written through %.2f, so the row
			// itself is sent as "1500" and the total that contains it as a two-decimal string.
			if (editzcfz2980621.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz2980621.getText().toString().length()-1)-
						editzcfz2980621.getText().toString().indexOf(".")>2||
						editzcfz2980621.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("2.短期投资 年初数 ,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz2980622.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz2980622.getText().toString().length()-1)-
						editzcfz2980622.getText().toString().indexOf(".")>2||
						editzcfz2980622.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("2.短期投资 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			
			// The place count uses the untrimmed length but the leading-point test trims first:
			// "3.10 " with a trailing space gives (5-1)-1 = 3 and is rejected, while " .5" fails
			// only because the trimmed text starts with a point.
			if (editzcfz2980631.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz2980631.getText().toString().length()-1)-
						editzcfz2980631.getText().toString().indexOf(".")>2||
						editzcfz2980631.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("3.应收票据  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz2980632.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz2980632.getText().toString().length()-1)-
						editzcfz2980632.getText().toString().indexOf(".")>2||
						editzcfz2980632.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("3.应收票据 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}

			
			// Only the digits after the point and the first character are inspected, not signs or
			// letters. "-3.25" gives (5-1)-2 = 2 and passes, so negative values are accepted here,
			// and whether the text is a number at all is decided later by parseDouble.
			if (editzcfz2980641.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz2980641.getText().toString().length()-1)-
						editzcfz2980641.getText().toString().indexOf(".")>2||
						editzcfz2980641.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("4.应收股利 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz2980642.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz2980642.getText().toString().length()-1)-
						editzcfz2980642.getText().toString().indexOf(".")>2||
						editzcfz2980642.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("4.应收股利 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}

			
			// indexOf finds the first point only. "1.2.3" gives (5-1)-1 = 3 and is rejected, but
			// "1.." gives (3-1)-1 = 1 and passes this check, then fails Double.parseDouble in the
			// totals and shows the general 请填写有效数字 dialog instead.
			if (editzcfz2980651.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz2980651.getText().toString().length()-1)-
						editzcfz2980651.getText().toString().indexOf(".")>2||
						editzcfz2980651.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("5.应收利息  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz2980652.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz2980652.getText().toString().length()-1)-
						editzcfz2980652.getText().toString().indexOf(".")>2||
						editzcfz2980652.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("5.应收利息  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}

			
			// A failing block shows its dialog and clears flag but does not return, so checking
			// carries on and every badly formatted field in the form gets its own message from the
			// same click.
			if (editzcfz2980661.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz2980661.getText().toString().length()-1)-
						editzcfz2980661.getText().toString().indexOf(".")>2||
						editzcfz2980661.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("6.应收账款 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz2980662.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz2980662.getText().toString().length()-1)-
						editzcfz2980662.getText().toString().indexOf(".")>2||
						editzcfz2980662.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("6.应收账款 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}

			
			// The test sets only an upper limit on decimal places, not an exact count: "0.1" gives
			// (3-1)-1 = 1 and passes.
			if (editzcfz2980671.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz2980671.getText().toString().length()-1)-
						editzcfz2980671.getText().toString().indexOf(".")>2||
						editzcfz2980671.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("7.其他应收款 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz2980672.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz2980672.getText().toString().length()-1)-
						editzcfz2980672.getText().toString().indexOf(".")>2||
						editzcfz2980672.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("7.其他应收款 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}

			
			// A trailing point also passes: "100." gives (4-1)-3 = 0 places, and
			// Double.parseDouble reads it as 100.0 in the totals, while the raw row is stored and
			// sent as "100.".
			if (editzcfz2980681.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz2980681.getText().toString().length()-1)-
						editzcfz2980681.getText().toString().indexOf(".")>2||
						editzcfz2980681.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("8.预付账款 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz2980682.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz2980682.getText().toString().length()-1)-
						editzcfz2980682.getText().toString().indexOf(".")>2||
						editzcfz2980682.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("8.预付账款 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}

			}
			
			// Each check calls getText() several times; because onClick runs on the main thread
			// the user cannot type in between, so all reads in one block see the same text.
			if (editzcfz2980691.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz2980691.getText().toString().length()-1)-
						editzcfz2980691.getText().toString().indexOf(".")>2||
						editzcfz2980691.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("9.应收补贴款 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}

			}
			
			if (editzcfz2980692.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz2980692.getText().toString().length()-1)-
						editzcfz2980692.getText().toString().indexOf(".")>2||
						editzcfz2980692.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("9.应收补贴款 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// From row 10 on the suffix has three digits, e.g. editzcfz29806101 is row 10
			// year-start; the test itself is unchanged.
			if (editzcfz29806101.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806101.getText().toString().length()-1)-
						editzcfz29806101.getText().toString().indexOf(".")>2||
						editzcfz29806101.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("10.存货 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			if (editzcfz29806102.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806102.getText().toString().length()-1)-
						editzcfz29806102.getText().toString().indexOf(".")>2||
						editzcfz29806102.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("10.存货 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			// Row 11, one of the thirteen input rows summed into row 14, which in turn feeds total
			// assets in row 32.
			if (editzcfz29806111.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806111.getText().toString().length()-1)-
						editzcfz29806111.getText().toString().indexOf(".")>2||
						editzcfz29806111.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("11.待摊费用 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			if (editzcfz29806112.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806112.getText().toString().length()-1)-
						editzcfz29806112.getText().toString().indexOf(".")>2||
						editzcfz29806112.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("11.待摊费用 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			if (editzcfz29806121.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806121.getText().toString().length()-1)-
						editzcfz29806121.getText().toString().indexOf(".")>2||
						editzcfz29806121.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("12.一年内到期的长期债券投资 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			if (editzcfz29806122.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806122.getText().toString().length()-1)-
						editzcfz29806122.getText().toString().indexOf(".")>2||
						editzcfz29806122.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("12.一年内到期的长期债券投资  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			// Grouping commas pass this check: "1,000.00" gives (8-1)-5 = 2 places and a leading
			// digit, then Double.parseDouble rejects the comma in the totals step and the general
			// 请填写有效数字 dialog appears.
			if (editzcfz29806131.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806131.getText().toString().length()-1)-
						editzcfz29806131.getText().toString().indexOf(".")>2||
						editzcfz29806131.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("13.其他流动资产 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806132.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806132.getText().toString().length()-1)-
						editzcfz29806132.getText().toString().indexOf(".")>2||
						editzcfz29806132.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("13.其他流动资产  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Row 14 has no input: its two values are the current-asset totals onClick stores
			// under editzcfz29806141 and editzcfz29806142. The same holds for rows 17, 20, 22, 26,
			// 30, 32, 47, 53, 55, 58, 63 and 64, which is why the prompts jump from 13 to 15 here.
			if (editzcfz29806151.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806151.getText().toString().length()-1)-
						editzcfz29806151.getText().toString().indexOf(".")>2||
						editzcfz29806151.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("15.长期股权投资 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806152.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806152.getText().toString().length()-1)-
						editzcfz29806152.getText().toString().indexOf(".")>2||
						editzcfz29806152.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("15.长期股权投资 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// "0.005" is rejected with (5-1)-1 = 3 places even though it is below one cent; the
			// rule counts characters and does no rounding.
			if (editzcfz29806161.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806161.getText().toString().length()-1)-
						editzcfz29806161.getText().toString().indexOf(".")>2||
						editzcfz29806161.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("16.长期债权投资 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806162.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806162.getText().toString().length()-1)-
						editzcfz29806162.getText().toString().indexOf(".")>2||
						editzcfz29806162.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("16.长期债权投资 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Row 18 is not summed directly into any total; it is combined with row 19 into the
			// derived row 20 (row 18 minus row 19), which in turn feeds rows 22 and 26.
			if (editzcfz29806181.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806181.getText().toString().length()-1)-
						editzcfz29806181.getText().toString().indexOf(".")>2||
						editzcfz29806181.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("18.固定资产原价 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806182.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806182.getText().toString().length()-1)-
						editzcfz29806182.getText().toString().indexOf(".")>2||
						editzcfz29806182.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("18.固定资产原价 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Row 19 is subtracted, not added: a value entered here lowers rows 20, 22, 26 and 32.
			if (editzcfz29806191.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806191.getText().toString().length()-1)-
						editzcfz29806191.getText().toString().indexOf(".")>2||
						editzcfz29806191.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("119.减:累计折旧  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806192.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806192.getText().toString().length()-1)-
						editzcfz29806192.getText().toString().indexOf(".")>2||
						editzcfz29806192.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("19.减:累计折旧  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Row 21 is subtracted from the derived row 20 to give row 22, so a positive entry
			// here lowers the fixed-asset totals, e.g. 750.00 - 30.00 = 720.00.
			if (editzcfz29806211.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806211.getText().toString().length()-1)-
						editzcfz29806211.getText().toString().indexOf(".")>2||
						editzcfz29806211.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("21.减：固定资产减值准备 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806212.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806212.getText().toString().length()-1)-
						editzcfz29806212.getText().toString().indexOf(".")>2||
						editzcfz29806212.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("21.减：固定资产减值准备 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Rows 23, 24 and 25 are added to the stored row 22 to form row 26; they do not enter
			// any other total directly.
			if (editzcfz29806231.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806231.getText().toString().length()-1)-
						editzcfz29806231.getText().toString().indexOf(".")>2||
						editzcfz29806231.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("23.工程物资 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806232.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806232.getText().toString().length()-1)-
						editzcfz29806232.getText().toString().indexOf(".")>2||
						editzcfz29806232.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("23.工程物资  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806241.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806241.getText().toString().length()-1)-
						editzcfz29806241.getText().toString().indexOf(".")>2||
						editzcfz29806241.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("24.在建工程 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806242.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806242.getText().toString().length()-1)-
						editzcfz29806242.getText().toString().indexOf(".")>2||
						editzcfz29806242.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("24.在建工程  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806251.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806251.getText().toString().length()-1)-
						editzcfz29806251.getText().toString().indexOf(".")>2||
						editzcfz29806251.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("25.固定资产清理 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806252.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806252.getText().toString().length()-1)-
						editzcfz29806252.getText().toString().indexOf(".")>2||
						editzcfz29806252.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("25.固定资产清理 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Rows 27 to 29 make up the derived row 30 as their plain sum; row 26 before them is
			// the fixed-asset subtotal built from rows 22 to 25.
			if (editzcfz29806271.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806271.getText().toString().length()-1)-
						editzcfz29806271.getText().toString().indexOf(".")>2||
						editzcfz29806271.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("27.无形资产 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806272.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806272.getText().toString().length()-1)-
						editzcfz29806272.getText().toString().indexOf(".")>2||
						editzcfz29806272.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("27.无形资产  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Row 28 is one of the three terms of row 30.
			if (editzcfz29806281.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806281.getText().toString().length()-1)-
						editzcfz29806281.getText().toString().indexOf(".")>2||
						editzcfz29806281.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("28.长期待摊费用 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806282.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806282.getText().toString().length()-1)-
						editzcfz29806282.getText().toString().indexOf(".")>2||
						editzcfz29806282.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("28.长期待摊费用 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806291.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806291.getText().toString().length()-1)-
						editzcfz29806291.getText().toString().indexOf(".")>2||
						editzcfz29806291.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("29.其他长期资产 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806292.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806292.getText().toString().length()-1)-
						editzcfz29806292.getText().toString().indexOf(".")>2||
						editzcfz29806292.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("29.其他长期资产 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Row 31 enters the total-assets row 32 directly, next to the four stored subtotals
			// 14, 17, 26 and 30.
			if (editzcfz29806311.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806311.getText().toString().length()-1)-
						editzcfz29806311.getText().toString().indexOf(".")>2||
						editzcfz29806311.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("31.递延税款借项  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806312.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806312.getText().toString().length()-1)-
						editzcfz29806312.getText().toString().indexOf(".")>2||
						editzcfz29806312.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("31.递延税款借项  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Liabilities start at row 33; the input rows 33 to 46 are summed into the derived row
			// 47.
			if (editzcfz29806331.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806331.getText().toString().length()-1)-
						editzcfz29806331.getText().toString().indexOf(".")>2||
						editzcfz29806331.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("33.短期借款  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806332.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806332.getText().toString().length()-1)-
						editzcfz29806332.getText().toString().indexOf(".")>2||
						editzcfz29806332.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("33.短期借款  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Row 34, like every liability row up to 46, is a term of row 47 and through it of
			// rows 55 and 64.
			if (editzcfz29806341.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806341.getText().toString().length()-1)-
						editzcfz29806341.getText().toString().indexOf(".")>2||
						editzcfz29806341.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("34.应付票据  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806342.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806342.getText().toString().length()-1)-
						editzcfz29806342.getText().toString().indexOf(".")>2||
						editzcfz29806342.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("34.应付票据  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806351.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806351.getText().toString().length()-1)-
						editzcfz29806351.getText().toString().indexOf(".")>2||
						editzcfz29806351.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("35.应付账款  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806352.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806352.getText().toString().length()-1)-
						editzcfz29806352.getText().toString().indexOf(".")>2||
						editzcfz29806352.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("35.应付账款  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806361.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806361.getText().toString().length()-1)-
						editzcfz29806361.getText().toString().indexOf(".")>2||
						editzcfz29806361.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("36.预收账款  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806362.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806362.getText().toString().length()-1)-
						editzcfz29806362.getText().toString().indexOf(".")>2||
						editzcfz29806362.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("36.预收账款  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// A leading plus sign is accepted: "+12.50" gives (6-1)-3 = 2 places, and
			// Double.parseDouble reads the sign, while the raw "+12.50" is what gets stored and
			// sent for this row.
			if (editzcfz29806371.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806371.getText().toString().length()-1)-
						editzcfz29806371.getText().toString().indexOf(".")>2||
						editzcfz29806371.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("37.应付工资  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806372.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806372.getText().toString().length()-1)-
						editzcfz29806372.getText().toString().indexOf(".")>2||
						editzcfz29806372.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("37.应付工资  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806381.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806381.getText().toString().length()-1)-
						editzcfz29806381.getText().toString().indexOf(".")>2||
						editzcfz29806381.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("38.应付福利费  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806382.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806382.getText().toString().length()-1)-
						editzcfz29806382.getText().toString().indexOf(".")>2||
						editzcfz29806382.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("38.应付福利费  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806391.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806391.getText().toString().length()-1)-
						editzcfz29806391.getText().toString().indexOf(".")>2||
						editzcfz29806391.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("39.应付股利  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806392.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806392.getText().toString().length()-1)-
						editzcfz29806392.getText().toString().indexOf(".")>2||
						editzcfz29806392.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("39.应付股利  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			if (editzcfz29806401.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806401.getText().toString().length()-1)-
						editzcfz29806401.getText().toString().indexOf(".")>2||
						editzcfz29806401.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("40.应交税金  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806402.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806402.getText().toString().length()-1)-
						editzcfz29806402.getText().toString().indexOf(".")>2||
						editzcfz29806402.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("40.应交税金  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Rows 41 and 42 are format-checked exactly like their neighbours and both columns are
			// terms of the row-47 sums.
			if (editzcfz29806411.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806411.getText().toString().length()-1)-
						editzcfz29806411.getText().toString().indexOf(".")>2||
						editzcfz29806411.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("减：所得税费用  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806412.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806412.getText().toString().length()-1)-
						editzcfz29806412.getText().toString().indexOf(".")>2||
						editzcfz29806412.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("41.其他应交款  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806421.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806421.getText().toString().length()-1)-
						editzcfz29806421.getText().toString().indexOf(".")>2||
						editzcfz29806421.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("41.其他应交款  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806422.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806422.getText().toString().length()-1)-
						editzcfz29806422.getText().toString().indexOf(".")>2||
						editzcfz29806422.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("42.其他应付款  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806431.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806431.getText().toString().length()-1)-
						editzcfz29806431.getText().toString().indexOf(".")>2||
						editzcfz29806431.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("43.预提费用  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806432.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806432.getText().toString().length()-1)-
						editzcfz29806432.getText().toString().indexOf(".")>2||
						editzcfz29806432.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("43.预提费用  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806441.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806441.getText().toString().length()-1)-
						editzcfz29806441.getText().toString().indexOf(".")>2||
						editzcfz29806441.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("44.预计负债  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806442.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806442.getText().toString().length()-1)-
						editzcfz29806442.getText().toString().indexOf(".")>2||
						editzcfz29806442.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("44.预计负债  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Row 45 is one of the fourteen terms of row 47; it does not enter the long-term
			// subtotal row 53.
			if (editzcfz29806451.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806451.getText().toString().length()-1)-
						editzcfz29806451.getText().toString().indexOf(".")>2||
						editzcfz29806451.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("45.一年内到期的长期负债  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806452.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806452.getText().toString().length()-1)-
						editzcfz29806452.getText().toString().indexOf(".")>2||
						editzcfz29806452.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("45.一年内到期的长期负债  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806461.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806461.getText().toString().length()-1)-
						editzcfz29806461.getText().toString().indexOf(".")>2||
						editzcfz29806461.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("46.其他流动负债  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806462.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806462.getText().toString().length()-1)-
						editzcfz29806462.getText().toString().indexOf(".")>2||
						editzcfz29806462.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("46.其他流动负债  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Rows 48 to 52 form the long-term-liability subtotal row 53; row 47 before them is
			// derived and has no field.
			if (editzcfz29806481.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806481.getText().toString().length()-1)-
						editzcfz29806481.getText().toString().indexOf(".")>2||
						editzcfz29806481.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("48.长期借款  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806482.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806482.getText().toString().length()-1)-
						editzcfz29806482.getText().toString().indexOf(".")>2||
						editzcfz29806482.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("48.长期借款  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806491.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806491.getText().toString().length()-1)-
						editzcfz29806491.getText().toString().indexOf(".")>2||
						editzcfz29806491.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("49.应付债券  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806492.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806492.getText().toString().length()-1)-
						editzcfz29806492.getText().toString().indexOf(".")>2||
						editzcfz29806492.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("49.应付债券  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Row 50 is one of the five terms of row 53.
			if (editzcfz29806501.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806501.getText().toString().length()-1)-
						editzcfz29806501.getText().toString().indexOf(".")>2||
						editzcfz29806501.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("50.长期应付款  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806502.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806502.getText().toString().length()-1)-
						editzcfz29806502.getText().toString().indexOf(".")>2||
						editzcfz29806502.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("50.长期应付款  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806511.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806511.getText().toString().length()-1)-
						editzcfz29806511.getText().toString().indexOf(".")>2||
						editzcfz29806511.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("51.专项应付款  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806512.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806512.getText().toString().length()-1)-
						editzcfz29806512.getText().toString().indexOf(".")>2||
						editzcfz29806512.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("51.专项应付款  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806521.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806521.getText().toString().length()-1)-
						editzcfz29806521.getText().toString().indexOf(".")>2||
						editzcfz29806521.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("52.其他长期负债  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806522.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806522.getText().toString().length()-1)-
						editzcfz29806522.getText().toString().indexOf(".")>2||
						editzcfz29806522.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("52.其他长期负债  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Row 54 is added to the subtotals 47 and 53 to give total liabilities, row 55.
			if (editzcfz29806541.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806541.getText().toString().length()-1)-
						editzcfz29806541.getText().toString().indexOf(".")>2||
						editzcfz29806541.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("54.递延税款贷项  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806542.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806542.getText().toString().length()-1)-
						editzcfz29806542.getText().toString().indexOf(".")>2||
						editzcfz29806542.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("54.递延税款贷项  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Equity starts at row 56; row 57 is subtracted from it to give the derived row 58,
			// e.g. 1000.00 - 100.00 = 900.00.
			if (editzcfz29806561.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806561.getText().toString().length()-1)-
						editzcfz29806561.getText().toString().indexOf(".")>2||
						editzcfz29806561.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("56.实收资本（或股本）  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806562.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806562.getText().toString().length()-1)-
						editzcfz29806562.getText().toString().indexOf(".")>2||
						editzcfz29806562.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("56.实收资本（或股本）  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Row 57 is the subtracted term of row 58, so a positive entry lowers rows 58, 63 and
			// 64.
			if (editzcfz29806571.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806571.getText().toString().length()-1)-
						editzcfz29806571.getText().toString().indexOf(".")>2||
						editzcfz29806571.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("57.减：已归还投资 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806572.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806572.getText().toString().length()-1)-
						editzcfz29806572.getText().toString().indexOf(".")>2||
						editzcfz29806572.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("57.减：已归还投资  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Rows 59 and 60 are added to row 58 for total equity, row 63.
			if (editzcfz29806591.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806591.getText().toString().length()-1)-
						editzcfz29806591.getText().toString().indexOf(".")>2||
						editzcfz29806591.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("59.资本公积  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806592.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806592.getText().toString().length()-1)-
						editzcfz29806592.getText().toString().indexOf(".")>2||
						editzcfz29806592.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("59.资本公积  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806601.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806601.getText().toString().length()-1)-
						editzcfz29806601.getText().toString().indexOf(".")>2||
						editzcfz29806601.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("60.盈余公积  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806602.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806602.getText().toString().length()-1)-
						editzcfz29806602.getText().toString().indexOf(".")>2||
						editzcfz29806602.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("60.盈余公积  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Row 61's prompt labels it 其中, i.e. a part of row 60; it is stored and sent but left
			// out of the row-63 sum, so its value changes no derived total.
			if (editzcfz29806611.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806611.getText().toString().length()-1)-
						editzcfz29806611.getText().toString().indexOf(".")>2||
						editzcfz29806611.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("61.其中：法定公益金  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806612.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806612.getText().toString().length()-1)-
						editzcfz29806612.getText().toString().indexOf(".")>2||
						editzcfz29806612.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("61.其中：法定公益金  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Row 62 is the last term added into row 63; rows 63 and 64 are derived.
			if (editzcfz29806621.getText().toString().indexOf(".")>=0) {//年初数
				if((editzcfz29806621.getText().toString().length()-1)-
						editzcfz29806621.getText().toString().indexOf(".")>2||
						editzcfz29806621.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("62.未分配利润  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Last check. After it, flag alone decides whether the entries are stored; when it is
			// false nothing is written to preferences and no request can start from this click.
			if (editzcfz29806622.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz29806622.getText().toString().length()-1)-
						editzcfz29806622.getText().toString().indexOf(".")>2||
						editzcfz29806622.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("62.未分配利润  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Entered only when every check above passed. The store and derive steps run on the
			// main thread with synchronous commits, so the click does not return until all of them
			// are written.
			if(flag){
			// Mode 0 is Context.MODE_PRIVATE. The handle is kept in the field because sb reads
			// every row and total from it later on its worker thread.
			spzcfz29806 = getSharedPreferences("zcfz29806", 0);
			
			// Each entry gets its own editor and commit, which writes synchronously and returns a
			// boolean that is not checked here. Text is stored exactly as typed, untrimmed and not
			// normalised, so "5" is stored and later sent as "5".
			spzcfz29806.edit().putString("editzcfz2980611", editzcfz2980611.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980612", editzcfz2980612.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980621", editzcfz2980621.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980622", editzcfz2980622.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980631", editzcfz2980631.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980632", editzcfz2980632.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980641", editzcfz2980641.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980642", editzcfz2980642.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980651", editzcfz2980651.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980652", editzcfz2980652.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980661", editzcfz2980661.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980662", editzcfz2980662.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980671", editzcfz2980671.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980672", editzcfz2980672.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980681", editzcfz2980681.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980682", editzcfz2980682.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980691", editzcfz2980691.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980692", editzcfz2980692.getText().toString()).commit();
			// Row keys keep the field names, so three-digit rows such as editzcfz29806101 sit
			// beside two-digit ones such as editzcfz2980691 in the same file; the keys differ in
			// length, so they do not collide.
			spzcfz29806.edit().putString("editzcfz29806101", editzcfz29806101.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806102", editzcfz29806102.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806111", editzcfz29806111.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806112", editzcfz29806112.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806121", editzcfz29806121.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806122", editzcfz29806122.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806131", editzcfz29806131.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806132", editzcfz29806132.getText().toString()).commit();
			// Rows 15 and 16 are stored raw here and summed into row 17 below; raw rows are
			// written before any total is computed.
			spzcfz29806.edit().putString("editzcfz29806151", editzcfz29806151.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806152", editzcfz29806152.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806161", editzcfz29806161.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806162", editzcfz29806162.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806181", editzcfz29806181.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806182", editzcfz29806182.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806191", editzcfz29806191.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806192", editzcfz29806192.getText().toString()).commit();
			// Row 21 is stored raw here; the derived rows 20 and 22 around it get their own keys
			// only in the totals step.
			spzcfz29806.edit().putString("editzcfz29806211", editzcfz29806211.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806212", editzcfz29806212.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806231", editzcfz29806231.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806232", editzcfz29806232.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806241", editzcfz29806241.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806242", editzcfz29806242.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806251", editzcfz29806251.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806252", editzcfz29806252.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806271", editzcfz29806271.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806272", editzcfz29806272.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806281", editzcfz29806281.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806282", editzcfz29806282.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806291", editzcfz29806291.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806292", editzcfz29806292.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806311", editzcfz29806311.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806312", editzcfz29806312.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806331", editzcfz29806331.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806332", editzcfz29806332.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806341", editzcfz29806341.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806342", editzcfz29806342.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806351", editzcfz29806351.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806352", editzcfz29806352.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806361", editzcfz29806361.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806362", editzcfz29806362.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806371", editzcfz29806371.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806372", editzcfz29806372.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806381", editzcfz29806381.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806382", editzcfz29806382.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806391", editzcfz29806391.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806392", editzcfz29806392.getText().toString()).commit();
			// Row 40 stored raw; the two columns of every row always go under separate keys ending
			// in 1 and 2.
			spzcfz29806.edit().putString("editzcfz29806401", editzcfz29806401.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806402", editzcfz29806402.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806411", editzcfz29806411.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806412", editzcfz29806412.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806421", editzcfz29806421.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806422", editzcfz29806422.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806431", editzcfz29806431.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806432", editzcfz29806432.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806441", editzcfz29806441.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806442", editzcfz29806442.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806451", editzcfz29806451.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806452", editzcfz29806452.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806461", editzcfz29806461.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806462", editzcfz29806462.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806481", editzcfz29806481.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806482", editzcfz29806482.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806491", editzcfz29806491.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806492", editzcfz29806492.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806501", editzcfz29806501.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806502", editzcfz29806502.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806511", editzcfz29806511.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806512", editzcfz29806512.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806521", editzcfz29806521.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806522", editzcfz29806522.getText().toString()).commit();
			// Row 54 stored raw here and read again only as a field value in the row-55 sum, not
			// from preferences.
			spzcfz29806.edit().putString("editzcfz29806541", editzcfz29806541.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806542", editzcfz29806542.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806561", editzcfz29806561.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806562", editzcfz29806562.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806571", editzcfz29806571.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806572", editzcfz29806572.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806591", editzcfz29806591.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806592", editzcfz29806592.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806601", editzcfz29806601.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806602", editzcfz29806602.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806611", editzcfz29806611.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806612", editzcfz29806612.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806621", editzcfz29806621.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806622", editzcfz29806622.getText().toString()).commit();
			
			// Every field summed from here on must hold a number. Double.parseDouble throws
			// NumberFormatException on empty or non-numeric text. When that happens, all raw
			// entries are already committed above, the total keys after the failing line keep
			// whatever they held from an earlier submit, and the catch below shows a message
			// instead of asking to submit.
			try {
			// Row 14 year-start: the sum of rows 1 to 13. With 100.00 in row 1, 50.50 in row 2 and
			// 0.00 elsewhere the total is 150.5 and is stored as "150.50". parseDouble runs in
			// reading order, so the first unparsable field stops this sum and every step after it.
			double total = Double.parseDouble(editzcfz2980611.getText().toString())+
						   Double.parseDouble(editzcfz2980621.getText().toString())+
						   Double.parseDouble(editzcfz2980631.getText().toString())+
						   Double.parseDouble(editzcfz2980641.getText().toString())+
						   Double.parseDouble(editzcfz2980651.getText().toString())+
						   Double.parseDouble(editzcfz2980661.getText().toString())+
						   Double.parseDouble(editzcfz2980671.getText().toString())+
						   Double.parseDouble(editzcfz2980681.getText().toString())+
						   Double.parseDouble(editzcfz2980691.getText().toString())+
						   Double.parseDouble(editzcfz29806101.getText().toString())+
						   Double.parseDouble(editzcfz29806111.getText().toString())+
						   Double.parseDouble(editzcfz29806121.getText().toString())+
						   Double.parseDouble(editzcfz29806131.getText().toString());
			// %.2f rounds the double sum, e.g. 0.1 + 0.2 = 0.30000000000000004 is stored as
			// "0.30". String.format uses Locale.US here. The totals stored with it are parsed
			// again below with parseDouble, which expects a '.' separator.
			spzcfz29806.edit().putString("editzcfz29806141", String.format(Locale.US, "%.2f", total)).commit();
			
		   // Row 14 period-end from the same thirteen rows' 期末数 fields; each block assigns total
		   // afresh before storing, so no value carries over from the block above.
		   total = Double.parseDouble(editzcfz2980612.getText().toString())+
			   Double.parseDouble(editzcfz2980622.getText().toString())+
			   Double.parseDouble(editzcfz2980632.getText().toString())+
			   Double.parseDouble(editzcfz2980642.getText().toString())+
			   Double.parseDouble(editzcfz2980652.getText().toString())+
			   Double.parseDouble(editzcfz2980662.getText().toString())+
			   Double.parseDouble(editzcfz2980672.getText().toString())+
			   Double.parseDouble(editzcfz2980682.getText().toString())+
			   Double.parseDouble(editzcfz2980692.getText().toString())+
			   Double.parseDouble(editzcfz29806102.getText().toString())+
			   Double.parseDouble(editzcfz29806112.getText().toString())+
			   Double.parseDouble(editzcfz29806122.getText().toString())+
			   Double.parseDouble(editzcfz29806132.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806142", String.format(Locale.US, "%.2f", total)).commit();
			
		 // Row 17: rows 15 and 16 added, e.g. 300.00 + 200.00 is stored as "500.00".
		 total = Double.parseDouble(editzcfz29806151.getText().toString())+
			   Double.parseDouble(editzcfz29806161.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806171", String.format(Locale.US, "%.2f", total)).commit();

		    // Period-end row 17 from fields 152 and 162; the two columns are never mixed in any
		    // total.
		    total = Double.parseDouble(editzcfz29806152.getText().toString())+
			   Double.parseDouble(editzcfz29806162.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806172", String.format(Locale.US, "%.2f", total)).commit();
			
		   // Row 20 is row 18 minus row 19, e.g. 1000.00 - 250.00 = "750.00". Depreciation above
		   // cost yields a negative string such as "-50.00", which the later steps parse and carry
		   // forward unchanged.
		   total = Double.parseDouble(editzcfz29806181.getText().toString())-
					Double.parseDouble(editzcfz29806191.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806201", String.format(Locale.US, "%.2f", total)).commit();
		
		   // Period-end row 20 from fields 182 and 192.
		   total = Double.parseDouble(editzcfz29806182.getText().toString())-
		Double.parseDouble(editzcfz29806192.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806202", String.format(Locale.US, "%.2f", total)).commit();

	// Row 22 reads row 20 back from preferences instead of reusing the double, so it works from
	// the rounded string; this depends on row 20 having been committed just above, otherwise the
	// "0" default would be used. 750.00 - 30.00 is stored as "720.00".
	total = Double.parseDouble(spzcfz29806.getString("editzcfz29806201", "0"))-
		Double.parseDouble(editzcfz29806211.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806221", String.format(Locale.US, "%.2f", total)).commit();

	// Same read-back for the period-end column, relying on the row-20 period-end commit two blocks
	// up.
	total = Double.parseDouble(spzcfz29806.getString("editzcfz29806202", "0"))-
	Double.parseDouble(editzcfz29806212.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806222", String.format(Locale.US, "%.2f", total)).commit();

	// Row 26: stored row 22 plus rows 23, 24 and 25, e.g. 720.00 + 10.00 + 20.00 + 5.00 =
	// "755.00".
	total = Double.parseDouble(spzcfz29806.getString("editzcfz29806221", "0"))+
	Double.parseDouble(editzcfz29806231.getText().toString())+
	Double.parseDouble(editzcfz29806241.getText().toString())+
	Double.parseDouble(editzcfz29806251.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806261", String.format(Locale.US, "%.2f", total)).commit();

	 // Period-end row 26, again starting from the stored string of row 22 rather than a local
	 // value.
	 total = Double.parseDouble(spzcfz29806.getString("editzcfz29806222", "0"))+
	Double.parseDouble(editzcfz29806232.getText().toString())+
	Double.parseDouble(editzcfz29806242.getText().toString())+
	Double.parseDouble(editzcfz29806252.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806262", String.format(Locale.US, "%.2f", total)).commit();

	// Row 30: rows 27, 28 and 29 added straight from the fields.
	total = Double.parseDouble(editzcfz29806271.getText().toString())+
	Double.parseDouble(editzcfz29806281.getText().toString())+
	Double.parseDouble(editzcfz29806291.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806301", String.format(Locale.US, "%.2f", total)).commit();

	// Period-end row 30 from fields 272, 282 and 292.
	total = Double.parseDouble(editzcfz29806272.getText().toString())+
	Double.parseDouble(editzcfz29806282.getText().toString())+
	Double.parseDouble(editzcfz29806292.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806302", String.format(Locale.US, "%.2f", total)).commit();

	// Row 32, total assets: the stored subtotals 14, 17, 26 and 30 plus row 31. Continuing the
	// examples, 150.50 + 500.00 + 755.00 + 0.00 + 0.00 = "1405.50". Rows 18 to 25 reach this total
	// only through row 26, so each is counted once.
	total = Double.parseDouble(spzcfz29806.getString("editzcfz29806141", "0"))+
	Double.parseDouble(spzcfz29806.getString("editzcfz29806171", "0"))+
	Double.parseDouble(spzcfz29806.getString("editzcfz29806261", "0"))+
	Double.parseDouble(spzcfz29806.getString("editzcfz29806301", "0"))+
	Double.parseDouble(editzcfz29806311.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806321", String.format(Locale.US, "%.2f", total)).commit();

	 // Period-end row 32 reads the 2-suffixed subtotals; each read depends on the matching commit
	 // earlier in this same pass.
	 total = Double.parseDouble(spzcfz29806.getString("editzcfz29806142", "0"))+
	Double.parseDouble(spzcfz29806.getString("editzcfz29806172", "0"))+
	Double.parseDouble(spzcfz29806.getString("editzcfz29806262", "0"))+
	Double.parseDouble(spzcfz29806.getString("editzcfz29806302", "0"))+
	Double.parseDouble(editzcfz29806312.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806322", String.format(Locale.US, "%.2f", total)).commit();

	// Row 47, current liabilities year-start: fourteen fields, rows 33 to 46, added in row order.
	// E.g. 200.00 in row 33 and 80.00 in row 35 with zeros elsewhere gives "280.00".
	total = Double.parseDouble(editzcfz29806331.getText().toString())+
	Double.parseDouble(editzcfz29806341.getText().toString())+
	Double.parseDouble(editzcfz29806351.getText().toString())+
	Double.parseDouble(editzcfz29806361.getText().toString())+
	Double.parseDouble(editzcfz29806371.getText().toString())+
	Double.parseDouble(editzcfz29806381.getText().toString())+
	Double.parseDouble(editzcfz29806391.getText().toString())+
	Double.parseDouble(editzcfz29806401.getText().toString())+
	Double.parseDouble(editzcfz29806411.getText().toString())+
	Double.parseDouble(editzcfz29806421.getText().toString())+
	Double.parseDouble(editzcfz29806431.getText().toString())+
	Double.parseDouble(editzcfz29806441.getText().toString())+
	Double.parseDouble(editzcfz29806451.getText().toString())+
	Double.parseDouble(editzcfz29806461.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806471", String.format(Locale.US, "%.2f", total)).commit();

	// Period-end row 47 over the same fourteen rows' 2-suffixed fields.
	total = Double.parseDouble(editzcfz29806332.getText().toString())+
	Double.parseDouble(editzcfz29806342.getText().toString())+
	Double.parseDouble(editzcfz29806352.getText().toString())+
	Double.parseDouble(editzcfz29806362.getText().toString())+
	Double.parseDouble(editzcfz29806372.getText().toString())+
	Double.parseDouble(editzcfz29806382.getText().toString())+
	Double.parseDouble(editzcfz29806392.getText().toString())+
	Double.parseDouble(editzcfz29806402.getText().toString())+
	Double.parseDouble(editzcfz29806412.getText().toString())+
	Double.parseDouble(editzcfz29806422.getText().toString())+
	Double.parseDouble(editzcfz29806432.getText().toString())+
	Double.parseDouble(editzcfz29806442.getText().toString())+
	Double.parseDouble(editzcfz29806452.getText().toString())+
	Double.parseDouble(editzcfz29806462.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806472", String.format(Locale.US, "%.2f", total)).commit();

	// Row 53: rows 48 to 52 added, e.g. 400.00 with the other four at 0.00 gives "400.00".
	total = Double.parseDouble(editzcfz29806481.getText().toString())+
	Double.parseDouble(editzcfz29806491.getText().toString())+
	Double.parseDouble(editzcfz29806501.getText().toString())+
	Double.parseDouble(editzcfz29806511.getText().toString())+
	Double.parseDouble(editzcfz29806521.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806531", String.format(Locale.US, "%.2f", total)).commit();

	// Period-end row 53 from fields 482, 492, 502, 512 and 522.
	total = Double.parseDouble(editzcfz29806482.getText().toString())+
	Double.parseDouble(editzcfz29806492.getText().toString())+
	Double.parseDouble(editzcfz29806502.getText().toString())+
	Double.parseDouble(editzcfz29806512.getText().toString())+
	Double.parseDouble(editzcfz29806522.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806532", String.format(Locale.US, "%.2f", total)).commit();

	// Row 55, total liabilities: stored rows 47 and 53 plus row 54; with the figures above 280.00
	// + 400.00 + 0.00 = "680.00".
	total = Double.parseDouble(spzcfz29806.getString("editzcfz29806471", "0"))+
	Double.parseDouble(spzcfz29806.getString("editzcfz29806531", "0"))+
	Double.parseDouble(editzcfz29806541.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806551", String.format(Locale.US, "%.2f", total)).commit();

	// Period-end row 55, reading the period-end subtotals 47 and 53 committed above.
	total = Double.parseDouble(spzcfz29806.getString("editzcfz29806472", "0"))+
	Double.parseDouble(spzcfz29806.getString("editzcfz29806532", "0"))+
	Double.parseDouble(editzcfz29806542.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806552", String.format(Locale.US, "%.2f", total)).commit();

	// Row 58: row 56 minus row 57, e.g. 1000.00 - 100.00 = "900.00".
	total = Double.parseDouble(editzcfz29806561.getText().toString())-
	Double.parseDouble(editzcfz29806571.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806581", String.format(Locale.US, "%.2f", total)).commit();
	
	// Period-end row 58 from fields 562 and 572.
	total = Double.parseDouble(editzcfz29806562.getText().toString())-
	Double.parseDouble(editzcfz29806572.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806582", String.format(Locale.US, "%.2f", total)).commit();

	// Row 63, total equity: stored row 58 plus rows 59, 60 and 62, with row 61 not added. E.g.
	// 900.00 + 50.00 + 20.00 + (-244.50) = "725.50".
	total = Double.parseDouble(spzcfz29806.getString("editzcfz29806581", "0"))+
	Double.parseDouble(editzcfz29806591.getText().toString())+
	Double.parseDouble(editzcfz29806601.getText().toString())+
	Double.parseDouble(editzcfz29806621.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806631", String.format(Locale.US, "%.2f", total)).commit();

	// Period-end row 63; like the year-start sum it leaves out row 61.
	total = Double.parseDouble(spzcfz29806.getString("editzcfz29806582", "0"))+
	Double.parseDouble(editzcfz29806592.getText().toString())+
	Double.parseDouble(editzcfz29806602.getText().toString())+
	Double.parseDouble(editzcfz29806622.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806632", String.format(Locale.US, "%.2f", total)).commit();

	// Row 64: stored rows 55 and 63 added, e.g. 680.00 + 725.50 = "1405.50".
	total = Double.parseDouble(spzcfz29806.getString("editzcfz29806551", "0"))+
	Double.parseDouble(spzcfz29806.getString("editzcfz29806631", "0"));
	spzcfz29806.edit().putString("editzcfz29806641", String.format(Locale.US, "%.2f", total)).commit();

	// Period-end row 64, the last value written in this pass.
	total = Double.parseDouble(spzcfz29806.getString("editzcfz29806552", "0"))+
	Double.parseDouble(spzcfz29806.getString("editzcfz29806632", "0"));
	spzcfz29806.edit().putString("editzcfz29806642", String.format(Locale.US, "%.2f", total)).commit();
	} catch (NumberFormatException e) {
		dialog("请填写有效数字");
		flag=false;
	}
	
	// Shown only when checks, storage and every total succeeded. Nothing has been sent yet;
	// cancelling leaves the stored values in place, and the next click recomputes them.
	if (flag) {																
		// 对话框  
		Dialog dialog = new AlertDialog.Builder(this).setTitle("系统提示")  
				.setMessage("确定要提交吗")  
				.setPositiveButton("确定",new DialogInterface.OnClickListener() {  
				
					// Disables the button and changes its text before starting sb, so a second tap
					// cannot launch a second upload while the first is running; the handler
					// re-enables it on code 5 and closes the screen on code 1.
					public void onClick(DialogInterface dialog,int whichButton){  
					    zcfz29806submit2.setEnabled(false);
						zcfz29806submit2.setText("正在发送，请稍候。。。");
				        sb();
				        
					}  		
						})  
				.setNegativeButton("取消",new DialogInterface.OnClickListener() {  
				    		// Cancel needs no code: AlertDialog dismisses itself when any of its
				    		// buttons is pressed.
				    		public void onClick(DialogInterface dialog,int whichButton){}  
				    		}).create();// 创建
		// show() returns at once, so onClick ends while the dialog is still up; the rest happens
		// in the button listeners.
		dialog.show();  		
						} 
			
		     	
				}
	
		}
		}


    /**
     * Starts the upload off the main thread and returns at once; the result comes back only
     * through handler codes 1 and 5. It relies on spzcfz29806 having been assigned by onClick,
     * which holds because its only caller is the confirm dialog.
     */
    private void sb() {

        // A new single-thread executor per call runs the one task; shutdown at the end of sb stops
        // it taking new tasks but lets this one finish, after which its thread ends.
        ExecutorService exec = Executors.newSingleThreadExecutor();
        exec.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            // The names are built by concatenation and equal "xjll29806" and
                            // "lrb29806"; sb only reads these files, and any key absent from
                            // either is sent as the "0" default.
                            spxjll29806 = getSharedPreferences("xjll"+"29806", 0);
                            splrb29806 = getSharedPreferences("lrb"+"29806", 0);

                            // cwbbxx comes from the "xjll29806" file and is appended to the URL
                            // path; when absent, "0" is appended instead.
                            String cwbbxx = spxjll29806.getString("cwbbxx", "0");
                            // System.out on Android goes to logcat, so this value is written to
                            // the device log on every submit.
                            System.out.println("cwbbxx:"+cwbbxx);

                            // The URL is MyApplication.url + "cwbbsb" + cwbbxx with no separator
                            // added, so MyApplication.url must already end where "cwbbsb" should
                            // begin.
                            String strurl = MyApplication.url+"cwbbsb"+cwbbxx;
                            // A fresh client per submit; it is stored in the field and shut down
                            // in finally, so no connections outlive this task.
                            httpClient = new DefaultHttpClient();
                            request = new HttpPost(strurl);
                            // One flat JSON object holding user identity, every balance-sheet row
                            // and total, and the rows read from the "xjll29806" and "lrb29806"
                            // files; every value is whatever TransCoding.encode returns.
                            JSONObject loginEntityObject = new JSONObject();

                            // Identity comes from the "UserInfo" preferences; if taxNum or
                            // unitName is missing, "0" is encrypted and sent in its place.
                            sp = getSharedPreferences("UserInfo", 0);
                            // Every value in the request passes through the same two calls:
                            // TransCoding.AESencrypt with the same literal second argument, then
                            // TransCoding.encode on its result.
                            loginEntityObject.put("nsrsbh", TransCoding
                                    .encode(TransCoding.AESencrypt(sp.getString("taxNum",
                                            "0"), "0123456789ABCDEF")));
                            // JSONObject.put replaces an existing entry with the same name, so
                            // each name in this object must be distinct for its value to reach the
                            // server.
                            loginEntityObject.put("nsrmc", TransCoding
                                    .encode(TransCoding.AESencrypt(sp.getString("unitName",
                                            "0"), "0123456789ABCDEF")));

                            // "editzcfz29806"+"11" is the same string as the preference key
                            // "editzcfz2980611", so each JSON name repeats the stored key; raw
                            // rows go out as typed, derived rows as their %.2f strings.
                            loginEntityObject.put("editzcfz29806"+"11", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980611"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"12", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980612"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"21", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980621"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"22", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980622"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"31", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980631"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"32", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980632"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"41", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980641"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"42", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980642"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"51", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980651"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"52", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980652"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"61", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980661"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"62", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980662"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"71", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980671"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"72", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980672"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"81", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980681"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"82", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980682"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"91", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980691"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"92", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980692"
                                            , "0"), "0123456789ABCDEF")));
                            // Three-digit suffixes follow the same rule: "editzcfz29806"+"101" is
                            // the stored key editzcfz29806101.
                            loginEntityObject.put("editzcfz29806"+"101", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806101"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"102", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806102"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"111", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806111"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"112", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806112"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"121", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806121"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"122", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806122"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"131", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806131"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"132", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806132"
                                            , "0"), "0123456789ABCDEF")));
                            // Row 14 is a derived row, read from the value onClick committed; if
                            // the key was never written, "0" is sent.
                            loginEntityObject.put("editzcfz29806"+"141", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806141"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"142", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806142"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"151", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806151"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"152", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806152"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"161", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806161"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"162", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806162"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"171", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806171"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"172", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806172"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"181", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806181"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"182", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806182"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"191", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806191"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"192", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806192"
                                            , "0"), "0123456789ABCDEF")));
                            // Rows 20 and 22 are sent as the strings stored, sign and two decimals
                            // included, e.g. "750.00" and "720.00".
                            loginEntityObject.put("editzcfz29806"+"201", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806201"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"202", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806202"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"211", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806211"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"212", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806212"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"221", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806221"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"222", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806222"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"231", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806231"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"232", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806232"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"241", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806241"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"242", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806242"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"251", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806251"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"252", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806252"
                                            , "0"), "0123456789ABCDEF")));
                            // Row 26, the fixed-asset subtotal, goes out in both columns next to
                            // the rows it was built from.
                            loginEntityObject.put("editzcfz29806"+"261", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806261"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"262", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806262"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"271", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806271"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"272", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806272"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"281", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806281"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"282", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806282"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"291", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806291"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"292", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806292"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"301", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806301"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"302", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806302"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"311", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806311"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"312", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806312"
                                            , "0"), "0123456789ABCDEF")));
                            // Total assets, row 32, is sent alongside all its parts, so the
                            // request carries both the inputs and the totals the app computed.
                            loginEntityObject.put("editzcfz29806"+"321", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806321"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"322", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806322"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"331", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806331"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"332", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806332"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"341", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806341"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"342", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806342"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"351", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806351"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"352", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806352"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"361", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806361"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"362", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806362"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"371", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806371"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"372", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806372"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"381", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806381"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"382", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806382"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"391", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806391"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"392", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806392"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"401", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806401"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"402", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806402"
                                            , "0"), "0123456789ABCDEF")));
                            // Rows 41 and 42 are read under their own keys like every other row.
                            loginEntityObject.put("editzcfz29806"+"411", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806411"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"412", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806412"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"421", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806421"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"422", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806422"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"431", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806431"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"432", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806432"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"441", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806441"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"442", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806442"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"451", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806451"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"452", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806452"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"461", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806461"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"462", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806462"
                                            , "0"), "0123456789ABCDEF")));
                            // Row 47 and the later derived rows 53, 55, 58, 63 and 64 are read
                            // from the keys stored in the totals step of onClick.
                            loginEntityObject.put("editzcfz29806"+"471", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806471"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"472", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806472"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"481", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806481"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"482", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806482"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"491", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806491"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"492", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806492"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"501", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806501"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"502", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806502"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"511", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806511"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"512", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806512"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"521", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806521"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"522", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806522"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"531", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806531"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"532", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806532"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"541", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806541"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"542", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806542"
                                            , "0"), "0123456789ABCDEF")));
                            // Total liabilities, row 55, in both columns.
                            loginEntityObject.put("editzcfz29806"+"551", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806551"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"552", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806552"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"561", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806561"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"562", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806562"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"571", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806571"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"572", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806572"
                                            , "0"), "0123456789ABCDEF")));
                            // Row 58, the row-56 minus row-57 value, as stored.
                            loginEntityObject.put("editzcfz29806"+"581", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806581"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"582", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806582"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"591", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806591"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"592", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806592"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"601", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806601"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"602", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806602"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"611", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806611"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"612", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806612"
                                            , "0"), "0123456789ABCDEF")));
                            // Row 62 raw entries; the derived rows 63 and 64 follow.
                            loginEntityObject.put("editzcfz29806"+"621", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806621"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"622", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806622"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"631", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806631"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"632", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806632"
                                            , "0"), "0123456789ABCDEF")));
                            // Last balance-sheet entries: row 64 in both columns.
                            loginEntityObject.put("editzcfz29806"+"641", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806641"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"642", TransCoding
                                    .encode(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806642"
                                            , "0"), "0123456789ABCDEF")));
                            // "editxjll29806"+"11" equals the stored key "editxjll2980611". Only
                            // keys ending in 1 are read from this file, one per row for rows 1 to
                            // 56, 56 values in all.
                            loginEntityObject.put("editxjll29806" + "11", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll2980611"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "21", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll2980621"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "31", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll2980631"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "41", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll2980641"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "51", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll2980651"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "61", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll2980661"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "71", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll2980671"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "81", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll2980681"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "91", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll2980691"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "101", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806101"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "111", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806111"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "121", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806121"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "131", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806131"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "141", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806141"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "151", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806151"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "161", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806161"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "171", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806171"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "181", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806181"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "191", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806191"
                                            , "0"), "0123456789ABCDEF")));
                            // Rows from 10 on use three-digit suffixes here too, e.g.
                            // editxjll29806201 is row 20.
                            loginEntityObject.put("editxjll29806" + "201", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806201"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "211", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806211"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "221", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806221"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "231", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806231"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "241", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806241"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "251", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806251"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "261", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806261"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "271", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806271"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "281", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806281"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "291", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806291"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "301", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806301"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "311", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806311"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "321", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806321"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "331", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806331"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "341", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806341"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "351", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806351"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "361", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806361"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "371", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806371"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "381", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806381"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "391", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806391"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "401", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806401"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "411", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806411"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "421", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806421"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "431", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806431"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "441", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806441"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "451", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806451"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "461", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806461"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "471", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806471"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "481", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806481"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "491", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806491"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "501", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806501"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "511", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806511"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "521", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806521"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "531", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806531"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "541", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806541"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "551", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806551"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "561", TransCoding
                                    .encode(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806561"
                                            , "0"), "0123456789ABCDEF")));
                            // From the "lrb29806" file both columns are read for rows 1 to 22, 44
                            // values, under keys such as editlrb2980611 and editlrb2980612.
                            loginEntityObject.put("editlrb29806" + "11", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb2980611"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "12", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb2980612"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "21", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb2980621"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "22", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb2980622"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "31", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb2980631"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "32", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb2980632"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "41", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb2980641"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "42", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb2980642"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "51", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb2980651"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "52", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb2980652"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "61", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb2980661"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "62", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb2980662"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "71", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb2980671"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "72", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb2980672"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "81", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb2980681"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "82", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb2980682"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "91", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb2980691"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "92", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb2980692"
                                            , "0"), "0123456789ABCDEF")));
                            // Row 10 of that file, both columns, continuing the two-keys-per-row
                            // pattern down to row 22.
                            loginEntityObject.put("editlrb29806" + "101", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806101"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "102", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806102"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "111", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806111"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "112", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806112"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "121", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806121"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "122", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806122"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "131", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806131"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "132", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806132"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "141", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806141"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "142", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806142"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "151", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806151"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "152", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806152"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "161", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806161"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "162", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806162"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "171", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806171"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "172", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806172"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "181", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806181"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "182", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806182"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "191", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806191"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "192", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806192"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "201", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806201"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "202", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806202"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "211", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806211"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "212", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806212"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "221", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806221"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "222", TransCoding
                                    .encode(TransCoding.AESencrypt(splrb29806.getString("editlrb29806222"
                                            , "0"), "0123456789ABCDEF")));




                            // The whole object is serialised with toString into one string entity;
                            // this constructor can throw UnsupportedEncodingException, an
                            // IOException, which the IOException branch below handles.
                            StringEntity se = new StringEntity(
                                    loginEntityObject.toString());// 向服务器发送的数据
                            // Marks the body as JSON; no other headers are set on the request in
                            // this method.
                            se.setContentType("application/json");
                            request.setEntity(se);
                            // execute blocks until the response status arrives, which is why sb
                            // runs it on its executor; Android throws NetworkOnMainThreadException
                            // for network calls on the main thread. The response body is not read.
                            response = httpClient.execute(request);// 发送数据并等待服务器返回信息
                            int code = response.getStatusLine().getStatusCode();
                            System.out.println(code);
                            // Only exactly 200 counts as sent: a 201 or 302, for example, posts
                            // code 5 like a failure, so the user sees the network message and the
                            // button comes back.
                            if (code == 200) {
                                handler.sendEmptyMessage(1);
                            } else {

                                handler.sendEmptyMessage(5);
                            }
                            // 如果以上操作报错则跳转至catch中

                        } catch (ClientProtocolException e) {
                            // ClientProtocolException is a subclass of IOException, so listing it
                            // first keeps this branch reachable; both branches print the trace and
                            // post code 5.
                            e.printStackTrace();
                            handler.sendEmptyMessage(5);
                        } catch (IOException e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(5);
                        } catch (JSONException e) {
                            // No handler code is posted on this path, so the button would keep its
                            // disabled 正在发送 text until the screen is left.
                            e.printStackTrace();
                        } finally {
                            // Runs on success and on every caught failure; shutting down the
                            // connection manager releases the connection still held by the unread
                            // response.
                            if (httpClient != null) {
                                httpClient.getConnectionManager().shutdown();
                            }
                        }
                    }
                }
        );
        // Called right after execute, while the task may still be running; shutdown neither waits
        // nor interrupts, it only lets the thread end once the task completes.
        exec.shutdown();
    }

}
