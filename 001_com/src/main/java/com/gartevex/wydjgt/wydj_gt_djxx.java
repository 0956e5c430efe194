/*
 * Runs a four-page tax registration form whose only organization-form choice is 个体户, then submits
 * it to a server. Each page is a pair of panels made visible together, and each "next" handler
 * checks that page's fields, copies them into the shared wydjgt object, and only then shows the
 * next page, so the pages must be passed in order. City, district and country dropdowns are filled
 * from a local SQLite file, and optional branch rows are added at runtime as label/input pairs.
 * The last page builds a JSON body with Gson, encrypts and encodes it through TransCoding, and
 * posts it on a worker thread that reports back through the handler.
 */
package com.gartevex.wydjgt;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.gartevex.R;
import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.client.MyApplication;
import com.gartevex.client.Wydj_gt;
import com.gartevex.client.wydj_gt_blxx;
import com.gartevex.client.wydj_gt_fdxx;
import com.gartevex.client.wydj_gt_json;
import com.gartevex.client.wydj_gt_zjxx;
import com.gartevex.shenfenzheng.Yz_shenfenzheng;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.json.JSONObject;

/**
 * The four pages are panel pairs: layout_gt_nsrjbxx_1 with layout_wydj_2, layout_gt_nsrjbxx_2 with
 * layout_wydj_3, layout_gt_yzxx with layout_wydj_4, and layout_gt_fdqk with layout_wydj_5; every
 * page switch sets all eight visibilities explicitly.
 */
public class wydj_gt_djxx extends Activity {
	
	/**
	 * Read once in onCreate to prefill the owner ID number or the organization code.
	 */
	private SharedPreferences sp;
	Button wydj_gt_djxx_back;
	
	Spinner spinner_zzxs,spinner_jyfsDm,spinner_zzlb,spinner_gt_gj,spinner_city,spinner_quxian;
	EditText gt_gsdjjgMc,gt_gsdjzzh,gt_hhrs,gt_gyrs,gt_gdrs,gt_wzwz,gt_kyslrq,gt_jyfw,gt_zyyw,gt_jyyw;
	EditText gt_zcdz_mx,gt_zcdz_Yb,gt_dhhm,gt_scjydz,gt_scjyYb,gt_scjydhhm,gt_scjyqxQ,gt_scjyqxZ,gt_nsrmc,gt_gsfzrq,gt_gshbz;
	EditText gt_fddbrmc,gt_hj,gt_frYddhhm,gt_zzjgdm,gt_zjhm;//业主信息
	LinearLayout layout_wydj_2,layout_wydj_3,layout_wydj_4,layout_wydj_5;//选项卡
	Button gt_step2,gt_next2,gt_step3,gt_next3,gt_step4,gt_next4,gt_step5,gt_next5;
	/**
	 * Content panels of the four pages; each is shown together with one of the layout_wydj_ button
	 * bars.
	 */
	LinearLayout layout_gt_nsrjbxx_1,layout_gt_nsrjbxx_2,layout_gt_yzxx,layout_gt_fdqk;
	private static final String[] zzxs = {"个体户"};//组织形式
	private static final String[] zzlb = {"个体行医执照", "个体工商户营业执照", "特种行业执照", "合伙企业营业执照","其他批准证件类别"};//证照类别
	private static final String[] zyscjyfs = { "运输", "采掘", "加工", "制造","批发", "零售", "批发兼营", "零批兼营","代购代销","租赁","进出口","咨询服务","代理","休息修配","劳务","建筑安装","印刷","饮食","典当","拍卖","评估","包装","其他经营方式" };//主要生产经营方式
	private ArrayAdapter<String> adapter_zzlb,adapter,adapter_jyfsDm;
	String zzxString,zzlbString,zyscjyfString;
	String gjdmString,gjmcString;
	
	Button addfdbtn,delfdbtn;
	LinearLayout layoutfdqk,layout_fd;
	private Context context;
	/**
	 * Submit gate checked by gt_next5: 0 lets the confirm dialog open, 1 blocks it; set by the
	 * checkbox handler and by the branch validation loop.
	 */
	int gx_num=0;
	CheckBox fdqk_checkbox;
	/**
	 * Collects every page's values through its setters and is sent as nsrxx in tj_json, so a
	 * page's data reaches the server only if its "next" check passed.
	 */
	Wydj_gt wydjgt=new Wydj_gt();
	
	/**
	 * Replaced in onCreate by getDatabasePath; every SQLite lookup in this class opens this file.
	 */
	private File fdb = new File("/data/data/com.gartevex/databases/db_gszst.db");
	private File f=new File("/data/data/com.gartevex/databases/db_ctiy.db");
	private File fgj=new File("/data/data/com.gartevex/databases/db_guojia.db");
	
	/**
	 * Cleared and refilled on every city change; district spinner positions index straight into
	 * it.
	 */
	private List<String> quxianlist = new ArrayList<String>();
	private List<String> cityslist = new ArrayList<String>();
	private List<String> guojialist = new ArrayList<String>();
	
	
	/**
	 * Branch records, rebuilt from the dynamic input fields each time gt_next5 runs with the
	 * checkbox on.
	 */
	ArrayList<wydj_gt_fdxx> list=new ArrayList<wydj_gt_fdxx>();
	/**
	 * Sent as hhrxx; nothing in this class adds to it.
	 */
	ArrayList list2=new ArrayList();
	/**
	 * Number of dynamic views in layoutfdqk: each branch adds eight (four labels, four inputs), so
	 * it moves in steps of 8.
	 */
	int fd_i=0;
	int fd_isreply=0;//表示没有添加分店信息。
	int fd_flag=0;
	/**
	 * Branch label TextViews, keyed by their even view index (0, 2, 4, 6 for the first branch).
	 */
	Map map=new HashMap();
	/**
	 * Branch input fields, keyed by odd view index: within a branch starting at k, k+1 is the
	 * taxpayer ID, k+3 the name, k+5 the address and k+7 the phone.
	 */
	Map<Integer,EditText> map2=new HashMap<Integer,EditText>();
	/**
	 * Mirrors the branch checkbox; gt_next5 reads the dynamic fields only while it is true.
	 */
	boolean fdxx_gouxuan=false;
	String zjlxnum="";//证件类型代码
	
	String zjhmString="";
	String chengshi="";
	String quxian="";
	String zcdzmx_="";
	String fzrqstr="";
	String kyrqstr="";
	String dqrqstr="";
	String gjmcstr="";
	String gjdmnum="";
	/**
	 * District code set by getCityNum; stays null until a district lookup finds a row.
	 */
	String qxnum;
	/**
	 * Copied from gt_zzjgdm in gt_next3 and sent as the ID number in the zjxx block.
	 */
	String zzjgHM="";//组织机构用
	/**
	 * Holds the city spinner position, which getQuXian uses directly as the ctiy_id filter.
	 */
	int ctiy_id;
	
	
	//service
	private HttpClient httpClient ;
	/**
	 * These three are written on the submit worker thread, once per submission.
	 */
	private HttpPost request ;
	private HttpResponse response ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Has to come before setContentView, because window features cannot be requested once
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wydj_gt_djxx);
		// the lists Wydj puts in this app's databases folder
		fdb=getDatabasePath("db_gszst.db");
		
		// The "UserInfo" preferences supply zjlx_, sfz_ and zzjgdm_ for the prefill below.
		sp = this.getSharedPreferences("UserInfo",Context.MODE_PRIVATE);
		
		gt_nsrmc=(EditText)findViewById(R.id.gt_nsrmc);
		 gt_zjhm=(EditText)findViewById(R.id.gt_zjhm);
		 gt_zzjgdm=(EditText)findViewById(R.id.gt_zzjgdm);
		 gt_zcdz_mx=(EditText)findViewById(R.id.gt_zcdz_mx);
		 // When this detail field loses focus, the combined address in gt_scjydz is rebuilt with
		 // the detail appended.
		 gt_zcdz_mx.setOnFocusChangeListener(new gt_zcdz_mx_shiqujiaodian());
		 gt_scjydz=(EditText)findViewById(R.id.gt_scjydz);
		 gt_zcdz_Yb=(EditText)findViewById(R.id.gt_zcdz_Yb);
		 gt_dhhm=(EditText)findViewById(R.id.gt_dhhm);
		 gt_scjyYb=(EditText)findViewById(R.id.gt_scjyYb);
		 gt_scjydhhm=(EditText)findViewById(R.id.gt_scjydhhm);
		 gt_gsdjjgMc=(EditText)findViewById(R.id.gt_gsdjjgMc);
		 gt_gsdjzzh=(EditText)findViewById(R.id.gt_gsdjzzh);
		 gt_hhrs=(EditText)findViewById(R.id.gt_hhrs);
		 gt_gyrs=(EditText)findViewById(R.id.gt_gyrs);
		 gt_gdrs=(EditText)findViewById(R.id.gt_gdrs);
		 gt_wzwz=(EditText)findViewById(R.id.gt_wzwz);
		 gt_jyfw=(EditText)findViewById(R.id.gt_jyfw);
		 gt_zyyw=(EditText)findViewById(R.id.gt_zyyw);
		 gt_jyyw=(EditText)findViewById(R.id.gt_jyyw);
		 gt_fddbrmc=(EditText)findViewById(R.id.gt_fddbrmc);
		gt_hj=(EditText)findViewById(R.id.gt_hj);
		gt_frYddhhm=(EditText)findViewById(R.id.gt_frYddhhm);
		gt_gshbz=(EditText)findViewById(R.id.gt_gshbz);
		
		//自动填信息开始
		zjlxnum=sp.getString("zjlx_", "");
		// Type "1" copies sfz_ into the owner ID field, and "2" copies zzjgdm_ into the
		// organization code field; any other value leaves both fields empty and editable.
		if(zjlxnum.equals("1")){//是身份证
			zjhmString=sp.getString("sfz_", "");
			gt_zjhm.setText(zjhmString);
			// Made non-focusable so the prefilled number cannot be edited on this page.
			gt_zjhm.setFocusable(false);
		}else if(zjlxnum.equals("2")){//是组织结构代码
			zjhmString=sp.getString("zzjgdm_", "");
			gt_zzjgdm.setText(zjhmString);
			gt_zzjgdm.setFocusable(false);
		}
		//自动填信息结束
		
		gt_scjyqxQ=(EditText)findViewById(R.id.gt_scjyqxQ);
		// Both click and focus open the picker, because the first tap on an unfocused EditText
		// only gives it focus; time_ tells the shared date listener which field to write.
		gt_scjyqxQ.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				time_ = 2;
				showDialog(0);
			}
		});
		gt_scjyqxQ.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					time_=2;
					// Focus would otherwise bring up the soft keyboard under the date picker.
					hideIM(v);
					showDialog(0);
				}
			}
		});
		gt_scjyqxZ=(EditText)findViewById(R.id.gt_scjyqxZ);
		gt_scjyqxZ.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				time_ = 3;
				showDialog(0);
			}
		});
		gt_scjyqxZ.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					time_=3;
					hideIM(v);
					showDialog(0);
				}
			}
		});
		
		gt_kyslrq=(EditText)findViewById(R.id.gt_kyslrq);
		gt_kyslrq.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				time_=1;
				showDialog(0);
			}
		});
		gt_kyslrq.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					time_=1;
					hideIM(v);
					showDialog(0);
				}
			}
		});
		 gt_gsfzrq=(EditText)findViewById(R.id.gt_gsfzrq);
		 gt_gsfzrq.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				time_=0;
				showDialog(0);
			}
		});
		 gt_gsfzrq.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					time_=0;
					hideIM(v);
					showDialog(0);
				}
			}
		});
		 
		 
wydj_gt_djxx_back=(Button)findViewById(R.id.wydj_gt_djxx_back);//返回按钮
wydj_gt_djxx_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

// The form spinners below store the chosen entry in a field through their listeners, and the
// "next" handlers read those fields.
spinner_zzxs =(Spinner) findViewById(R.id.spinner_zzxs);
 //将可选内容与ArrayAdapter连接
 adapter =  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, zzxs);
 //设置下拉列表的风格
 adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 //将adapter 添加到spinner中
 spinner_zzxs.setAdapter(adapter);
 //添加事件Spinner事件监听
 spinner_zzxs.setOnItemSelectedListener(new spinnerzzxs());
 
 //主要生产经营方式
 spinner_jyfsDm =(Spinner) findViewById(R.id.spinner_jyfsDm);
 //将可选内容与ArrayAdapter连接
 adapter_jyfsDm =  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, zyscjyfs);
 //设置下拉列表的风格
 adapter_jyfsDm.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 //将adapter 添加到spinner中
 spinner_jyfsDm.setAdapter(adapter_jyfsDm);
 //添加事件Spinner事件监听
 spinner_jyfsDm.setOnItemSelectedListener(new spinner_jyfsDm());
 
 //增加城市下拉选项
 spinner_city = (Spinner) findViewById(R.id.spinner_citys);
 // getCtiys fills cityslist, which this adapter shows, so a spinner position is also an index into
 // cityslist.
 ArrayAdapter<String> city_adapter = new ArrayAdapter<String>(this,  android.R.layout.simple_spinner_item, getCtiys());
 spinner_city.setAdapter(city_adapter);
 //添加事件Spinner事件监听
 spinner_city.setOnItemSelectedListener(new SelectCitys());
 //区县下拉选项
 spinner_quxian = (Spinner) findViewById(R.id.spinner_quxian);
 // No adapter yet; SelectCitys attaches one with that city's districts each time a city is
 // selected.
 spinner_quxian.setOnItemSelectedListener(new SelectQxdm());
 
 //国家下拉选项
 spinner_gt_gj=(Spinner) findViewById(R.id.spinner_gt_gj);
 ArrayAdapter<String> gj_adapter = new ArrayAdapter<String>(this,  android.R.layout.simple_spinner_item, getGuojia());
 spinner_gt_gj.setAdapter(gj_adapter);
 //添加事件Spinner事件监听
 spinner_gt_gj.setOnItemSelectedListener(new spinner_gt_gj());
 
 layoutfdqk=(LinearLayout) findViewById(R.id.layout_gt_addfdqk);
 layout_fd=(LinearLayout) findViewById(R.id.layout_fd);
 fdqk_checkbox=(CheckBox)findViewById(R.id.tjfdqk);
 // Ticking the box creates the first branch row and shows the branch area; unticking hides it.
 fdqk_checkbox.setOnCheckedChangeListener(new addfd());
 
 addfdbtn=(Button)findViewById(R.id.gt_fd_add);
 addfdbtn.setOnClickListener(new addfdbtn());
 delfdbtn=(Button) findViewById(R.id.gt_fd_del);
 delfdbtn.setOnClickListener(new delfdbtn());
 
 layout_gt_nsrjbxx_1=(LinearLayout)findViewById(R.id.layout_gt_nsrjbxx_1);
 	layout_gt_nsrjbxx_2=(LinearLayout)findViewById(R.id.layout_gt_nsrjbxx_2);
 	layout_gt_yzxx=(LinearLayout)findViewById(R.id.layout_gt_yzxx);
 	layout_gt_fdqk=(LinearLayout)findViewById(R.id.layout_gt_fdqk);
 
 	layout_wydj_3=(LinearLayout)findViewById(R.id.layout_wydj_3);
 		layout_wydj_2=(LinearLayout)findViewById(R.id.layout_wydj_2);
 		layout_wydj_4=(LinearLayout)findViewById(R.id.layout_wydj_4);
 		layout_wydj_5=(LinearLayout)findViewById(R.id.layout_wydj_5);
 		
 		
 	
// The "step" buttons go back one page and the "next" buttons validate and go forward; page 1's
// back button leaves for another activity.
gt_step5=(Button)findViewById(R.id.gt_step5);
gt_step5.setOnClickListener(new gt_step5());
gt_next5=(Button)findViewById(R.id.gt_next5);
gt_next5.setOnClickListener(new gt_next5());
	
gt_step4=(Button)findViewById(R.id.gt_step4);
gt_step4.setOnClickListener(new gt_step4());
	gt_next4=(Button)findViewById(R.id.gt_next4);
	gt_next4.setOnClickListener(new gt_next4());
	
	gt_step3=(Button)findViewById(R.id.gt_step3);
	gt_step3.setOnClickListener(new gt_step3());
		gt_next3=(Button)findViewById(R.id.gt_next3);
		gt_next3.setOnClickListener(new gt_next3());
		
		
		gt_step2=(Button)findViewById(R.id.gt_step2);
		gt_step2.setOnClickListener(new gt_step2());
			gt_next2=(Button)findViewById(R.id.gt_next2);
			gt_next2.setOnClickListener(new gt_next2());
	
	spinner_zzlb =(Spinner) findViewById(R.id.spinner_zzlb);
	 //将可选内容与ArrayAdapter连接
	 adapter_zzlb =  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, zzlb);
	 //设置下拉列表的风格
	 adapter_zzlb.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	 //将adapter 添加到spinner中
	 spinner_zzlb.setAdapter(adapter_zzlb);
	 //添加事件Spinner事件监听
	 spinner_zzlb.setOnItemSelectedListener(new spinner_zzlb());
	 

	}
	
	//国家下拉频
	public List<String> getGuojia() {
		
		// Opened and closed on every lookup; openOrCreateDatabase creates an empty file if none
		// exists, and the table query then throws.
		SQLiteDatabase db1 =SQLiteDatabase.openOrCreateDatabase(fdb, null);
		Cursor cursor = db1.query("guoji", null, null, null, null, null, null);
		// Rows come in table order and are appended without clearing, so the spinner position
		// equals the row's index in guojialist.
		while (cursor.moveToNext()) {
			String pro = cursor.getString(cursor.getColumnIndexOrThrow("gjmc"));
			
			Log.i("国家", pro);
			guojialist.add(pro);
		}
		cursor.close();
		db1.close();
		
		return guojialist;
	}


	//取城市
	public List<String> getCtiys() {
		// Same open–query–close pattern as getGuojia, reading every row of ctiys into cityslist.
		SQLiteDatabase db1 = SQLiteDatabase.openOrCreateDatabase(fdb, null);
		Cursor cursor = db1
				.query("ctiys", null, null, null, null, null, null);
	
		while (cursor.moveToNext()) {
			String pro = cursor.getString(cursor.getColumnIndexOrThrow("name"));
			cityslist.add(pro);
		}
		cursor.close();
		db1.close();
		return cityslist;
	}
	
	//选择城市
	class SelectCitys implements OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			// The spinner position is used as the database ctiy_id, so position 0 queries quxians
			// with ctiy_id=0.
			ctiy_id = position;
			Log.i("城市position=", ctiy_id + "");

			// Kept for the address text and for gt_next2's check against the "--城市--" placeholder.
			chengshi=cityslist.get(position);
			// A new adapter rebuilt from the database resets the district spinner to its first
			// entry for the new city.
			spinner_quxian.setAdapter(getAdapter());
			
			return;
		}

		
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			
		}

	}
	
	//选择区县
	class SelectQxdm implements OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			Log.i("区县下拉框", position+"");
			Log.i("区县下拉框", quxianlist.get(position));		
			quxian=quxianlist.get(position).toString();
			
			// The placeholder entry builds no address and does no code lookup.
			if(!quxianlist.get(position).equals("--区县--")){//避免刚刚开始
				getCityNum(quxian);
				// Builds the address from a fixed province name, city and district; the detail
				// text is added later when gt_zcdz_mx loses focus.
				zcdzmx_="河北省"+ chengshi + quxian ;
				gt_scjydz.setText(zcdzmx_);
				
				
			}
		
			return;
		}

		
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			
		}

	}
	//区县下来框
	public List<String> getQuXian(int ctiy_id) {
		// Cleared first, so the list holds only the current city's districts.
		quxianlist.clear();
		SQLiteDatabase db1 = SQLiteDatabase.openOrCreateDatabase(fdb, null);
		// The int is concatenated into the selection, giving for example ctiy_id=3.
		Cursor cursor = db1.query("quxians", null, "ctiy_id="+ctiy_id, null, null, null, null);
		Log.i("城市ID", ctiy_id +"");
		while (cursor.moveToNext()) {
			String pro = cursor.getString(cursor.getColumnIndexOrThrow("name"));
			quxianlist.add(pro);
		}
		cursor.close();
		db1.close();
		return quxianlist;
	}

	/**
	 * Gives the district spinner an adapter over the freshly reloaded quxianlist.
	 */
	public ArrayAdapter<String> getAdapter() {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, getQuXian(ctiy_id));
		return adapter;
	}


	//获取区县代码
	public void getCityNum(String qx) {
		SQLiteDatabase db1 = SQLiteDatabase.openOrCreateDatabase(fdb, null);
		Cursor cursor = db1
				.rawQuery("select qxdm from quxians where name=?",
						new String[] { qx });

		// Only the first row with that name is used; if none matches, qxnum keeps its previous
		// value.
		if (cursor.moveToNext()) {
			qxnum = cursor.getString(cursor.getColumnIndex("qxdm"));// 区县代码
		}
		cursor.close();
		db1.close();
		Log.i("区县代码",qxnum);
	}
	
	/**
	 * Does nothing when the view has no window token, meaning it is not attached; any exception is
	 * only printed.
	 */
	private void hideIM(View edt) {
		try {
			InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			IBinder windowToken = edt.getWindowToken();
			if (windowToken != null) {
				im.hideSoftInputFromWindow(windowToken, 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Shared by every date field: it formats the picked date as yyyy-MM-dd and writes it to the
	 * field chosen by time_.
	 */
	private DatePickerDialog.OnDateSetListener mDateSetListener = 
			new DatePickerDialog.OnDateSetListener() {
				public void onDateSet(DatePicker view, int year, 
				int monthOfYear, int dayOfMonth) {
					mYear = year;
					String mm,dd;
					// DatePicker months start at 0, so monthOfYear 2 becomes mMonth 3 and then
					// "03"; months 10 to 12 are not padded.
					if(monthOfYear+1<=9){
						mMonth = monthOfYear + 1;
						mm="0"+mMonth;
					}else{
						mMonth = monthOfYear + 1;
						mm  =String.valueOf(mMonth);
					}
					
					// Pads single-digit days, so 5 becomes "05" and 15 stays "15"; this fixed
					// width keeps the dash-stripped form comparable as a number in gt_next3.
					if(dayOfMonth<=9){
						mDay=dayOfMonth;
						dd="0"+mDay;
					}else{
						mDay=dayOfMonth;
						dd=String.valueOf(mDay);
					}
					mDay = dayOfMonth;
					// 0 is the licence issue date, 1 the opening date, 2 the start of the
					// operating period and 3 its end.
					if(time_==0){
						gt_gsfzrq.setText(new StringBuilder().append(String.valueOf(mYear)).append("-")
								.append(mm).append("-")
								.append(dd));
					}else if(time_==1){
						
						gt_kyslrq.setText(new StringBuilder().append(String.valueOf(mYear)).append("-")
								.append(mm).append("-")
								.append(dd));
					}else if(time_==2){
						gt_scjyqxQ.setText(new StringBuilder().append(String.valueOf(mYear)).append("-")
								.append(mm).append("-")
								.append(dd));
					}else if(time_==3){
						gt_scjyqxZ.setText(new StringBuilder().append(String.valueOf(mYear)).append("-")
								.append(mm).append("-")
								.append(dd));
					}
					
				}
			};

			/**
			 * Called by showDialog only the first time an id is shown; Activity keeps that dialog
			 * and reuses it afterwards, so it opens on today's date only the first time.
			 */
			protected Dialog onCreateDialog(int id) {
				Dialog dialog = null;

				// Calendar.MONTH is 0-based, the same as DatePickerDialog expects, so no
				// adjustment is needed here.
				final Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
				mYear = dateAndTime.get(Calendar.YEAR);
				mMonth = dateAndTime.get(Calendar.MONTH);
				mDay = dateAndTime.get(Calendar.DAY_OF_MONTH);

				// Ids 0 and 1 build the same picker; any other id returns null.
				switch (id) {
				case 0:
					dialog = new DatePickerDialog(this, mDateSetListener,
					mYear, mMonth, mDay);
					break;
				case 1:
					dialog = new DatePickerDialog(this, mDateSetListener,
						mYear, mMonth, mDay);
						break;
				}
				return dialog;
			}
			public int mYear;
			public int mMonth;
			public int mDay;
			/**
			 * Set by the date field listeners just before showDialog, and read later in
			 * mDateSetListener.
			 */
			public int time_;	
	
	
	
			/**
			 * Created in a field initializer on the main thread, so messages from the submit
			 * worker are handled where toasts and finish may run.
			 */
			private Handler handler = new Handler() {
				public void handleMessage(Message msg) {
					Log.e("handler",msg+"");
					switch (msg.what) {
					// The submit path runs 1 (confirm dialog), then 2 (build and send), then 21 or
					// 22 (result).
					case 1:
						tishi();
						break;
					case 2:
						tj_json();
						break;
			
					case 21://上传成功
						// On success the activity finishes and returns to the previous screen.
						Toast.makeText(getApplicationContext(), "提交成功", Toast.LENGTH_SHORT).show();
						Toast.makeText(getApplicationContext(), "将返回主界面……", Toast.LENGTH_SHORT).show();
						finish();
						break;
					case 22:
						Toast.makeText(getApplicationContext(), "提交失败，请稍后再试……", Toast.LENGTH_SHORT).show();
						break;
			
					default:
						break;
					}
				}
			};

	public void tishi(){
		Log.e("提交-提示","提交提示");
		Dialog dialog = new AlertDialog.Builder(wydj_gt_djxx.this)
		.setTitle("提示")
		.setMessage(R.string.wydj_ts)
		.setPositiveButton("确定",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int whichButton) {
				// Goes through the handler with message 2 instead of calling tj_json directly from
				// the dialog callback.
				handler.sendEmptyMessage(2);
			}
		}).setNegativeButton("取消",
			new DialogInterface.OnClickListener() {	
				public void onClick(DialogInterface dialog,	int which) {
				// Cancel leaves everything as it is; the user stays on the last page and can press
				// submit again.
				return;
			}
		}).create();
		dialog.show();
	}
	
	//提交个体户登记信息
		public void tj_json() {
			Log.i("个体json", "正在转换json");
			
			// Builds the request object from wydjgt, the branch list and fixed codes that are sent
			// as they are.
			wydj_gt_json gtjson=new wydj_gt_json();
			
			wydj_gt_zjxx gtzjxx=new wydj_gt_zjxx();
			gtjson.setSwsxDm("110121");
			wydj_gt_blxx blxx=new wydj_gt_blxx();
			gtjson.setBlxx(blxx);
			
			gtzjxx.setZjlxDm("90");//证件类型代码
			// zzjgHM was captured in gt_next3, so this relies on that page having been passed.
			gtzjxx.setZjhm(zzjgHM);
			gtjson.setZjxx(gtzjxx);
			gtjson.setSwdjlxDm("8");
			gtjson.setHhrxx(list2);
			gtjson.setFdxx(list);
			gtjson.setNsrxx(wydjgt);
			//填写结束		
		
			Gson gson = new Gson();
			   String jsonsStr=gson.toJson(gtjson);
			   
			   // Swaps to single quotes to search for the gshbz pair, then swaps back after the
			   // insertion.
			   jsonsStr=jsonsStr.replace("\"", "'");
			   // "'gshbz':'Y'," is 12 characters long, so num1_+12 is the position just past its
			   // comma; gt_next3 always sets gshbz to "Y", and this depends on Gson placing
			   // another field after it.
			   int num1_=jsonsStr.lastIndexOf("'gshbz':'Y',");
			   int num2_=jsonsStr.length();
			   String num1_str=jsonsStr.substring(0, num1_+12);
			   String num2_str=jsonsStr.substring(num1_+12, num2_);
			   // This text goes directly after the gshbz pair, inside the same JSON object.
			   String nbY = "'mini-67Text':'10','mini-87Text':'10',";
			   jsonsStr=num1_str+nbY+num2_str;
			   // Every single quote becomes a double quote again, including any single quotes
			   // inside user-entered text.
			   jsonsStr=jsonsStr.replace("'", "\"");
			   Log.i("个体json", jsonsStr);
			   
			   
			   final String strjson_=jsonsStr;
			   // A one-off single-thread executor; shutdown right after execute still lets the
			   // queued task run, and the thread ends afterwards.
			   ExecutorService gtdjService = Executors.newSingleThreadExecutor();
			   	gtdjService.execute(new Runnable() {
		        	
					@Override
					public void run(){
						String strurl = MyApplication.url + "wyDj";
						Log.i("个体登记", strurl);
						try {
							httpClient = new DefaultHttpClient();
							request = new HttpPost(strurl);
							JSONObject params = new JSONObject();
							// The JSON text is AES-encrypted and then encoded by TransCoding, and
							// the result is sent as the value of the "wydj_gt" key.
							params.put("wydj_gt", TransCoding.encode(TransCoding.AESencrypt(strjson_, "AES_KEY_16_BYTES")));

							StringEntity	json = new StringEntity(params.toString());
							json.setContentType("application/json");

							request.setEntity(json);
							//发出HTTP request
							response = httpClient.execute(request);
							//取得HTTP response
							int httpCode = response.getStatusLine().getStatusCode();
							Log.i("风险回复", httpCode+"");
							// Only status 200 counts as success; the response body is never read.
							if(httpCode == HttpStatus.SC_OK ){
								handler.sendEmptyMessage(21);
							}else{
								handler.sendEmptyMessage(22);
							}	
						} catch (Exception e) {
							e.printStackTrace();
							// Any failure while building or sending the request is reported the
							// same way as a non-200 status.
							handler.sendEmptyMessage(22);
						}
					}
				});
			   	gtdjService.shutdown();
		}
	
		//选择组织形式，点击添加下一步
		class gt_next2 implements View.OnClickListener {
			/**
			 * Checks run in order, and only the first failing one shows its toast; the page
			 * changes only when every check passes.
			 */
			public void onClick(View v){

				// Written before validation, so wydjgt holds the detail address even when a check
				// below fails.
				wydjgt.setZcdz_mx(gt_zcdz_mx.getText().toString());

				String _zcdzyb = gt_zcdz_Yb.getText().toString();
				String _scjydzYb = gt_scjyYb.getText().toString();
				
				Log.i("城市","="+chengshi);
				
				Log.i("区县","="+quxian);
				Log.i("scjydz", zcdzmx_);
				
				if(gt_nsrmc.getText().toString().equals("")){
					Toast.makeText(getApplicationContext(), "纳税人名称不能为空", Toast.LENGTH_SHORT).show();
				}else if(chengshi.equals("--城市--")){
					Toast.makeText(getApplicationContext(), "请选城市", Toast.LENGTH_SHORT).show();
				}else if(quxian.equals("--区县--")){
					Toast.makeText(getApplicationContext(), "请选区县", Toast.LENGTH_SHORT).show();
				}else if(zzxString.equals("")){
					Toast.makeText(getApplicationContext(), "组织形式不能为空", Toast.LENGTH_SHORT).show();
				}else if(_zcdzyb.equals("")){
				Toast.makeText(getApplicationContext(), "邮政编码不能为空", Toast.LENGTH_SHORT).show();
		}else if(_zcdzyb.length()>6||_zcdzyb.length()<6){
				Toast.makeText(getApplicationContext(), "邮政编码长度是6位", Toast.LENGTH_SHORT).show();
		}else if (gt_dhhm.length()>12){
				Toast.makeText(getApplicationContext(), "电话号码长度过长，\n固定电话格式如：031112345678", Toast.LENGTH_SHORT).show();
		}else if(zcdzmx_.equals("")){
				Toast.makeText(getApplicationContext(), "生产经营地址不能为空", Toast.LENGTH_SHORT).show();
		}else if(_scjydzYb.equals("")&&!_zcdzyb.equals("")){
				Toast.makeText(getApplicationContext(), "邮政编码不能为空", Toast.LENGTH_SHORT).show();
		}else if(_scjydzYb.length()>6||_scjydzYb.length()<6){
				Toast.makeText(getApplicationContext(), "邮政编码长度是6位", Toast.LENGTH_SHORT).show();
		}else if (gt_scjydhhm.length()>12){
			Toast.makeText(getApplicationContext(), "电话号码长度过长，\n固定电话格式如：031112345678", Toast.LENGTH_SHORT).show();
		}else{
						wydjgt.setNsrsbh("");
						wydjgt.setNsrmc(gt_nsrmc.getText().toString());
						
				  wydjgt.setZzxsDmText(zzxString);
					wydjgt.setZzxsDm("410");
					wydjgt.setZcdYb(_zcdzyb);
					// The district code comes from the most recent getCityNum lookup.
					wydjgt.setZcdz_qx(qxnum);
					wydjgt.setScjydz(zcdzmx_);
					
					// Both the registered and the business address get the same combined text.
					wydjgt.setZcdz(zcdzmx_);
					wydjgt.setZcdDhhm(gt_dhhm.getText().toString());
					wydjgt.setDhhm(gt_scjydhhm.getText().toString());
				
						
						
						
						// Shows page 2: basic info panel 2 with its button bar.
						layout_gt_nsrjbxx_1.setVisibility(View.GONE);
						layout_gt_yzxx.setVisibility(View.GONE);
						layout_gt_fdqk.setVisibility(View.GONE);
						
						layout_gt_nsrjbxx_2.setVisibility(View.VISIBLE);
						
						layout_wydj_2.setVisibility(View.GONE);
						layout_wydj_3.setVisibility(View.VISIBLE);
						
						layout_wydj_4.setVisibility(View.GONE);
							layout_wydj_5.setVisibility(View.GONE);	
							
						
			}
			}
		}
	
	//点击上一步
	class gt_step2 implements View.OnClickListener {
		public void onClick(View v){
			Intent intent=new Intent();
			// Starts another activity in this package instead of switching panels; this activity
			// stays on the back stack beneath it.
			intent.setClass(wydj_gt_djxx.this, wydjgt_txzjhm.class);
			startActivity(intent);
		}
	}
	
	//纳税人税务登记基本信息2，点击添加下一步
	class gt_next3 implements View.OnClickListener {
		public void onClick(View v){
			String fzrq_=gt_gsfzrq.getText().toString();
			// Dates are stored as yyyy-MM-dd, so removing the dashes gives an 8-digit number in
			// which a later day is always larger; the largest such value, 99991231, fits in an
			// int.
			fzrq_=fzrq_.replace("-", "");
			String dqrq_=getdqrq();
			dqrq_=dqrq_.replace("-", "");
			int fzrqnum = 0;
			int dqrqnum = 0;
			// Parsing only happens when the text is non-empty; an empty date leaves 0, and the
			// emptiness checks below catch it.
			if(!(fzrq_.equals("")||dqrq_.equals(""))){
				fzrqnum=Integer.parseInt(fzrq_);
				dqrqnum=Integer.parseInt(dqrq_);
				}
			String _kyrq=gt_kyslrq.getText().toString();
			_kyrq=_kyrq.replace("-", "");
			int kyrqnum=0;
			if(!(_kyrq.equals("")||dqrq_.equals(""))){
				kyrqnum=Integer.parseInt(_kyrq);
				dqrqnum=Integer.parseInt(dqrq_);
				}
						
			
			
			// These writes happen before validation, so they are stored even if a check below
			// fails.
			wydjgt.setZzjgDm(gt_zzjgdm.getText().toString());
			zzjgHM=gt_zzjgdm.getText().toString();
			// Always "Y"; tj_json looks for the serialized "'gshbz':'Y'," pair to insert extra
			// fields.
			wydjgt.setGshbz("Y");
			wydjgt.setGshbzText(gt_gshbz.getText().toString());
			
			
			if(gt_gsdjjgMc.getText().toString().equals("")){
				Toast.makeText(getApplicationContext(), "工商机关名称不能为空", Toast.LENGTH_SHORT).show();
			}else if (zzlbString.equals("")){
				Toast.makeText(getApplicationContext(), "证照名称不能为空", Toast.LENGTH_SHORT).show();
			}else if (gt_gsdjzzh.length() == 0){
				Toast.makeText(getApplicationContext(), "证照号码不能为空", Toast.LENGTH_SHORT).show();
			}else if (gt_gsfzrq.length() == 0){
				Toast.makeText(getApplicationContext(), "工商发照日期不能为空", Toast.LENGTH_SHORT).show();
			}else if(!(gt_gsfzrq.length() == 0) && fzrqnum > dqrqnum){
				Toast.makeText(getApplicationContext(), "工商发照日期不能大于当前日期", Toast.LENGTH_SHORT).show();
			}
			else if(!(gt_kyslrq.length() == 0) && kyrqnum > dqrqnum){
				Toast.makeText(getApplicationContext(), "开业（设立）日期不能大于当前日期", Toast.LENGTH_SHORT).show();
			}
			else if (gt_kyslrq.length() == 0){
				Toast.makeText(getApplicationContext(), "开业（设立）日期不能为空", Toast.LENGTH_SHORT).show();
			}else if(gt_gyrs.length() == 0){
				Toast.makeText(getApplicationContext(), "雇工人数不能为空", Toast.LENGTH_SHORT).show();
			}else if (gt_jyfw.length() == 0){
				Toast.makeText(getApplicationContext(), "经营范围不能为空", Toast.LENGTH_SHORT).show();
			}else if(gt_zyyw.length() == 0){
				Toast.makeText(getApplicationContext(), "主营不能为空", Toast.LENGTH_SHORT).show();
			}else{
				wydjgt.setGsdjjgMc(gt_gsdjjgMc.getText().toString());//工商登记机关名称
				wydjgt.setGsdjjgMcText(gt_gsdjjgMc.getText().toString());//工商登记机关名称
				// zzlb_ maps the chosen licence name to its code; a name it does not recognize
				// gives an empty code.
				wydjgt.setZzlbDm(zzlb_(zzlbString));//证照类别代码
				wydjgt.setZzlbDmText(zzlbString);//证照类别
				wydjgt.setGsdjzzh(gt_gsdjzzh.getText().toString());//工商登记证件号码
				wydjgt.setGsfzrq(gt_gsfzrq.getText().toString());//工商发照日期
				wydjgt.setTime("0:00:00");
				wydjgt.setKyslrq(gt_kyslrq.getText().toString());//开业（设立）日期
				wydjgt.setScjyqxQ(gt_scjyqxQ.getText().toString());//生产经营期限起
				wydjgt.setScjyqxZ(gt_scjyqxZ.getText().toString());//生产经营期限止
				wydjgt.setHhrs(gt_hhrs.getText().toString());//合伙人数
				wydjgt.setCyrs(gt_gyrs.getText().toString());//雇佣人数
				wydjgt.setGdrs(gt_gdrs.getText().toString());//股东人数
				wydjgt.setWzwz(gt_wzwz.getText().toString());
				wydjgt.setJyfw(gt_jyfw.getText().toString());//经营范围
				// Code and text both get the display string from the spinner.
				wydjgt.setJyfsDm(zyscjyfString);//经营方式代码
				wydjgt.setJyfsDmText(zyscjyfString);//经营方式代码
				wydjgt.setZyyw(gt_zyyw.getText().toString());//主营业务
				wydjgt.setJyyw(gt_jyyw.getText().toString());
				
				// Shows page 3: owner information with its button bar.
				layout_gt_nsrjbxx_1.setVisibility(View.GONE);
				layout_gt_yzxx.setVisibility(View.VISIBLE);
				layout_gt_fdqk.setVisibility(View.GONE);
		
				layout_gt_nsrjbxx_2.setVisibility(View.GONE);
				
				layout_wydj_2.setVisibility(View.GONE);
				layout_wydj_3.setVisibility(View.GONE);
				
				layout_wydj_4.setVisibility(View.VISIBLE);
					layout_wydj_5.setVisibility(View.GONE);
					

			}
			
		}
	}
	//点击上一步纳税人税务登记基本信息1
	class gt_step3 implements View.OnClickListener {
		/**
		 * Back to page 1; entered values stay both in the fields and in wydjgt.
		 */
		public void onClick(View v){
			layout_gt_nsrjbxx_1.setVisibility(View.VISIBLE);
			layout_gt_yzxx.setVisibility(View.GONE);
			layout_gt_fdqk.setVisibility(View.GONE);
	
			layout_gt_nsrjbxx_2.setVisibility(View.GONE);
			layout_wydj_2.setVisibility(View.VISIBLE);
			layout_wydj_3.setVisibility(View.GONE);
	
			layout_wydj_4.setVisibility(View.GONE);
			layout_wydj_5.setVisibility(View.GONE);
		}
	}
	//业主信息，点击添加下一步
	class gt_next4 implements View.OnClickListener {
		public void onClick(View v){
			// Every owner field is required, and then the ID number must also pass the
			// Yz_shenfenzheng check.
			if(gt_fddbrmc.length() == 0){
				Toast.makeText(getApplicationContext(), "业主姓名不能为空", Toast.LENGTH_SHORT).show();
			}else if (gt_hj.length() == 0){
				Toast.makeText(getApplicationContext(), "业主户籍地不能为空", Toast.LENGTH_SHORT).show();
			}else if (gt_frYddhhm.length() == 0){
				Toast.makeText(getApplicationContext(), "业主移动电话不能为空", Toast.LENGTH_SHORT).show();
			}else if(gt_zjhm.length() == 0){
				Toast.makeText(getApplicationContext(), "业主身份证号不能为空", Toast.LENGTH_SHORT).show();
		}else{
				String abaString="";
				Yz_shenfenzheng yz_zfz=new Yz_shenfenzheng();
				try {
					// IDCardValidate returns a message, and only the exact text compared below
					// counts as valid.
					abaString=yz_zfz.IDCardValidate(gt_zjhm.getText().toString());
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(abaString.equals("该身份证有效！")){
					
				wydjgt.setFddbrmc(gt_fddbrmc.getText().toString());//法定代表人名称
				wydjgt.setHj(gt_hj.getText().toString());//户籍
				wydjgt.setFrYddhhm(gt_frYddhhm.getText().toString());//法人移动电话
				// The owner ID type code and its text are fixed here, whatever zjlx_ held in the
				// preferences.
				wydjgt.setFrzjlxDm("10");//法人证件类型代码
				wydjgt.setZjhm(gt_zjhm.getText().toString());//证件号码
				wydjgt.setFrzjlxDmText("身份证");//法人证件类型
				// Country code and name come from the last selection on the country spinner.
				wydjgt.setGjDm(gjdmnum);//国/地区代码
				wydjgt.setGjDmText(gjmcstr);//国/地区名称
				wydjgt.setFrDhhm("");//法人固定电话
				wydjgt.setFrDydz("");//法人电邮地址
				wydjgt.setPagesize("10");//页面大小
				
				
				// Shows page 4: branch details and the submit bar.
				layout_gt_nsrjbxx_1.setVisibility(View.GONE);
				layout_gt_yzxx.setVisibility(View.GONE);
				layout_gt_fdqk.setVisibility(View.VISIBLE);
				
				
				layout_gt_nsrjbxx_2.setVisibility(View.GONE);
				layout_wydj_2.setVisibility(View.GONE);
				layout_wydj_3.setVisibility(View.GONE);
				
				layout_wydj_4.setVisibility(View.GONE);
					layout_wydj_5.setVisibility(View.VISIBLE);
					}else{
						Toast.makeText(getApplicationContext(), "身份证无效", Toast.LENGTH_SHORT).show();
					}
				
				}
		}
	}
	class gt_step4 implements View.OnClickListener {
		/**
		 * Back to page 2 without validating or saving anything.
		 */
		public void onClick(View v){
			layout_gt_nsrjbxx_1.setVisibility(View.GONE);
			layout_gt_yzxx.setVisibility(View.GONE);
			layout_gt_fdqk.setVisibility(View.GONE);

			layout_gt_nsrjbxx_2.setVisibility(View.VISIBLE);
			layout_wydj_2.setVisibility(View.GONE);
			layout_wydj_3.setVisibility(View.VISIBLE);

			layout_wydj_4.setVisibility(View.GONE);
				layout_wydj_5.setVisibility(View.GONE);
		}
	}
	class gt_step5 implements View.OnClickListener {
		/**
		 * Back to page 3 without validating or saving anything.
		 */
		public void onClick(View v){
			layout_gt_nsrjbxx_1.setVisibility(View.GONE);
			layout_gt_yzxx.setVisibility(View.VISIBLE);
			layout_gt_fdqk.setVisibility(View.GONE);

			layout_gt_nsrjbxx_2.setVisibility(View.GONE);
			layout_wydj_2.setVisibility(View.GONE);
			layout_wydj_3.setVisibility(View.GONE);

			layout_wydj_4.setVisibility(View.VISIBLE);
				layout_wydj_5.setVisibility(View.GONE);
		}
	}
	
	//分店情况提交2  	
			class gt_next5 implements View.OnClickListener {
				public void onClick(View v){
					// With the checkbox off, list is left as it is and only gx_num decides whether
					// to submit.
					if(fdxx_gouxuan){
						list.clear();
						//每个分店占8个位置，输入框在奇数位置
						for(int i=0;i<fd_i;i++){
							wydj_gt_fdxx fdxx=new wydj_gt_fdxx();
							Log.i("分店i","="+i);
							Log.i("分店",map2.get(i+1).getText().toString());
						// An empty taxpayer ID or name shows a toast and sets gx_num to 1, which
						// blocks submission.
						if(map2.get(i+1).getText().toString().equals("")){
							Toast.makeText(getApplicationContext(), "纳税人识别号不能为空",Toast.LENGTH_SHORT).show();
							gx_num=1;
						}else if (map2.get(i+3).getText().toString().equals("")){
							Toast.makeText(getApplicationContext(), "分店名称不能为空",Toast.LENGTH_SHORT).show();
							gx_num=1;
						}else if(!map2.get(i+1).getText().toString().equals("")){
							//纳税人识别号赋值
							fdxx.set_uid(i);
							fdxx.setState("added");
							fdxx.setFdnsrsbh(map2.get(i+1).getText().toString());
							// Only a valid first branch resets gx_num to 0, and any later invalid
							// branch sets it back to 1, so one bad branch blocks the whole
							// submission.
							if(i==0){
								gx_num=0;
							}
						}
						if(!map2.get(i+3).getText().toString().equals("")){
							//分店名称赋值
							fdxx.setFdmc(map2.get(i+3).getText().toString());
						}
						// The address uses the address field, or the phone field's text when the
						// address is empty.
						if(!map2.get(i+5).getText().toString().equals("")){
							fdxx.setFddz(map2.get(i+5).getText().toString());
						}else if(!(map2.get(i+7).getText().toString().equals(""))){
							fdxx.setFddz(map2.get(i+7).getText().toString());
						}
						i=i+7;
						// The record is added even when its branch failed validation; gx_num alone
						// stops the submission.
						list.add(fdxx);
						
						}
					}
					// Message 1 opens the confirmation dialog, and confirming it sends the form.
					if(gx_num==0){//纳税人识别号必须填，否则不能提交
						handler.sendEmptyMessage(1);
					}
				}
			}
	
	class addfd implements OnCheckedChangeListener {
		
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (isChecked) {
				fdxx_gouxuan=true;
				
				// Set to 1 so submission stays blocked until gt_next5 has validated the first
				// branch.
				gx_num=1;
				layoutfdqk.setVisibility(LinearLayout.VISIBLE);
				layout_fd.setVisibility(LinearLayout.VISIBLE);
				
				// Rows are created only the first time; ticking the box again after unticking
				// reuses the existing rows.
				if(fd_i==0){//还没有分店输入框时，先添加第一组
				TextView nsrsbh1=new TextView(wydj_gt_djxx.this);
				nsrsbh1.setWidth(getWallpaperDesiredMinimumWidth());
				nsrsbh1.setText("纳税人识别号:");
				nsrsbh1.setTextSize(16);
				layoutfdqk.addView(nsrsbh1);
				// Each label goes into map under the current fd_i, and each input into map2 under
				// the next index, so the eight views take consecutive indices.
				map.put(fd_i, nsrsbh1);
				fd_i++;
				
				EditText fdnsrsbh=new EditText(wydj_gt_djxx.this);
				fdnsrsbh.setWidth(getWallpaperDesiredMinimumWidth());
				fdnsrsbh.setTextSize(16);
				layoutfdqk.addView(fdnsrsbh);
				map2.put(fd_i, fdnsrsbh);
				fd_i++;
				
				TextView fdmc1=new TextView(wydj_gt_djxx.this);
				fdmc1.setWidth(getWallpaperDesiredMinimumWidth());
				fdmc1.setText("分店名称:");
				fdmc1.setTextSize(16);
				layoutfdqk.addView(fdmc1);
				map.put(fd_i, fdmc1);
				fd_i++;
				
				EditText fdmc=new EditText(wydj_gt_djxx.this);
				fdmc.setWidth(getWallpaperDesiredMinimumWidth());
				fdmc.setTextSize(16);
				layoutfdqk.addView(fdmc);
				map2.put(fd_i, fdmc);
				fd_i++;
				
				TextView dz1=new TextView(wydj_gt_djxx.this);
				dz1.setWidth(getWallpaperDesiredMinimumWidth());
				dz1.setText("地址:");
				dz1.setTextSize(16);
				layoutfdqk.addView(dz1);
				map.put(fd_i, dz1);
				fd_i++;
				
				EditText fd_dz=new EditText(wydj_gt_djxx.this);
				fd_dz.setWidth(getWallpaperDesiredMinimumWidth());
				fd_dz.setTextSize(16);
				fd_dz.setMinLines(1);
				layoutfdqk.addView(fd_dz);
				map2.put(fd_i, fd_dz);
				fd_i++;
				
				
				TextView dh1=new TextView(wydj_gt_djxx.this);
				dh1.setWidth(getWallpaperDesiredMinimumWidth());
				dh1.setText("电话:");
				dh1.setTextSize(16);
				layoutfdqk.addView(dh1);
				map.put(fd_i, dh1);
				fd_i++;
				
				EditText fd_dh=new EditText(wydj_gt_djxx.this);
				fd_dh.setWidth(getWallpaperDesiredMinimumWidth());
				fd_dh.setTextSize(16);
				fd_dh.setInputType( InputType.TYPE_CLASS_PHONE);
				layoutfdqk.addView(fd_dh);
				map2.put(fd_i, fd_dh);
				fd_i++;
				
				
				Log.i("fd_i=",fd_i+"");
				}
				fd_isreply=1;
				fd_flag=1;
			}else{
				// Unticking allows submitting without branch data; the branch rows stay in the
				// layout, only hidden, along with their text.
				gx_num=0;
				fdxx_gouxuan=false;
				layoutfdqk.setVisibility(LinearLayout.GONE);
				layout_fd.setVisibility(LinearLayout.GONE);
				fd_isreply=0;
				fd_flag=0;
			}	
		}
	}
	class addfdbtn implements View.OnClickListener {
		/**
		 * Appends one more branch of eight views at indices fd_i to fd_i+7, keyed into map and
		 * map2 the same way as the first branch.
		 */
		public void onClick(View v){
			TextView nsrsbh1=new TextView(wydj_gt_djxx.this);
			nsrsbh1.setWidth(getWallpaperDesiredMinimumWidth());
			nsrsbh1.setText("纳税人识别号:");
			nsrsbh1.setTextSize(16);
			layoutfdqk.addView(nsrsbh1);
			map.put(fd_i, nsrsbh1);
			fd_i++;
			
			EditText fdnsrsbh=new EditText(wydj_gt_djxx.this);
			fdnsrsbh.setWidth(getWallpaperDesiredMinimumWidth());
			fdnsrsbh.setTextSize(16);
			layoutfdqk.addView(fdnsrsbh);
			map2.put(fd_i, fdnsrsbh);
			fd_i++;
			
			TextView fdmc1=new TextView(wydj_gt_djxx.this);
			fdmc1.setWidth(getWallpaperDesiredMinimumWidth());
			fdmc1.setText("分店名称:");
			fdmc1.setTextSize(16);
			layoutfdqk.addView(fdmc1);
			map.put(fd_i, fdmc1);
			fd_i++;
			
			EditText fdmc=new EditText(wydj_gt_djxx.this);
			fdmc.setWidth(getWallpaperDesiredMinimumWidth());
			fdmc.setTextSize(16);
			layoutfdqk.addView(fdmc);
			map2.put(fd_i, fdmc);
			fd_i++;
			
			TextView dz1=new TextView(wydj_gt_djxx.this);
			dz1.setWidth(getWallpaperDesiredMinimumWidth());
			dz1.setText("地址:");
			dz1.setTextSize(16);
			layoutfdqk.addView(dz1);
			map.put(fd_i, dz1);
			fd_i++;
			
			EditText fd_dz=new EditText(wydj_gt_djxx.this);
			fd_dz.setWidth(getWallpaperDesiredMinimumWidth());
			fd_dz.setTextSize(16);
			fd_dz.setMinLines(1);
			layoutfdqk.addView(fd_dz);
			map2.put(fd_i, fd_dz);
			fd_i++;
			
			
			TextView dh1=new TextView(wydj_gt_djxx.this);
			dh1.setWidth(getWallpaperDesiredMinimumWidth());
			dh1.setText("电话:");
			dh1.setTextSize(16);
			layoutfdqk.addView(dh1);
			map.put(fd_i, dh1);
			fd_i++;
			
			EditText fd_dh=new EditText(wydj_gt_djxx.this);
			fd_dh.setWidth(getWallpaperDesiredMinimumWidth());
			fd_dh.setTextSize(16);
			fd_dh.setInputType( InputType.TYPE_CLASS_PHONE);
			layoutfdqk.addView(fd_dh);
			map2.put(fd_i, fd_dh);
			fd_i++;
			
			Log.i("fd_i=",fd_i+"");
		}
	}
		class delfdbtn implements View.OnClickListener {
			public void onClick(View v){
				
				Log.i("fd_i=",fd_i+"");
				// Does nothing when no branch views exist; otherwise removes the last branch's
				// eight views.
				if(fd_i>0){
					
				// Removing from the highest index down keeps the lower indices pointing at the
				// same children; this relies on layoutfdqk holding exactly the fd_i dynamic views
				// at indices 0 to fd_i-1.
				layoutfdqk.removeView(layoutfdqk.getChildAt(fd_i-1));
				layoutfdqk.removeView(layoutfdqk.getChildAt(fd_i-2));
				layoutfdqk.removeView(layoutfdqk.getChildAt(fd_i-3));
				layoutfdqk.removeView(layoutfdqk.getChildAt(fd_i-4));
				layoutfdqk.removeView(layoutfdqk.getChildAt(fd_i-5));
				layoutfdqk.removeView(layoutfdqk.getChildAt(fd_i-6));
				layoutfdqk.removeView(layoutfdqk.getChildAt(fd_i-7));
				layoutfdqk.removeView(layoutfdqk.getChildAt(fd_i-8));
				
				// Odd keys (inputs) are removed from map2 and even keys (labels) from map,
				// matching how they were stored.
				map2.remove(fd_i-1);
				map.remove(fd_i-2);
				map2.remove(fd_i-3);
				map.remove(fd_i-4);
				
				
				map2.remove(fd_i-5);
				map.remove(fd_i-6);
				map2.remove(fd_i-7);
				map.remove(fd_i-8);
				
				// After the views are removed, fd_i points to where the next added branch will
				// start.
				fd_i=fd_i-8;
				Log.i("fd_i=",fd_i+"");
					
				}
				
			}
		}
	
	
	class gt_zcdz_mx_shiqujiaodian implements OnFocusChangeListener {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if(!hasFocus){
				
				gt_zcdz_mx.getText().toString();
				// Rebuilds the combined address with the detail text; it uses whatever city and
				// district are selected at that moment.
				zcdzmx_="河北省"+ chengshi + quxian + gt_zcdz_mx.getText().toString();
				gt_scjydz.setText(zcdzmx_);
				
				
			}
		}
		
	}
	
	class spinnerzzxs implements OnItemSelectedListener{

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			// zzxs has one entry, so position is always 0 here.
			zzxString=zzxs[position];
			Log.e("组织形式",zzxString);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			
		}
		
	}
	
	class spinner_jyfsDm implements OnItemSelectedListener{

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			// The chosen operating-mode text is later stored as both the code and the display
			// text.
			zyscjyfString=zyscjyfs[position];
			Log.e("主要经营范围",zyscjyfString);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			
		}
		
	}
	//证照类别
	class spinner_zzlb implements OnItemSelectedListener{

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			zzlbString=zzlb[position];
			Log.e("证照类别",zzlbString);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			
		}
		
	}
	//证照代码
	public String zzlb_(String zzlbName){
		// Two names map to the same code "90"; any other name gives an empty string.
		String zzlbdm = "";
		if(zzlbName.equals("个体行医执照")){
			zzlbdm="05";
		}else if(zzlbName.equals("个体工商户营业执照")){
			zzlbdm="90";
		}else if(zzlbName.equals("特种行业执照")){
			zzlbdm="10";
		}else if(zzlbName.equals("合伙企业营业执照")){
			zzlbdm="12";
		}else if(zzlbName.equals("其他批准证件类别")){
			zzlbdm="90";
		}
		return zzlbdm;
	}


//判断是否全为数字
	public boolean dhhm_num(String value){
		// matches() needs the whole string to be digits; because the pattern allows zero digits,
		// an empty value returns true.
		Pattern pattern=Pattern.compile("[0-9]*");
		Matcher isNum=pattern.matcher(value);
		if(!isNum.matches()){
			return false;
			}else{
				return true;
			}
		}
		
/**
 * Today's date in the same zero-padded yyyy-MM-dd form the date picker writes, so gt_next3 can
 * compare the two as numbers.
 */
private String getdqrq(){
	Calendar   c   =   Calendar.getInstance();

	String   year   =   String.valueOf(c.get(Calendar.YEAR));
	String   month   =   String.valueOf(c.get(Calendar.MONTH)   +   1);

	// Calendar.MONTH is 0-based, so one is added above and single-digit months are padded, giving
	// "01" to "09".
	if(Integer.parseInt(month)<10){
		month="0"+month;
	}

		String   day   =   String.valueOf(c.get(Calendar.DAY_OF_MONTH));  
		if(Integer.parseInt(day)<10){
			day="0"+day;
		}
		StringBuffer   sbBuffer   =   new   StringBuffer();  
		sbBuffer.append( year+"-"+month+"-"+day);  

		return sbBuffer.toString();  
	}

//获取国家代码
public void getguojia(String guojia) {
	// Looks up the country code by its display name and stores it in gjdmnum.
	SQLiteDatabase db1 = SQLiteDatabase.openOrCreateDatabase(fdb, null);
	Cursor cursor = db1
			.rawQuery("select gjdm from guoji where gjmc=?",
					new String[] { guojia });

	// Only the first matching row is used; if no row matches, gjdmnum keeps its previous value.
	if (cursor.moveToNext()) {
		gjdmnum = cursor.getString(cursor.getColumnIndex("gjdm"));//国家代码
	}
	cursor.close();
	db1.close();
	
}
//选择国家
class spinner_gt_gj implements OnItemSelectedListener{

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		int pos=position;
		Log.e("国籍",pos+"");
		// Sets gjdmnum and gjmcstr, which gt_next4 copies into wydjgt.
		getguojia(guojialist.get(position));
		gjmcstr=guojialist.get(position);
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	
}


}
