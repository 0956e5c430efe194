/*
 * Lists the current user's collected Inform records from InformDB and opens a detail screen for a
 * tapped record. The user id is read once in onActivityCreated and reused by every later query.
 * Each reload opens the database, runs getAllCollectInformBox with fixed arguments, closes it, and
 * sets a new TextImageAdapter on the list. In delete mode each row shows a delete icon; confirming
 * removes the record and reloads with delete mode kept on.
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartevex.client.Inform;
import com.gartevex.client.InformDB;

import java.util.ArrayList;
import java.util.List;

public class InformCollectFragment extends Fragment {
	private Button back;
	/**
	 * Replaced on every reload. The click handler indexes it by row position, so it must stay the
	 * same list the current adapter was built from.
	 */
	private List collectList=new ArrayList();
	private InformDB informDB;
	private SharedPreferences sp;
	public String selfNum;
	public TextImageAdapter adapter;
	private TextView titlel, titler;
	/**
	 * Assigned in onCreateView, which must run before onActivityCreated or fulsh use it.
	 */
	public ListView listView;
	RelativeLayout quanbu, bianji;
	ImageView image;
	/**
	 * Read by getView each time a row is drawn. setDeleteMode changes it and rebuilds the adapter
	 * so the rows pick it up.
	 */
	public boolean isDelete = false;
	SharedPreferences shared;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.i("onCreateView", "onCreateView");
		View view = inflater.inflate(R.layout.informcollect_fragment, container,
				false);
		listView = (ListView) view.findViewById(R.id.informlist);
		return view;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// fulsh, setDeleteMode and the listeners all use this instance. onResume runs after
		// onActivityCreated, so it is already set when fulsh first runs.
		informDB = new InformDB(getActivity());
		sp = getActivity().getSharedPreferences("UserInfo",
				Context.MODE_PRIVATE);
		// With no stored user id, every query and update runs with an empty string.
		selfNum = sp.getString("userid", "");

		Data data = new Data();

		informDB.open();
		collectList = informDB
				.getAllCollectInformBox(selfNum, 1, 1, 0);
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), collectList);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				shared=getActivity().getSharedPreferences("informfor", Context.MODE_PRIVATE);
				// The row position matches collectList because fulsh and setDeleteMode always
				// replace the list and the adapter together.
				Inform inform = (Inform) collectList.get(position);
				informDB.open();
				informDB.updateInform(selfNum,
						inform.get_id() + "");
				informDB.close();
				// The list is reloaded before the record is saved, but the inform reference was
				// taken earlier and stays valid.
				fulsh();
				// Clearing first ensures no key from a previously opened record survives. Each put
				// is committed on its own.
				shared.edit().clear().commit();
				shared.edit().putInt("_id", inform.get_id()).commit();
				shared.edit().putString("informid", inform.getInformId()+"").commit();
				shared.edit().putString("content", inform.getContent()).commit();
				shared.edit().putString("title", inform.getTitle()).commit();
				shared.edit().putString("date", inform.getDate()).commit();
				shared.edit().putString("author", inform.getAuthor()).commit();
				shared.edit().putString("Reply", inform.getReply()).commit();
				shared.edit().putInt("replyed", inform.getReplyed()).commit();
				shared.edit().putInt("isSend", inform.getIsSend()).commit();
				shared.edit().putInt("isReply", inform.getIsReply()).commit();
				shared.edit().putString("fileUrl", inform.getFileUrl()).commit();
				shared.edit().putString("fileName", inform.getFileName()).commit();
				shared.edit().putString("receiverName", inform.getReceiverName()).commit();
				Intent intent = new Intent();
				intent.putExtra("activityName", "InformFragment");
				intent.setClass(getActivity(), InformDetail.class);
				getActivity().startActivity(intent);
				// Because the host activity is finished, this list is no longer open behind the
				// detail screen.
				getActivity().finish();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading on every resume picks up database changes made while this screen was hidden.
		fulsh();
	}

	public void fulsh() {

		informDB.open();
		collectList = informDB
				.getAllCollectInformBox(selfNum, 1, 1, 0);
		Log.i("collectList",
				collectList.size() + "SSSSSSSSSSSSS");
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), collectList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Runs only if the host activity forwards key events to it. It returns false in every case, so
	 * the key is reported as not consumed.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {// 确认按键为返回键
																			// 且类型为按下	
			getActivity().finish();
		}
		return false;
	
		}

	/**
	 * Reloads from the database rather than just redrawing, so rows removed by a delete disappear
	 * at the same time.
	 */
	public void setDeleteMode(boolean isDel) {
		isDelete = isDel;
		informDB.open();
		collectList = informDB
				.getAllCollectInformBox(selfNum, 1, 1, 0);
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), collectList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	class BackListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			getActivity().finish();
		}
	}

	/**
	 * Holds a row's child views, looked up once when the row is inflated and stored as the row's
	 * tag.
	 */
	public static class ItemViewCache {
		public ImageView delete, icon;
		public TextView informtitle, date;

	}

	public class TextImageAdapter extends BaseAdapter {
		private Context mContext;
		public ItemViewCache viewCache;
		List list;

		/**
		 * A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
		 */
		public TextImageAdapter(Context context, List list) {
			mContext = context;
			if (list != null) {
				this.list = list;
			} else {
				this.list = new ArrayList();
			}
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id is the row position, not the record's _id.
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			 // Declared final so the delete dialog acts on this row's record, even though
			 // viewCache is overwritten as other rows are drawn.
			 final Inform inform = (Inform) list.get(position);
			// A recycled row reuses its cached views, so findViewById runs only once per inflated
			// row.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.collectlist, null);
				viewCache = new ItemViewCache();
				viewCache.informtitle = (TextView) convertView
						.findViewById(R.id.informtitle);
				viewCache.date = (TextView) convertView.findViewById(R.id.date);
				viewCache.icon = (ImageView) convertView.findViewById(R.id.icon);
				viewCache.delete = (ImageView) convertView
						.findViewById(R.id.delete);
				convertView.setTag(viewCache);
			} else {
				viewCache = (ItemViewCache) convertView.getTag();
			}
			viewCache.informtitle.setText(inform.getTitle());
			viewCache.date.setText(inform.getDate());
			viewCache.icon.setImageResource(R.drawable.txicon1);
			// The delete icon is made visible and given a listener only in delete mode.
			if (isDelete) {
				viewCache.delete.setVisibility(View.VISIBLE);
				viewCache.delete.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Dialog dialog = new AlertDialog.Builder(
								getActivity()).setTitle("系统提示")
								.setMessage("确定要删除吗")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int whichButton) {
												
												informDB.open();
												// Removes the record by the user id and the record's
												// _id captured when this row was drawn.
												informDB.deleteInform(selfNum,
														inform.get_id());
												informDB.close();
												// Reloads the list with delete mode still on, so the
												// remaining rows keep their delete icons.
												setDeleteMode(true);
											}
										})
								.setNegativeButton("删除",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int whichButton) {
											}
										}).create();

						dialog.show();
					}
				});
			}
			return convertView;
		}

	}
}
