/*
 * Collects a unit's registration details across several form sections shown one at a time inside a
 * single screen. City names are read from the `ctiys` table of db_gszst.db into the first spinner.
 * Picking a city refills the district spinner from the `quxians` table. Picking a district looks
 * up its district code and writes a province, city and district address prefix into `dw_scjydz`,
 * and leaving the detailed-address box appends its text to that prefix. Each step and next button
 * makes one section layout and its step-hint layout visible and hides the others. Every query
 * opens and closes its own database handle.
 */
package com.gartevex.wydjgt;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.gartevex.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class wydj_dw_djxx extends Activity {
	Button wydj_dw_djxx_back;
	Spinner spinner_citys_dw,spinner_quxian_dw;
	 private List<String> quxianlist=new ArrayList<String>();
	 private List<String> cityslist=new ArrayList<String>();
	 private List<String> guojialist=new ArrayList<String>();
	 /**
	  * This literal path is replaced in onCreate by getDatabasePath before getCtiys runs, so every
	  * query uses the app's own databases folder.
	  */
	 private File fdb=new File("/data/data/com.gartevex/databases/db_gszst.db");
	 /**
	  * Holds the city spinner position, which getQuXian uses directly as the `ctiy_id` column
	  * value. The district lookup therefore relies on city ids matching the order of rows returned
	  * from `ctiys`.
	  */
	 int ctiy_id;
	 /**
	  * District code written by getCityNum. It keeps its previous value when no row matches the
	  * name.
	  */
	 String qxnum;
	 EditText dw_nsrmc,dw_ywmc,dw_zcdz_Yb,dw_dhhm,dw_scjyYb,dw_scjydhhm,dw_zcdz_mx;
	//水平方向的布局
	LinearLayout layout_dw_nsrjbxx_1,layout_dw_nsrjbxx_2,layout_dw_nsrjbxx_3,layout_dw_fzrxx,layout_dw_zczb,layout_dw_zfjgxx;
	//图文步骤提示
	LinearLayout layout_wydj_2_dw,layout_wydj_3_dw,layout_wydj_4_dw,layout_wydj_5_dw,layout_wydj_6_dw,layout_wydj_7_dw;
	Button dw_step2,dw_next2;//登记信息--基本信息
	Button dw_step3,dw_next3;
	Button dw_step4,dw_next4;
	/**
	 * Shared between the district listener and the address focus listener, so the composed address
	 * always uses the latest city and district picks.
	 */
	String chengshi="",quxian="",zcdzmx_="";//生产经营地址
	EditText dw_scjydz;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wydj_dw_djxx);
		// the lists Wydj puts in this app's databases folder
		fdb=getDatabasePath("db_gszst.db");
		
		wydj_dw_djxx_back=(Button)findViewById(R.id.wydj_dw_djxx_back);
		wydj_dw_djxx_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				wydj_dw_djxx.this.finish();
			}
		});
		//信息填充框
		dw_nsrmc=(EditText)findViewById(R.id.dw_nsrmc);
		dw_ywmc=(EditText)findViewById(R.id.dw_ywmc);
		dw_zcdz_Yb=(EditText)findViewById(R.id.dw_zcdz_Yb);
		dw_dhhm=(EditText)findViewById(R.id.dw_dhhm);
		dw_scjyYb=(EditText)findViewById(R.id.dw_scjyYb);
		dw_scjydhhm=(EditText)findViewById(R.id.dw_scjydhhm);
		spinner_citys_dw=(Spinner)findViewById(R.id.spinner_citys_dw);
		// getCtiys runs once here, and the adapter shows the list that getCtiys filled.
		ArrayAdapter<String>city_adapter=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,getCtiys());
		spinner_citys_dw.setAdapter(city_adapter);
		// A Spinner reports its initial selection after layout, so this listener fills the
		// district spinner for the first city without any user action.
		spinner_citys_dw.setOnItemSelectedListener(new SelectCitys());
		spinner_quxian_dw=(Spinner)findViewById(R.id.spinner_quxian_dw);
		spinner_quxian_dw.setOnItemSelectedListener(new SelectQxdm());
		dw_scjydz=(EditText)findViewById(R.id.dw_scjydz);
		dw_zcdz_mx=(EditText)findViewById(R.id.dw_zcdz_mx);
		dw_zcdz_mx.setOnFocusChangeListener(new dw_zcdz_mx());
		
		//界面显示
		layout_dw_nsrjbxx_1=(LinearLayout)findViewById(R.id.layout_dw_nsrjbxx_1);
		layout_dw_nsrjbxx_2=(LinearLayout)findViewById(R.id.layout_dw_nsrjbxx_2);
		layout_dw_nsrjbxx_3=(LinearLayout)findViewById(R.id.layout_dw_nsrjbxx_3);
		layout_dw_fzrxx=(LinearLayout)findViewById(R.id.layout_dw_fzrxx);
		layout_dw_zczb=(LinearLayout)findViewById(R.id.layout_dw_zczb);
		layout_dw_zfjgxx=(LinearLayout)findViewById(R.id.layout_dw_zfjgxx);
		layout_wydj_2_dw=(LinearLayout)findViewById(R.id.layout_wydj_2_dw);
		layout_wydj_3_dw=(LinearLayout)findViewById(R.id.layout_wydj_3_dw);
		layout_wydj_4_dw=(LinearLayout)findViewById(R.id.layout_wydj_4_dw);
		layout_wydj_5_dw=(LinearLayout)findViewById(R.id.layout_wydj_5_dw);
		layout_wydj_6_dw=(LinearLayout)findViewById(R.id.layout_wydj_6_dw);
		layout_wydj_7_dw=(LinearLayout)findViewById(R.id.layout_wydj_7_dw);
		
		dw_step2=(Button)findViewById(R.id.dw_step2);
		dw_step2.setOnClickListener(new dw_step2());
		dw_next2=(Button)findViewById(R.id.dw_next2);
		dw_next2.setOnClickListener(new dw_next2());
		dw_step3=(Button)findViewById(R.id.dw_step3);
		dw_step3.setOnClickListener(new dw_step3());
		dw_next3=(Button)findViewById(R.id.dw_next3);
		dw_next3.setOnClickListener(new dw_next3());
		dw_step4=(Button)findViewById(R.id.dw_step4);
		dw_step4.setOnClickListener(new dw_step4());
		dw_next4=(Button)findViewById(R.id.dw_next4);
		dw_next4.setOnClickListener(new dw_next4());
	}
	/**根据区县名称获取行政区划代码*/
	public void getCityNum(String qx){
    	// Uses a parameterized query on the district name and reads only the first matching row.
    	SQLiteDatabase db1=SQLiteDatabase.openOrCreateDatabase(fdb, null);
        Cursor cursor=db1.rawQuery("select qxdm from quxians where name=?", new String[]{qx});
        if(cursor.moveToNext()){
       	   qxnum=cursor.getString(cursor.getColumnIndex("qxdm"));
          }
        cursor.close();
        db1.close();
        Log.i("区县代码",qxnum);
	}
	/**获取地市详情*/
	class SelectCitys implements OnItemSelectedListener{
		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			// Stored for getAdapter, which reads the field rather than taking a parameter.
			ctiy_id=position;
			Log.i("城市position=", position+"");
			chengshi=cityslist.get(position);
			// Each city change installs a new district adapter. Its initial selection then fires
			// SelectQxdm, so the address prefix follows the new city.
			spinner_quxian_dw.setAdapter(getAdapter());
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}
	
	/**区县选择*/
	class SelectQxdm implements OnItemSelectedListener{
		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			Log.i("区县下拉框",position+"");
			Log.i("区县下拉框",quxianlist.get(position));
			// The name is stored before the placeholder check, so `quxian` also holds the
			// placeholder text when that entry is chosen.
			quxian=quxianlist.get(position).toString();
			// For the "--区县--" entry, no code lookup is done and the address box is left
			// unchanged.
			if(!(quxianlist.get(position).equals("--区县--"))){
				getCityNum(quxian);
				// For example, city "A" and district "B" give "河北省AB".
				zcdzmx_="河北省"+chengshi+quxian;
				dw_scjydz.setText(zcdzmx_);
			}
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}
	
	/**获取对应的区县列表*/
    public ArrayAdapter<String> getAdapter(){
        // getQuXian refills and returns the shared `quxianlist`, so each adapter built here wraps
        // that same list instance.
        ArrayAdapter<String> adapter1=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,getQuXian(ctiy_id));
        return adapter1;
    }
    /** 根据用户选中的城市获取其对应的区县来填充列表 */
    public List<String> getQuXian(int ctiy_id){
    	// Cleared first so districts of the previously chosen city do not remain in the shared
    	// list.
    	quxianlist.clear();
       SQLiteDatabase db1=SQLiteDatabase.openOrCreateDatabase(fdb, null);
       // The city id is an int concatenated into the selection, so the filter is only ever a plain
       // number.
       Cursor cursor=	db1.query("quxians", null, "ctiy_id="+ctiy_id, null, null, null, null);
       Log.i("城市ID",ctiy_id+"");
      while(cursor.moveToNext()){
    	 String pro=cursor.getString(cursor.getColumnIndexOrThrow("name"));
    	 quxianlist.add(pro);
       }
      cursor.close();
      db1.close();
      return quxianlist;
   }
    /** 获取城市列表 */
    public List<String> getCtiys(){
	SQLiteDatabase db1=SQLiteDatabase.openOrCreateDatabase(fdb, null);
	Cursor cursor=	db1.query("ctiys", null, null, null, null, null, null);
     while(cursor.moveToNext()){
	 String pro=cursor.getString(cursor.getColumnIndexOrThrow("name"));
	 // Only onCreate calls this method, so the list is filled once for each activity instance.
	 cityslist.add(pro);
     }
	cursor.close();
	db1.close();
	return cityslist;
   }
	//控件功能设置
	//跳转到下一个填写界面，输入下一步的信息
	class dw_next2 implements OnClickListener{
		@Override
		public void onClick(View v) {
			// Shows section 2 with step-3 hint, hiding sections 1 and 3 and the later sections.
			layout_dw_nsrjbxx_1.setVisibility(View.GONE);
			layout_wydj_2_dw.setVisibility(View.GONE);
			
			layout_dw_nsrjbxx_2.setVisibility(View.VISIBLE);
			layout_wydj_3_dw.setVisibility(View.VISIBLE);
			
			layout_dw_nsrjbxx_3.setVisibility(View.GONE);
			layout_wydj_4_dw.setVisibility(View.GONE);
			
			layout_dw_fzrxx.setVisibility(View.GONE);
			layout_wydj_5_dw.setVisibility(View.GONE);
			
			layout_dw_zczb.setVisibility(View.GONE);
			layout_wydj_6_dw.setVisibility(View.GONE);
			
			layout_dw_zfjgxx.setVisibility(View.GONE);
			layout_wydj_6_dw.setVisibility(View.GONE);
		}
		
	}
	/**
	 * Shows section 3 and its step-4 hint. dw_step4 produces the same view.
	 */
	class dw_next3 implements OnClickListener{

		@Override
		public void onClick(View v) {
			layout_dw_nsrjbxx_1.setVisibility(View.GONE);
			layout_wydj_2_dw.setVisibility(View.GONE);
			
			layout_dw_nsrjbxx_2.setVisibility(View.GONE);
			layout_wydj_3_dw.setVisibility(View.GONE);
			
			layout_dw_nsrjbxx_3.setVisibility(View.VISIBLE);
			layout_wydj_4_dw.setVisibility(View.VISIBLE);
			
			layout_dw_fzrxx.setVisibility(View.GONE);
			layout_wydj_5_dw.setVisibility(View.GONE);
			
			layout_dw_zczb.setVisibility(View.GONE);
			layout_wydj_6_dw.setVisibility(View.GONE);
			
			layout_dw_zfjgxx.setVisibility(View.GONE);
			layout_wydj_6_dw.setVisibility(View.GONE);
		}
		
	}
	/**
	 * Shows the responsible-person section with the step-5 hint and hides the rest.
	 */
	class dw_next4 implements OnClickListener{
		@Override
		public void onClick(View v) {
			layout_dw_nsrjbxx_1.setVisibility(View.GONE);
			layout_wydj_2_dw.setVisibility(View.GONE);
			
			layout_dw_nsrjbxx_2.setVisibility(View.GONE);
			layout_wydj_3_dw.setVisibility(View.GONE);
			
			layout_dw_nsrjbxx_3.setVisibility(View.GONE);
			layout_wydj_4_dw.setVisibility(View.GONE);
			
			layout_dw_fzrxx.setVisibility(View.VISIBLE);
			layout_wydj_5_dw.setVisibility(View.VISIBLE);
			
			layout_dw_zczb.setVisibility(View.GONE);
			layout_wydj_6_dw.setVisibility(View.GONE);
			
			layout_dw_zfjgxx.setVisibility(View.GONE);
			layout_wydj_6_dw.setVisibility(View.GONE);
		}
		
	}
	/**跳转到组织机构代码信息填写*/
	class dw_step2 implements OnClickListener{
		@Override
		public void onClick(View v) {
			// Opens the code-entry screen as a new activity on top of this one instead of
			// finishing this one.
			Intent intent=new Intent();
			intent.setClass(wydj_dw_djxx.this, wydj_dw_txzjhm.class);
			startActivity(intent);
		}
	}
	/**
	 * Goes back from section 2 to section 1 with the step-2 hint.
	 */
	class dw_step3 implements OnClickListener{
		@Override
		public void onClick(View v) {
			layout_dw_nsrjbxx_1.setVisibility(View.VISIBLE);
			layout_wydj_2_dw.setVisibility(View.VISIBLE);
			
			layout_dw_nsrjbxx_2.setVisibility(View.GONE);
			layout_wydj_3_dw.setVisibility(View.GONE);
			
			layout_dw_nsrjbxx_3.setVisibility(View.GONE);
			layout_wydj_4_dw.setVisibility(View.GONE);
			
			layout_dw_fzrxx.setVisibility(View.GONE);
			layout_wydj_5_dw.setVisibility(View.GONE);
			
			layout_dw_zczb.setVisibility(View.GONE);
			layout_wydj_6_dw.setVisibility(View.GONE);
			
			layout_dw_zfjgxx.setVisibility(View.GONE);
			layout_wydj_6_dw.setVisibility(View.GONE);
		}
		
	}
	/**
	 * Goes back from the responsible-person section to section 3.
	 */
	class dw_step4 implements OnClickListener{
		@Override
		public void onClick(View v) {
			layout_dw_nsrjbxx_1.setVisibility(View.GONE);
			layout_wydj_2_dw.setVisibility(View.GONE);
			
			layout_dw_nsrjbxx_2.setVisibility(View.GONE);
			layout_wydj_3_dw.setVisibility(View.GONE);
			
			layout_dw_nsrjbxx_3.setVisibility(View.VISIBLE);
			layout_wydj_4_dw.setVisibility(View.VISIBLE);
			
			layout_dw_fzrxx.setVisibility(View.GONE);
			layout_wydj_5_dw.setVisibility(View.GONE);
			
			layout_dw_zczb.setVisibility(View.GONE);
			layout_wydj_6_dw.setVisibility(View.GONE);
			
			layout_dw_zfjgxx.setVisibility(View.GONE);
			layout_wydj_6_dw.setVisibility(View.GONE);
		}
		
	}
	/**注册地址详细*/
	class dw_zcdz_mx implements OnFocusChangeListener{
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Runs only when focus leaves the box. For example, city "A", district "B" and detail
			// "C" produce "河北省ABC", which replaces any prefix written by the district listener.
			if(!hasFocus){
				dw_zcdz_mx.getText().toString();
				zcdzmx_="河北省"+chengshi+quxian+dw_zcdz_mx.getText().toString();
				dw_scjydz.setText(zcdzmx_);
			}
		}
		
	}
	
}
