/*
 * Shows the stored user's records loaded from InformDB with getAllInformBox(selfNum, 3, 1) and
 * lets the user open, delete or collect them. Every reload follows the same steps: open the
 * database, read, close, build a new TextImageAdapter on the fresh list and set it on the
 * ListView. Tapping a row calls updateInform for it, copies its fields into the "informfors"
 * preferences, starts QuestionnaireDetail and finishes the host activity. Each row's button
 * deletes the record when isDelete is set through setDeleteMode, and otherwise switches its
 * collect flag; both ask for confirmation first. onActivityCreated must run before fulsh or
 * setDeleteMode, because it creates informDB and reads selfNum.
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

public class QuestionnaireListFragment2 extends Fragment {

	public ListView listView;
	TextView create3;
	Data data;
	private InformDB informDB;
	public TextImageAdapter adapter;
	SharedPreferences shared;
	private SharedPreferences sp;
	private String selfNum;
	/**
	 * The click handler reads this list by position, so it must be the list the adapter shows;
	 * every reload assigns both together to keep them in step.
	 */
	private List informList = new ArrayList();
	private int type;
	private ImageView image;
	private ImageView  collect;
	/**
	 * getView reads this only when a row is bound, so a change takes effect only after the adapter
	 * is rebuilt, as setDeleteMode does.
	 */
	public boolean isDelete = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.questionnairelist_fragment,
				container, false);

		// The ListView is captured here because onActivityCreated, which runs later, sets the
		// adapter on it.
		listView = (ListView) view.findViewById(R.id.questionlist);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// informDB is created here rather than in onCreateView, and onResume, which comes after
		// onActivityCreated in the fragment lifecycle, relies on it through fulsh.
		informDB = new InformDB(getActivity());
		sp = getActivity().getSharedPreferences("UserInfo", 0);
		// With no "userid" stored, selfNum falls back to an empty string, which is then passed
		// into every query.
		selfNum = sp.getString("userid", "");
		data = new Data();
		informDB.open();
		// The same arguments (selfNum, 3, 1) are repeated in fulsh, setDeleteMode and both collect
		// handlers, so changing the selection means changing all five calls.
		informList = informDB.getAllInformBox(selfNum, 3, 1);
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		type = sp.getInt("type", 3);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			ImageView collect;
			ImageView icon;

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				shared = getActivity().getSharedPreferences("informfors",
						Context.MODE_PRIVATE);
				// arg2 is the clicked row's position and indexes informList, which holds the list
				// the adapter is currently showing.
				Inform inform = (Inform) informList.get(arg2);
				informDB.open();
				// The record's _id is turned into a String by concatenating it with an empty
				// string.
				informDB.updateInform(selfNum, inform.get_id() + "");
				informDB.close();
				// fulsh replaces informList and the adapter, but the inform reference taken above
				// still points to the clicked record, so the writes below use its values.
				fulsh();
				// Each key gets its own editor and a synchronous commit, so all values are stored
				// before startActivity runs.
				shared.edit().putInt("_id", inform.get_id()).commit();
				shared.edit().putString("content", inform.getContent())
						.commit();
				shared.edit().putString("title", inform.getTitle()).commit();
				shared.edit().putString("date", inform.getDate()).commit();
				shared.edit().putString("author", inform.getAuthor()).commit();
				shared.edit().putString("Reply", inform.getReply()).commit();
				shared.edit().putString("informid", inform.getInformId() + "")
						.commit();
				shared.edit().putInt("isReply", inform.getIsReply()).commit();
				shared.edit().putInt("replyed", inform.getReplyed()).commit();
				shared.edit().putInt("isSend", inform.getIsSend()).commit();

				shared.edit().putString("fileUrl", inform.getFileUrl())
						.commit();
				shared.edit().putString("fileName", inform.getFileName())
						.commit();
				shared.edit()
						.putString("receiverName", inform.getReceiverName())
						.commit();
				Intent intent = new Intent();
				intent.setClass(getActivity(), QuestionnaireDetail.class);
				getActivity().startActivity(intent);
				// Finishing the host activity takes it off the back stack.
				getActivity().finish();
			}
		});
	}
	@Override
	public void onResume() {
		super.onResume();
		// Reloading on every resume makes changes made on other screens show up when the user
		// returns.
		fulsh();
	}

	/**
	 * Builds a new adapter instead of changing the old one's data, so any row views and listeners
	 * from the previous adapter are discarded.
	 */
	public void fulsh(){
		informDB.open();
		informList=informDB.getAllInformBox(selfNum, 3,1);
		informDB.close();
		adapter=new TextImageAdapter(getActivity(),informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	/**
	 * Stores the mode and then reloads, so every visible row is bound again; for example,
	 * setDeleteMode(true) makes each row's collect view show delete_btn.
	 */
	public void setDeleteMode(boolean isDel) {
		isDelete = isDel;
		informDB.open();
		informList = informDB.getAllInformBox(selfNum,3, 1);
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	/**
	 * collecttext and collecting are static, so all rows share one slot, and each newly inflated
	 * row overwrites collecting with its own view.
	 */
	public static class ItemViewCache { // 自己构建一个用来保存当前ListView 中每个Item
										// View中间控件的对象
		public TextView informtitle;
		public TextView date;
		public ImageView icon;
		public ImageView icons;
		public ImageView collect;
		public static TextView collecttext;
		public static ImageView collecting;

	}

	private class TextImageAdapter extends BaseAdapter { // ListView
															// Adapter扩展

		private Context mContext;
		List list;
		/**
		 * A null list is replaced with an empty one, so getCount returns 0 instead of failing.
		 */
		public TextImageAdapter(Context context, List list2) {

			mContext = context;
			if (list2 != null) {
				list = list2;
			} else {
				list = new ArrayList();
			}

		}

		public int getCount() {
			return list.size();
		}

		public Object getItem(int position) {
			return list.get(position);
		}

		/**
		 * The row position is used as the id, so ids are only stable until the list is reloaded.
		 */
		public long getItemId(int position) {
			return position;
		}

		/**
		 * This one field is reused by every getView call and holds the cache of the row bound most
		 * recently.
		 */
		ItemViewCache viewCache;
		Data da = new Data();

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			informDB.open();
			final Inform inform = (Inform) list.get(position);
			informDB.close();
			// A recycled row keeps its ItemViewCache in its tag, so its views are looked up only
			// once, when it is inflated.
			if (convertView == null) { // 如果当前Item 没有可以重用的Cache ，就new 一个
										// 然后将其每个中间值都保存起来，供后面的Item来重用
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.informlistview, null);
				viewCache = new ItemViewCache();

				viewCache.informtitle = (TextView) convertView
						.findViewById(R.id.informtitle);
				viewCache.date = (TextView) convertView.findViewById(R.id.date);
				viewCache.icon = (ImageView) convertView.findViewById(R.id.icon);
				viewCache.icons = (ImageView) convertView.findViewById(R.id.icons);
				viewCache.collect = (ImageView) convertView.findViewById(R.id.collect);
				viewCache.collecting = (ImageView) convertView.findViewById(R.id.collects);
				convertView.setTag(viewCache);

				// 将保存值后的viewCache保存到convertView中

			} else {
				viewCache = (ItemViewCache) convertView.getTag(); // 如果当前有Cache就直接重用

			}

			viewCache.informtitle.setText(inform.getTitle()); // 通知标题
			viewCache.date.setText(inform.getDate()); // 通知对应的日期
			// The mode decides what the collect view does, and its click listener is set again on
			// every bind because recycled rows keep the listener from their earlier position.
			if (isDelete) {
				viewCache.collect.setImageResource(R.drawable.delete_btn);
				viewCache.collect.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Dialog dialog = new AlertDialog.Builder(getActivity())
								.setTitle("系统提示").setMessage("确定要删除吗")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int whichButton) {
												informDB.open();
												// Deletes by user id and record _id;
												// setDeleteMode(true) then reloads the list while
												// staying in delete mode.
												informDB.deleteInform(
														selfNum,
														inform.get_id());
												informDB.close();
												setDeleteMode(true);
											}
										})
								.setNegativeButton("取消",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int whichButton) {

											}
										}).create();
						dialog.show();
					}
				});
			} else {
				// Only the values 0 and 1 are handled; for any other value a recycled row keeps
				// the icon visibility and image it had from its earlier position.
				int biaoji = inform.getBiaoji();
				int read = inform.getRead();
				if (read == 1) {
					viewCache.icon.setVisibility(View.INVISIBLE);
				}
				if (read == 0) {
					viewCache.icon.setVisibility(View.VISIBLE);
				}
				if (biaoji == 1) {
					viewCache.collect.setImageResource(R.drawable.tzsced);
				}
				if (biaoji == 0) {
					viewCache.collect.setImageResource(R.drawable.tzsc);
				}
				viewCache.collect.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// The flag is read again at click time from the captured record, which
						// holds the value from the last reload because each change reloads the
						// list.
						int biaojis = inform.getBiaoji();

						if (biaojis == 0) {
							Dialog dialog = new AlertDialog.Builder(
									getActivity()).setTitle("系统提示")
									.setMessage("确定要收藏吗")
									.setPositiveButton("确定",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int whichButton) {
													informDB.open();
													// Sets the collect flag to 1, then repeats the steps
													// of fulsh inline, and shows the success dialog only
													// after the new adapter is in place.
													informDB.updateCollect(
															selfNum,
															inform.get_id(), 1);
													informDB.close();
													Dialog dialog1 = new AlertDialog.Builder(
															getActivity())
															.setTitle("系统提示")
															.setMessage("收藏成功")
															.setPositiveButton(
																	"确定",
																	new DialogInterface.OnClickListener() {
																		public void onClick(
																				DialogInterface dialog,
																				int whichButton) {
																		}
																	})
															.create();
													informDB.open();
													informList = informDB
															.getAllInformBox(
																	selfNum, 3,
																	1);
													informDB.close();
													adapter = new TextImageAdapter(
															getActivity(),
															informList);
													listView.setAdapter(adapter);
													adapter.notifyDataSetChanged();
													dialog1.show();
												}
											})
									.setNegativeButton("取消",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int whichButton) {

												}
											}).create();
							dialog.show();
						}
						if (biaojis == 1) {
							Dialog dialog = new AlertDialog.Builder(
									getActivity()).setTitle("系统提示")
									.setMessage("确定要取消收藏吗")
									.setPositiveButton("确定",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int whichButton) {
													informDB.open();
													// Sets the collect flag back to 0, then reloads the
													// same way as the collect path before showing the
													// confirmation.
													informDB.updateCollect(
															selfNum,
															inform.get_id(), 0);
													informDB.close();
													Dialog dialog1 = new AlertDialog.Builder(
															getActivity())
															.setTitle("系统提示")
															.setMessage("你已经取消收藏")
															.setPositiveButton(
																	"确定",
																	new DialogInterface.OnClickListener() {
																		public void onClick(
																				DialogInterface dialog,
																				int whichButton) {
																		}
																	})
															.create();
													informDB.open();
													informList = informDB
															.getAllInformBox(
																	selfNum, 3,
																	1);
													informDB.close();
													adapter = new TextImageAdapter(
															getActivity(),
															informList);
													listView.setAdapter(adapter);
													adapter.notifyDataSetChanged();
													dialog1.show();
												}
											})
									.setNegativeButton("取消",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int whichButton) {

												}
											}).create();
							dialog.show();
						}
					}
				});

			}
			return convertView;
		}
	}
}
