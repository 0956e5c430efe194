/*
 * First unit-registration step: the user picks a document type from a single-entry spinner and
 * types a code. The next button requires non-empty input of exactly 9 characters, saves it to the
 * "UserInfo" preferences under "zzjgdm_", and opens wydj_dw_djxx. The previous-step button opens
 * Wydj.
 */
package com.gartevex.wydjgt;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.gartevex.R;
import com.gartevex.Wydj;

public class wydj_dw_txzjhm extends Activity {
	Button back;//返回按钮
	Button dw_step1,dw_next1;//用户图文提示信息，步骤 和跳转下一步的按键
	EditText dw_txzjhm;//输入 框
	/**
	 * Set by the spinner listener and logged there, but not read anywhere else in this class.
	 */
	String zjlxString;//获取证件类型
	String zjhmstr="";
	Spinner dw_spin_zjlx;
	private ArrayAdapter<String> adapter;//适配器，填充
	//数据源
	private static final String[] zjlx={"组织机构代码"};
	private  SharedPreferences sp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wydj_dw_txzjhm);
		sp=this.getSharedPreferences("UserInfo", 0);
		back=(Button)findViewById(R.id.wydjdwback);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				wydj_dw_txzjhm.this.finish();
			}
		});
		dw_spin_zjlx=(Spinner)findViewById(R.id.dw_spin_zjlx);
		adapter=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, zjlx);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dw_spin_zjlx.setAdapter(adapter);
		dw_spin_zjlx.setOnItemSelectedListener(new dw_spin_zjlx());
		
		//步骤按键
		dw_step1=(Button)findViewById(R.id.dw_step1);
		dw_next1=(Button)findViewById(R.id.dw_next1);
		dw_step1.setOnClickListener(new dw_step1());
		dw_next1.setOnClickListener(new dw_next1());
		//证件号码输入框
		dw_txzjhm=(EditText)findViewById(R.id.dw_txzjhm);
	}
	//跳转到登记信息界面
	public void dw_todjxx(){
		// commit() writes synchronously, so the value is stored before the next screen starts.
		sp.edit().putString("zzjgdm_", zjhmstr).commit();
		Intent inent=new Intent();
		inent.setClass(wydj_dw_txzjhm.this, wydj_dw_djxx.class);
		startActivity(inent);
	}
	/**
	 * 下一步，进入网页登记填写信息
	 * */
	class dw_next1 implements OnClickListener{
		@Override
		public void onClick(View v) {
			zjhmstr=dw_txzjhm.getText().toString();
			// Empty input shows a toast and stays on this screen.
			if(zjhmstr.equals("")){
				Toast.makeText(wydj_dw_txzjhm.this.getApplicationContext(),"证件号不能为空", Toast.LENGTH_SHORT).show();
			}else{
				// Counts raw characters without trimming, so "12345678 " passes, while the
				// 10-character "12345678-9" shows the 9-digit message.
				if(zjhmstr.length()==9){
					dw_todjxx();
				}else{
					Toast.makeText(wydj_dw_txzjhm.this.getApplicationContext(),"请输入9位组织机构代码号码", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
	/**
	 * 单位
	 * 证件类型*/
	class dw_spin_zjlx implements OnItemSelectedListener{
		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			// The position indexes the same array that backs the adapter, so it stays in range.
			zjlxString=zjlx[position];
			Log.e("证件类型",zjlxString);
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {}
	}
	//上一步按键，返回到Wydj界面
	class dw_step1 implements OnClickListener{
		@Override
		public void onClick(View v) {
			// Starts Wydj as a new activity instead of finishing this one, so this screen stays on
			// the back stack.
			Intent inent=new Intent();
			inent.setClass(wydj_dw_txzjhm.this, Wydj.class);
			startActivity(inent);
		}
	}
}
