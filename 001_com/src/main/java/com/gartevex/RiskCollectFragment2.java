/*
 * Shows a second list of the user's collected informs, built like RiskCollectFragment but querying
 * with last argument 1. It has no onResume reload and does not update a row when it is tapped.
 * onActivityCreated reads the user id, loads the rows through InformDB, binds a TextImageAdapter
 * and wires taps; setDeleteMode and fulsh reload the same way. Tapping a row copies its fields
 * into the "informfors" preferences and switches the activity to RiskAssess.
 */
package com.gartevex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gartevex.client.Inform;
import com.gartevex.client.InformDB;

import java.util.ArrayList;
import java.util.List;

public class RiskCollectFragment2 extends Fragment{
	private SharedPreferences sp;
	/**
	 * Rows shown by the list. Each reload assigns the same list object to the adapter, so tap
	 * positions stay aligned with the screen.
	 */
	private List informList = new ArrayList();
	private InformDB informDB;
	private TextView titlel,titler;
	public ListView listView;
	private String selfNum;
	/**
	 * When true, rows show a delete icon with a confirm dialog. It changes only through
	 * setDeleteMode.
	 */
	public boolean isDelete = false;
	public TextImageAdapter adapter;	
	TextView create3;
	ImageView image;
	SharedPreferences shared;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.riskcollect_fragment, container,
				false);
		// onCreateView runs before onActivityCreated, so listView is ready when rows are first
		// bound.
		listView = (ListView) v.findViewById(R.id.informlist);		
		return v;
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		
		super.onActivityCreated(savedInstanceState);
		// The database helper is created only here, and setDeleteMode, fulsh and the delete dialog
		// all use it, so none of them may run before onActivityCreated.
		informDB = new InformDB(getActivity());
		sp = getActivity().getSharedPreferences("UserInfo", 0);
		// When no user id is stored, an empty id is used for every query.
		selfNum = sp.getString("userid", "");
		new Data();	
		informDB.open();

		// Passing 1 as the last argument selects this fragment's rows. Every query in this class
		// uses the same four arguments, so reloads show the same set.
		informList = informDB.getAllCollectInformBox(selfNum,2,1,1);
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Hands the tapped inform over through "informfors", one commit per key. Unlike
				// RiskCollectFragment, it does not call updateInform.
				shared=getActivity().getSharedPreferences("informfors", 0);
				// The position indexes informList, the same list the adapter holds, so it matches
				// the tapped row.
				Inform inform = (Inform) informList.get(position);
				shared.edit().putInt("_id",inform.get_id()).commit();
				shared.edit().putString("informid",inform.getInformId()+"").commit();
				shared.edit().putString("content",inform.getContent()).commit();
				shared.edit().putString("title",inform.getTitle()).commit();
				shared.edit().putString("date",inform.getDate()).commit();
				shared.edit().putString("author",inform.getAuthor()).commit();
				shared.edit().putString("Reply", inform.getReply()).commit(); 
				shared.edit().putInt("replyed", inform.getReplyed()).commit();
				shared.edit().putInt("isReply", inform.getIsReply()).commit();
				shared.edit().putInt("isSend", inform.getIsSend()).commit();
				shared.edit().putString("fileUrl", inform.getFileUrl()).commit();
				shared.edit().putString("fileName", inform.getFileName()).commit();
				shared.edit().putString("receiverName", inform.getReceiverName()).commit();
				shared.edit().putString("explain", inform.getExplain()).commit();
				Intent intent = new Intent();
				intent.setClass(getActivity(), RiskAssess.class);
				getActivity().startActivity(intent);
				// Finishing the host activity takes it off the back stack, so leaving RiskAssess
				// does not come back here.
				getActivity().finish();

			}

		});
	}

	/**
	 * Sets the mode, then reloads from the database and binds a new adapter, so every row is
	 * redrawn with or without its delete icon.
	 */
	public void setDeleteMode(boolean isDel) {
		isDelete = isDel;
		informDB.open();
		informList = informDB.getAllCollectInformBox(selfNum,2,1,1);
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Reloads the rows and rebuilds the adapter, leaving delete mode as it is.
	 */
	public void fulsh() {
		informDB.open();
		informList = informDB.getAllCollectInformBox(selfNum,2,1,1);
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * One row's views, kept as the row's tag so a recycled row skips the findViewById lookups.
	 */
	public static class ItemViewCache {
		public TextView informtitle,date;
		public ImageView icon,delete;
	}
	
	public class TextImageAdapter extends BaseAdapter {
		private Context mContext;	
		List list;
		ItemViewCache viewCache;


		/**
		 * A null list is replaced by an empty one, so getCount returns 0 rather than throwing.
		 */
		public TextImageAdapter(Context c, List inform) {
			mContext = c;
			if(inform!=null){
				list=inform;
			}else{
			  list=new ArrayList();
			}
		}

		public int getCount() {
			return list.size();
		}

		public Object getItem(int position) {
			return list.get(position);
		}

		/**
		 * The id is the position, not the inform's _id.
		 */
		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {		
			// Final so the delete listener created below keeps this row's inform, even though the
			// viewCache field changes with every call.
			final Inform inform = (Inform)list.get(position);
			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater.from(mContext);
				convertView = inflater.inflate(R.layout.collectlist, null);
				viewCache = new ItemViewCache();
				viewCache.informtitle = (TextView) convertView.findViewById(R.id.informtitle);
				viewCache.date = (TextView) convertView.findViewById(R.id.date);
				viewCache.icon=(ImageView)convertView.findViewById(R.id.icon);
				viewCache.delete = (ImageView) convertView.findViewById(R.id.delete);
				convertView.setTag(viewCache);
			} else {
				viewCache = (ItemViewCache) convertView.getTag();
			}
			viewCache.informtitle.setText(inform.getTitle());
			viewCache.date.setText(inform.getDate());
			viewCache.icon.setImageResource(R.drawable.txicon1);
			// In delete mode, the row's delete icon is made visible and given a listener for this
			// row's inform.
			if(isDelete){
				viewCache.delete.setVisibility(View.VISIBLE);
				viewCache.delete.setOnClickListener(new View.OnClickListener() {						
					public void onClick(View v) {
						// Deletion waits for confirmation. The negative button's handler is empty
						// and only closes the dialog.
						Dialog dialog = new AlertDialog.Builder(getActivity())
						.setTitle("系统提示")
						.setMessage("你确定删除么")
					 	.setPositiveButton("确定",
							new DialogInterface.OnClickListener()
						    {
							     public void onClick(DialogInterface dialog, int whichButton)
							     {
							    	 informDB.open();
							    	 informDB.deleteInform(selfNum,inform.get_id());
									 informDB.close();
									 // Reloads with delete mode still on, so the deleted row drops
									 // out and the others keep their icons.
									 setDeleteMode(true);
							     }
						     }
				               ).setNegativeButton("取消", new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int whichButton) {
								}
						})
						.create();
						dialog.show();
						
					}
				});
			}
			return convertView;
		}


	}

}
