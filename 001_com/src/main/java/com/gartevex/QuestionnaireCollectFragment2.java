/*
 * Shows the current user's collected informs from InformDB in a list, with an optional delete
 * button on each row. onActivityCreated reads the user id from the "UserInfo" preferences, loads
 * the records and binds them through the inner TextImageAdapter. setDeleteMode and fulsh run the
 * same query again and swap in a fresh adapter. Tapping a row copies that record into the
 * "informfors" preferences, opens QuestionnaireDetail and finishes the host activity. Every
 * database access is wrapped in its own open/close pair.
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

public class QuestionnaireCollectFragment2 extends Fragment {
	/**
	 * Created in onActivityCreated, so setDeleteMode and fulsh must not be called before that has
	 * run.
	 */
	private InformDB informDB;

	public ListView listView;
	private List informList = new ArrayList();
	public TextImageAdapter adapter;
	/**
	 * Read by getView on every bind; true shows the delete icon and attaches the confirm-delete
	 * handler.
	 */
	public boolean isDelete = false;
	/**
	 * User id taken from "UserInfo", or an empty string if none is stored; it is passed unchanged
	 * to every query and delete.
	 */
	private String selfNum;
	private SharedPreferences sp;
	SharedPreferences shared;
	TextView create3;
	ImageView image;
	private TextView titlel;
	private TextView titler;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.questionnairecollect_fragment, container, false);
		// onActivityCreated uses listView, so it relies on this assignment having happened first.
		listView = (ListView) view.findViewById(R.id.questionlist);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);
		informDB = new InformDB(getActivity());

		sp = getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		selfNum = sp.getString("userid", "");
		new Data();
		informDB.open();
		// The same fixed arguments are repeated in setDeleteMode and fulsh, so all three loads
		// return the same selection.
		informList = informDB.getAllCollectInformBox(selfNum, 3, 1, 1);
		informDB.close();
		adapter = new TextImageAdapter(getActivity(),
				informList);
		listView.setAdapter(adapter);

		// 监听
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
									long arg3) {
				shared = getActivity().getSharedPreferences("informfors", Context.MODE_PRIVATE);

				// arg2 is the row position and indexes informList directly, because the adapter
				// was built on that same list.
				Inform infor = (Inform) informList.get(arg2);
				// Each value gets its own editor and synchronous commit; the inform id is stored
				// as text by appending an empty string.
				shared.edit().putInt("_id", infor.get_id()).commit();
				shared.edit().putString("content", infor.getContent()).commit();
				shared.edit().putString("title", infor.getTitle()).commit();
				shared.edit().putString("date", infor.getDate()).commit();
				shared.edit().putString("author", infor.getAuthor()).commit();
				shared.edit().putString("Reply", infor.getReply()).commit();
				shared.edit().putString("informid", infor.getInformId()+"").commit();
				shared.edit().putInt("isReply", infor.getIsReply()).commit();

				shared.edit().putInt("replyed", infor.getReplyed()).commit();
				shared.edit().putInt("isSend", infor.getIsSend()).commit();
				shared.edit().putString("fileUrl", infor.getFileUrl()).commit();
				shared.edit().putString("fileName", infor.getFileName()).commit();
				shared.edit().putString("receiverName", infor.getReceiverName()).commit();
				Intent intent = new Intent();
				intent.setClass(getActivity(), QuestionnaireDetail.class);
				getActivity().startActivity(intent);
				// The host activity is finished right after the launch, so it is removed from the
				// back stack.
				getActivity().finish();
			}
		});
	}

	public class TextImageAdapter extends BaseAdapter {
		private Context mContext;

		List list;
		ItemViewCache viewCache;

		public TextImageAdapter(Context context, List list) {
			mContext = context;
			// A null list falls back to an empty one, so getCount returns 0 instead of throwing.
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
			// Row ids are list positions, not database ids.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final Inform inform = (Inform) list.get(position);
			// Rows are inflated only when the ListView offers no recycled view; a recycled view
			// carries its ItemViewCache in the tag, which skips the findViewById calls.
			if(null == convertView){
				convertView = LayoutInflater.from(mContext).inflate(R.layout.collectlist, null);
				//缓存控件以存到Tag中
				viewCache = new ItemViewCache();
				viewCache.informtitle = (TextView) convertView.findViewById(R.id.informtitle);
				viewCache.date = (TextView) convertView.findViewById(R.id.date);
				viewCache.icon = (ImageView) convertView.findViewById(R.id.icon);
				viewCache.delete = (ImageView) convertView.findViewById(R.id.delete);
				//保存缓存
				convertView.setTag(viewCache);
			}else{
				//缓存中获取
				viewCache = (ItemViewCache) convertView.getTag();
			}

			viewCache.informtitle.setText(inform.getTitle());
			viewCache.date.setText(inform.getDate());
			viewCache.icon
					.setImageResource(R.drawable.txicon1);
			// The icon is shown and the handler attached only in delete mode; the handler deletes
			// the inform captured for this row.
			if (isDelete) {
				viewCache.delete.setVisibility(View.VISIBLE);
				viewCache.delete.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Dialog dialog = new AlertDialog.Builder(getActivity()).setTitle("\u7eef\u8364\u7cba\u93bb\u612e\u305a").setMessage("\u7ead\ue1bc\u757e\u7455\u4f78\u57b9\u95c4\u3085\u60a7")
								.setPositiveButton("\u7ead\ue1bc\u757e",new DialogInterface.OnClickListener(){

									@Override
									public void onClick(DialogInterface dialog,int whichButton){
										//将该信息从数据库删除，并刷新ListView
										informDB.open();
										// The record is deleted by user id and record id, then
										// setDeleteMode(true) reloads the list and keeps delete
										// mode on.
										informDB.deleteInform(selfNum, inform.get_id());
										informDB.close();
										setDeleteMode(true);

									}
								})
								.setNegativeButton("\u9359\u6828\u79f7",new DialogInterface.OnClickListener(){
									// The negative button does nothing beyond letting the dialog
									// close.
									@Override
									public void onClick(DialogInterface dialog,int whichButton){
									}
								}).create();
						dialog.show();
					}});
			}

			return convertView;
		}
	}
	/**
	 * Binds a brand-new adapter, so every visible row is rebuilt with the new isDelete value.
	 */
	public void setDeleteMode(boolean isDel) {
		isDelete = isDel;
		informDB.open();
		informList = informDB.getAllCollectInformBox(selfNum, 3, 1, 1);
		informDB.close();
		adapter = new TextImageAdapter(getActivity(),
				informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	/**
	 * Does the same reload as setDeleteMode but leaves isDelete unchanged; the log line records
	 * how many records came back.
	 */
	public void fulsh() {
		informDB.open();
		informList = informDB.getAllCollectInformBox(selfNum, 3, 1, 1);
		Log.i("collectList", informList.size() + "SSSSSSSSSSSSS");
		informDB.close();
		adapter = new TextImageAdapter(getActivity(),
				informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

	}

	//提高ListView 运行的效率
	public static class ItemViewCache{
		/**
		 * Per-row holder stored in the view tag; getView fills these four fields once for each
		 * inflated row.
		 */
		public TextView informtitle;
		public TextView date;
		public ImageView icon;
		public ImageView delete;
	}
}
