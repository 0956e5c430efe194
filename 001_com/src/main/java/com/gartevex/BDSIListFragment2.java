/*
 * Lists Inform records that InformDB returns for the stored user id with arguments 4 and 1, and
 * lets the user open, collect, uncollect or delete them. onActivityCreated loads the list and sets
 * the row click, which updates the record, reloads, copies its fields into the "informfors"
 * preferences and starts BDSIDetail before finishing the host activity. Every reload opens the
 * database, replaces informList, closes it, and binds a fresh TextImageAdapter instead of changing
 * the old one. The isDelete flag decides in getView whether a row's button deletes or toggles the
 * collect mark.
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

public class BDSIListFragment2 extends Fragment {

	public ListView listView;
	public TextImageAdapter adapter;
	TextView create3;
	private ImageView collect;
	private ImageView image;
	private SharedPreferences sp;
	private String selfNum;
	private int type;
	Data data;
	/**
	 * Shared by the row click handler and the adapter. Each reload assigns a new list here and
	 * hands the same reference to the new adapter, so a clicked position indexes the list that row
	 * was drawn from.
	 */
	private List informList = new ArrayList();
	public InformDB informDB;
	SharedPreferences shared;
	/**
	 * getView reads this only when a row is bound, so changing it has no visible effect until the
	 * adapter is rebuilt, as setDeleteMode does.
	 */
	public boolean isDelete = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.bdsilist_fragment, container, false);
		listView = (ListView) view.findViewById(R.id.bdsilist);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		informDB = new InformDB(getActivity());
		// Mode 0 is private mode. A missing "userid" gives an empty string, which is then passed
		// to every InformDB call.
		sp = getActivity().getSharedPreferences("UserInfo", 0);
		selfNum = sp.getString("userid", "");

		data = new Data();
		informDB.open();
		// The same arguments 4 and 1 are used by fulsh, setDeleteMode and both collect handlers,
		// so every reload shows the same set of records; change them together.
		informList = informDB.getAllInformBox(selfNum, 4, 1);
		informDB.close();

		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);

		type = sp.getInt("type", 3);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				shared = getActivity().getSharedPreferences("informfors", 0);
				// arg2 is the row position. The Inform object is kept from before the reload in
				// fulsh, so the fields saved below come from this object, not from the reloaded
				// record.
				Inform inform = (Inform) informList.get(arg2);

				// 查看详情
				informDB.open();
				// The id is passed as a string here, while deleteInform and updateCollect take it
				// unconverted.
				informDB.updateInform(selfNum, inform.get_id() + "");
				informDB.close();
				fulsh();
				// 数据 存入 SharedPreferences 保存较少 数据
				shared.edit().putInt("_id", inform.get_id()).commit();
				shared.edit().putString("content", inform.getContent())
						.commit(); // 保存 通知 内容
				shared.edit().putString("title", inform.getTitle()).commit(); // 保存 通知 标题
				shared.edit().putString("date", inform.getDate()).commit(); // 保存 通知 日期
				shared.edit().putString("author", inform.getAuthor()).commit();
				shared.edit().putString("Reply", inform.getReply()).commit(); // 保存 回复
				shared.edit()
						.putString("informid", inform.getInformId() + "")
						.commit(); // 保存informid
				shared.edit().putInt("isReply", inform.getIsReply()).commit();
				shared.edit().putInt("replyed", inform.getReplyed()).commit();
				shared.edit().putInt("isSend", inform.getIsSend())
						.commit();
				shared.edit().putString("fileUrl", inform.getFileUrl()).commit();// 保存 文件 网络 地址
				shared.edit().putString("fileName", inform.getFileName())
						.commit(); // 保存文件名称
				shared.edit().putString("receiverName", inform.getReceiverName())
						.commit(); // 保存接收人名称
				Intent intent = new Intent();
				intent.setClass(getActivity(), BDSIDetail.class);
				getActivity().startActivity(intent);
				// Finishing the host activity removes it from the back stack, so leaving the
				// detail screen does not come back to this list.
				getActivity().finish();
			}

		});

	}

	/**
	 * Holds the row views found once per inflated row and stored in the row's tag, so recycled
	 * rows skip findViewById.
	 */
	public static class ItemViewCache {
		public TextView informtitle;
		public TextView date;
		public TextView time;
		public ImageView collect;
		public ImageView collecting;
		public ImageView icon;
		public ImageView icons;
		public TextView collecttext;
	}

	/**
	 * A null list becomes an empty one, so getCount returns 0 instead of throwing.
	 */
	private class TextImageAdapter extends BaseAdapter {
		private Context mContext;
		Data da = new Data();
		List list;

		public TextImageAdapter(Context c, List list) {
			mContext = c;
			if (list != null) {
				this.list = list;
			} else {
				this.list = new ArrayList();
			}

		}

		public int getCount() {
			return list.size();
		}

		public Object getItem(int position) {
			return list.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Shared across getView calls; each call sets it from a new inflate or from the recycled
		 * view's tag before using it.
		 */
		ItemViewCache viewCache;

		public View getView(int index, View view, ViewGroup arg2) {
			informDB.open();
			// final so the click listeners below act on the record this row was bound to.
			final Inform inform = (Inform) list.get(index);
			informDB.close();

			if (view == null) {
				view = LayoutInflater.from(mContext).inflate(
						R.layout.informlistview, null);
				viewCache = new ItemViewCache();

				viewCache.informtitle = (TextView) view
						.findViewById(R.id.informtitle);
				viewCache.date = (TextView) view.findViewById(R.id.date);
				viewCache.time = (TextView) view.findViewById(R.id.time);
				viewCache.icon = (ImageView) view.findViewById(R.id.icon);
				viewCache.icons = (ImageView) view.findViewById(R.id.icons);
				viewCache.collect = (ImageView) view
						.findViewById(R.id.collect);
				viewCache.collecting = (ImageView) view
						.findViewById(R.id.collects);
				view.setTag(viewCache);
			} else {
				viewCache = (ItemViewCache) view.getTag();
			}
			viewCache.informtitle.setText(inform.getTitle());
			viewCache.date.setText(inform.getDate());
			// Shows the numeric isReply value as text, for example 0 becomes "0".
			viewCache.time.setText(inform.getIsReply() + "");
			
			// The collect button's listener is replaced on every bind, so a recycled row always
			// gets the action of the current mode.
			if (isDelete) {
				viewCache.collect
						.setImageResource(R.drawable.delete_btn);
				viewCache.collect.setOnClickListener(new View.OnClickListener() {

					public void onClick(View arg0) {
						Dialog dialog = new AlertDialog.Builder(
								BDSIListFragment2.this.getActivity())
								// 标题
								.setTitle("系统提示")
								// 信息
								.setMessage("确定要删除吗")
								// 正面按钮
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {

											public void onClick(
													DialogInterface arg0,
													int arg1) {
												informDB.open();
												informDB.deleteInform(selfNum,inform.get_id());
												informDB.close();
												// Passing true keeps delete mode on while the reload
												// drops the deleted row from the list.
												setDeleteMode(true);
											}

										})
								// 反面按钮
								.setNegativeButton("取消",
										new DialogInterface.OnClickListener() {

											public void onClick(
													DialogInterface arg0,
													int arg1) {
											}
										}).create();
						dialog.show();
					}

				});
			} else {
			int biaoji = inform.getBiaoji();

			int read = inform.getRead();
			

			// Only 0 and 1 are handled; any other value leaves the visibility the recycled view
			// already had. The same holds for biaoji and the collect image below.
			if (read == 1) {
				viewCache.icon.setVisibility(View.INVISIBLE);
			}
			if (read == 0) {
				viewCache.icon.setVisibility(View.VISIBLE);
			}
			if (biaoji == 1) {
				viewCache.collect
						.setImageResource(R.drawable.tzsced);
			}
			if (biaoji == 0) {
				viewCache.collect
						.setImageResource(R.drawable.tzsc);
			}
			viewCache.collect.setOnClickListener(new View.OnClickListener() {

				public void onClick(View arg0) {
					// Read when the button is tapped, not when the row is bound. Values other than
					// 0 or 1 show no dialog.
					int biaojis = inform.getBiaoji();
					if (biaojis == 0) {
						Dialog dialog = new AlertDialog.Builder(
								BDSIListFragment2.this.getActivity())
								// 标题
								.setTitle("系统提示")
								// 信息
								.setMessage("确定要收藏吗")
								// 正面按钮
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {

											public void onClick(
													DialogInterface arg0,
													int arg1) {
												informDB.open();
												informDB.updateCollect(
														selfNum,
														inform.get_id(), 1);
												informDB.close();
												// The success dialog is built before the reload but
												// shown after the new adapter is in place.
												Dialog dialog = new AlertDialog.Builder(
														BDSIListFragment2.this
																.getActivity())
														// 标题
														.setTitle("系统提示")
														// 信息
														.setMessage("收藏成功")
														// 正面按钮
														.setPositiveButton(
																"确定",
																new DialogInterface.OnClickListener() {

																	public void onClick(
																			DialogInterface arg0,
																			int arg1) {
																	}

																}).create();
												informDB.open();
												informList = informDB
														.getAllInformBox(
																selfNum, 4, 1);
												informDB.close();
												// A new adapter over the reloaded list redraws the
												// row with its new collect image.
												adapter = new TextImageAdapter(
														getActivity(),
														informList);
												listView.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												dialog.show();
											}

										})
								// 反面按钮
								.setNegativeButton("取消",
										new DialogInterface.OnClickListener() {

											public void onClick(
													DialogInterface arg0,
													int arg1) {
											}
										}).create();
						dialog.show();
					}
					if (biaojis == 1) {
						Dialog dialog = new AlertDialog.Builder(
								BDSIListFragment2.this.getActivity())
								// 标题
								.setTitle("系统提示")
								// 信息
								.setMessage("确定要取消收藏吗")
								// 正面按钮
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {

											public void onClick(
													DialogInterface arg0,
													int arg1) {
												informDB.open();
												informDB.updateCollect(
														selfNum,
														inform.get_id(), 0);
												informDB.close();
												// Mirrors the collect branch with value 0: update,
												// build the notice, reload, rebind, then show.
												Dialog dialog = new AlertDialog.Builder(
														BDSIListFragment2.this
																.getActivity())
														// 标题
														.setTitle("系统提示")
														// 信息
														.setMessage("你已经取消收藏")
														// 正面按钮
														.setPositiveButton(
																"确定",
																new DialogInterface.OnClickListener() {

																	public void onClick(
																			DialogInterface arg0,
																			int arg1) {
																	}

																}).create();
												informDB.open();
												informList = informDB
														.getAllInformBox(
																selfNum, 4, 1);
												informDB.close();
												adapter = new TextImageAdapter(
														getActivity(),
														informList);
												listView.setAdapter(adapter);
												adapter.notifyDataSetChanged();
												dialog.show();
											}

										})
								// 反面按钮
								.setNegativeButton("取消",
										new DialogInterface.OnClickListener() {

											public void onClick(
													DialogInterface arg0,
													int arg1) {
											}
										}).create();
						dialog.show();
					}
				}

			});
			}
			return view;
		}

	}

	/**
	 * Same reload steps as the collect handlers, plus a log of the new list size.
	 */
	public void fulsh() {
		informDB.open();
		informList = informDB.getAllInformBox(selfNum, 4, 1);
		Log.i("collectList", informList.size() + "SSSSSSSSSSSSS");
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Stores the flag first, then rebuilds the adapter so every row is bound again under the new
	 * mode.
	 */
	public void setDeleteMode(boolean isDel) {
		isDelete = isDel;
		informDB.open();
		informList = informDB.getAllInformBox(selfNum, 4, 1);
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	@Override
	public void onResume() {
		super.onResume();
		// A new InformDB is created with the current activity. onResume follows onActivityCreated,
		// so on first display the list is queried twice.
		informDB = new InformDB(getActivity());
		Log.i("onResume", "onResume");
		fulsh();
	}

}
