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

//资产负债表申报
public class sheng29806zcfz extends Activity implements View.OnClickListener {

	
	Intent intent;
	private Button zcfz29806back; // 返回首页菜单
	private Button zcfz29806submit2;// 资产负债表确认申报按钮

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

	private EditText editzcfz29806411;
	private EditText editzcfz29806412;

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
	
	private HttpResponse response;
	private HttpPost request;
	protected HttpClient httpClient;
	private SharedPreferences spxjll29806;
	
	private SharedPreferences spzcfz29806;
	
	private SharedPreferences splrb29806;
	private SharedPreferences sp;
	private boolean flag=false;

	// 处理申报结果：1 为发送成功，5 为网络异常
	private Handler handler = new Handler() {
		private String str;

		@Override
		public void handleMessage(Message msg) {
			// Only codes 1 and 5 are acted on; any other what value is dropped silently.
			switch (msg.what) {
			case 1:
				Toast.makeText(sheng29806zcfz.this,
						"发送企业会计制度请求成功,请点击申报查询,查询申报实际结果",
						Toast.LENGTH_SHORT).show();
				// Finishes the two earlier screens through their static references, then this one,
				// so the whole filing sequence closes at once. Both references must point to live
				// activities when code 1 arrives: a null one throws here, and this screen then
				// stays open.
				sheng29806xjll.xjll29806.finish();
				sheng29806lrb.lrb29806.finish();
				sheng29806zcfz.this.finish();
				break;
			// Network failure keeps the user on this screen with everything they typed.
			case 5:
				Toast.makeText(sheng29806zcfz.this, "请检查您的网络连接", Toast.LENGTH_SHORT)
						.show();
				// Puts the submit button back to its idle label and re-enables it, so the user can
				// retry. Whatever changed the button while the request was pending is undone only
				// on code 5; code 1 closes the screen instead.
				sheng29806zcfz.this.zcfz29806submit2.setText("确认申报");
				sheng29806zcfz.this.zcfz29806submit2.setEnabled(true);
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; requesting a window feature after content is set
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// With this many EditText fields, the keyboard would otherwise pop up for the first one on
		// entry; this keeps it closed until the user taps a field.
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.sheng29806zcfz);
		// 返回
		zcfz29806back = (Button) findViewById(R.id.zcfz29806back);
		// Every field name below matches its layout id one to one. Adding a row means adding the
		// field, the lookup and the initial value together; a missing lookup leaves the field null
		// and its setText below throws.
		zcfz29806submit2 = (Button) findViewById(R.id.zcfz29806submit2);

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
		
		
		// Every field starts at "0.00", so a row the user never touches holds zero text rather
		// than an empty string. The defaults are set after all lookups, so every field already
		// exists here.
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
		AlertDialog.Builder builder = new AlertDialog.Builder(this);  
		builder.setMessage(str);  
		builder.setTitle("提示");  
		builder.setPositiveButton("确认",  
				new android.content.DialogInterface.OnClickListener() {  
					@Override  
					public void onClick(DialogInterface dialog, int which) {  
						// The confirm button only closes the notice and triggers nothing else, so
						// a caller cannot learn when the user acknowledged it.
						dialog.dismiss();  

					}  
				});  
		 
		builder.create().show();
	}
}
