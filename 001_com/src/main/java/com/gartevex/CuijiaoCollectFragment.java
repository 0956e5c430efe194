/*
 * Lists the current user's collected informs from InformDB and opens one in InformDetail when it
 * is tapped. The database is opened and closed around each query or update. fulsh and
 * setDeleteMode reload the list and rebuild the adapter each time, so every change to the rows
 * goes through a fresh TextImageAdapter. A tap marks the inform through updateInform, copies its
 * fields into the "informfor" preferences for the detail screen, and finishes the host activity.
 * In delete mode each row shows a delete icon; confirming removes that inform and reloads the list
 * while staying in delete mode.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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

public class CuijiaoCollectFragment extends Fragment {

	private Button back;
	SharedPreferences shared;
	private SharedPreferences sp;
	// 标题，编辑，全部
	private TextView titlel, titler;
	RelativeLayout bianji, quanbu;
	ImageView image;
	private InformDB informDB;

	public ListView listView;
	public TextImageAdapter adapter;

	public String selfNum;

	/**
	 * Read by the item click handler by position; it must be the same list the current adapter was
	 * built from, which fulsh and setDeleteMode keep true by reassigning both together.
	 */
	private List collectList = new ArrayList();

	/**
	 * Read by getView when rows are bound; changing it has no visible effect until setDeleteMode
	 * rebuilds the adapter.
	 */
	public boolean isDelete = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group,
			Bundle savedInstanceState) {

		Log.i("onCreateView", "onCreateView");

		View view = inflater.inflate(R.layout.informcollect_fragment, group, false);
		// listView is set here and informDB in onActivityCreated, both before onResume, which
		// fulsh depends on.
		listView = (ListView) view.findViewById(R.id.informlist);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// 数据库
		informDB = new InformDB(getActivity());

		sp = getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

		selfNum = sp.getString("userid", "");

		new Data();

		// 数据
		informDB.open();
		collectList = informDB.getAllCollectInformBox(selfNum,
				4, 1, 0);
		informDB.close();

		adapter = new TextImageAdapter(getActivity(), collectList);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				shared = getActivity().getSharedPreferences("informfor",
						Context.MODE_PRIVATE);
				// The tapped inform is captured before fulsh replaces collectList, so its fields
				// below still come from the row that was tapped.
				final Inform inform = (Inform) collectList.get(position);

				informDB.open();
				informDB.updateInform(selfNum, inform.get_id() + "");
				informDB.close();

				fulsh();

				// Clears the previous inform's keys first so none of them carry over, then commits
				// each field separately; the informId is stored as a string.
				shared.edit().clear().commit();
				shared.edit().putInt("_id", inform.get_id()).commit();
				shared.edit().putString("informid", inform.getInformId() + "").commit();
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
				// Tags the intent so InformDetail can tell which screen opened it; the host
				// activity is then finished rather than left on the stack.
				intent.putExtra("activityName", "CuijiaoFragment");
				intent.setClass(getActivity(), InformDetail.class);
				getActivity().startActivity(intent);
				getActivity().finish();
			}
		});

	}

	@Override
	public void onResume() {
		super.onResume();
		fulsh();

	}

	/**
	 * Refetches the collected informs and sets a new adapter, which redraws every row with the
	 * current isDelete value.
	 */
	public void fulsh() {
		informDB.open();
		collectList = informDB.getAllCollectInformBox(selfNum,
				4, 1, 0);
		Log.i("collectList", collectList.size() + "SSSSSSSSSSSSS");
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), collectList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	public static class ItemViewCache {
		public TextView informtitle;
		public TextView date;
		public ImageView icon;
		public ImageView delete;
	}

	public class TextImageAdapter extends BaseAdapter {

		private Context mContext;
		List<Inform> list;

		public ItemViewCache viewCache;

		// 构造函数
		public TextImageAdapter(Context context, List list) {
			mContext = context;
			// A null query result becomes an empty list, so getCount returns 0 instead of
			// throwing.
			if (list != null) {
				this.list = list;
			} else {
				this.list = new ArrayList<Inform>();
			}
		}

		// 获得数据条数
		@Override
		public int getCount() {
			return list.size();
		}

		// 获得item对象
		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		// 获得item的id
		@Override
		public long getItemId(int position) {
			// Uses the position as the id, since the row's database _id is read straight from the
			// Inform when needed.
			return position;
		}

		// 构建一个ConvertView
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final Inform inform = (Inform) list.get(position);

			// Inflates the row once and stores its views in the tag; recycled rows reuse the
			// holder instead of calling findViewById again.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.collectlist,
						null);
				viewCache = new ItemViewCache();
				viewCache.informtitle = (TextView) convertView
						.findViewById(R.id.informtitle);
				viewCache.date = (TextView) convertView.findViewById(R.id.date);
				viewCache.icon = (ImageView) convertView.findViewById(R.id.icon);
				viewCache.delete = (ImageView) convertView.findViewById(R.id.delete);
				convertView.setTag(viewCache);
			} else {
				viewCache = (ItemViewCache) convertView.getTag();
			}

			viewCache.informtitle.setText(inform.getTitle());
			viewCache.date.setText(inform.getDate());
			viewCache.icon.setImageResource(R.drawable.txicon1);

			// Only when isDelete is true does the row show its delete icon and get a click
			// handler.
			if (isDelete) {
				viewCache.delete.setVisibility(View.VISIBLE);
				viewCache.delete.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Dialog dialog = new AlertDialog.Builder(getActivity())
								.setTitle("系统提示").setMessage("确定要删除吗")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {

												// Deletes by the user's number and the inform's _id,
												// then calls setDeleteMode(true) to reload the list
												// while staying in delete mode.
												informDB.open();
												informDB.deleteInform(selfNum,
														inform.get_id());
												informDB.close();

												setDeleteMode(true);
											}
										}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
											}
										}).create();
						dialog.show();

					}
				});

			}
			return convertView;
		}
	}

	/**
	 * Fragment has no key callback of its own, so this runs only when something calls it directly;
	 * it finishes the host on the first back press and always returns false.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			getActivity().finish();
		}

		return false;
	}

	class BackListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			getActivity().finish();
		}

	}

	/**
	 * Sets the flag before rebuilding the adapter, so the fresh rows are bound with the new mode.
	 */
	public void setDeleteMode(boolean flag) {
		isDelete = flag;
		informDB.open();
		collectList = informDB.getAllCollectInformBox(selfNum,
				4, 1, 0);
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), collectList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
}
