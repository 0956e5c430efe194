/*
 * Shows the current user's Fxtx records in a list and opens Activity_Fxtx_detail for the tapped
 * one. onCreate reads the user id from the "UserInfo" preferences, loads the records through
 * FxtxDB and binds them. onResume repeats that load and installs a new adapter, so the list is
 * rebuilt whenever the screen comes back to the foreground. The adapter and the click listener
 * share the fxtxList field.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.gartevex.adapter.FxtxAdapter;
import com.gartevex.client.Fxtx;
import com.gartevex.client.FxtxDB;

import java.util.ArrayList;
import java.util.List;

public class Activity_Fxtx extends Activity {
	
	Button fanhui;
	
	ListView fxtxListView;
	FxtxAdapter adapter;
	FxtxDB fxtxDB;
	List<Fxtx> fxtxList = new ArrayList<Fxtx>();
	
	private Context context;
	String selfNum;
	private SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, because a window feature cannot be requested once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fxtx);
		fanhui=(Button)findViewById(R.id.fxtxback2);
		fanhui.setOnClickListener(new View.OnClickListener() {
		
		 public void onClick(View v) {
		 finish();
		 }});
		sp=this.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		// When no userid is stored, the empty default is passed to getAllFxtx unchanged.
		selfNum = sp.getString("userid", "");
		context = this;
		fxtxDB = new FxtxDB(this);
		
		// The database is opened only for this single read and closed right away. onResume reads
		// the list again, so an alert answered meanwhile opens with its reply.
		fxtxDB.open();
		fxtxList = fxtxDB.getAllFxtx(selfNum);
		fxtxDB.close();
		
		fxtxListView = (ListView) this.findViewById(R.id.fxtx_list);
		adapter= new FxtxAdapter(this, fxtxList);
		fxtxListView.setAdapter(adapter);
	    fxtxListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Reads the field at click time, so after onResume replaces the list, the position
				// still indexes the list that the current adapter shows.
				Fxtx fxtx = fxtxList.get(position);
				
				Intent intent=new Intent();
				// Fxtx travels as an intent extra, so it has to be Serializable or Parcelable.
				intent.putExtra("fxtx", fxtx);
				intent.setClass(context, Activity_Fxtx_detail.class);
				context.startActivity(intent);
			}
	    });
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs straight after onCreate, so on first launch the records are read
		// twice.
		fxtxDB.open();
		fxtxList = fxtxDB.getAllFxtx(selfNum);
		fxtxDB.close();
		adapter = new FxtxAdapter(this, fxtxList);
		fxtxListView.setAdapter(adapter);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
}
