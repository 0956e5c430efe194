/*
 * Shows the signed-in user's stored messages from InformDB in a list, and lets the user open,
 * bookmark or delete each item. The user id is read from the "UserInfo" preferences, and every
 * refresh queries getAllInformBox with that id and fixed arguments, then builds a new
 * TextImageAdapter. Tapping a row copies the item's fields into the "informfors" preferences and
 * starts QuestionnaireDetail. The adapter's per-row dialogs write changes to InformDB and then
 * reload the list. The boolean isDelete decides whether a row's button deletes the item or toggles
 * its bookmark.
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

public class QuestionnaireListFragment extends Fragment{
	private ImageView collect;
	TextView create3;
	private ImageView image;
	public ListView listView;
	SharedPreferences shared;
	private SharedPreferences sp;
	public InformDB informDB;
	private String selfNum;
	public TextImageAdapter adapter;
	Data data;
	/**
	 * Holds the rows currently shown, and every reload replaces it, so an item-click position
	 * always indexes the same list the current adapter was built from.
	 */
	private List informList = new ArrayList();
	private int type;
	/**
	 * Read by the adapter on each getView call, so it only takes effect once the adapter is
	 * rebuilt, as setDeleteMode does.
	 */
	public boolean isDelete = false;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.questionnairelist_fragment, container, false);
		listView = (ListView) view.findViewById(R.id.questionlist);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	
		// Everything here needs the activity, so it runs after onCreateView has set listView;
		// informDB must exist before fulsh or the adapter touch it.
		informDB = new InformDB(getActivity());
		sp = getActivity().getSharedPreferences("UserInfo", 0);
		selfNum = sp.getString("userid", "");
		data = new Data();
		informDB.open();
		informList = informDB.getAllInformBox(selfNum, 3, 0);
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		type = sp.getInt("type", 3);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			ImageView collect;
			ImageView icon;

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				shared = getActivity().getSharedPreferences("informfors", 0);
				// arg2 is the clicked row's position in informList.
				Inform inform = (Inform) informList.get(arg2);
				informDB.open();
				// The stored record is updated before the list is reloaded, so the refreshed rows
				// reflect the change.
				informDB.updateInform(selfNum, inform.get_id() + "");
				informDB.close();
				fulsh();
				// Each value is committed in its own edit, one commit per field, before the detail
				// screen is started, so QuestionnaireDetail can read them back from "informfors".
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
				// Finishing the host activity removes this list from the back stack after the
				// detail screen is started.
				getActivity().finish();
			}
		});
		
	}
	@Override
	public void onResume() {
		super.onResume();
		// A fresh InformDB is created on every resume before fulsh opens it.
		informDB = new InformDB(getActivity());
		Log.i("onResume", "onResume");
		fulsh();
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// collecting is static and holds a row's view, so clearing it drops that reference when
		// this fragment's views are destroyed.
		ItemViewCache.collecting = null;
	}
	/**
	 * Reloads the rows from the database and swaps in a new adapter instead of updating the old
	 * one.
	 */
	public void fulsh() {
		informDB.open();
		informList = informDB.getAllInformBox(selfNum, 3, 0);
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	/**
	 * Same reload as fulsh, but first stores the mode, so the new adapter draws every row in
	 * delete or bookmark mode.
	 */
	public void setDeleteMode(boolean isDel) {
		isDelete = isDel;
			informDB.open();
			informList = informDB.getAllInformBox(selfNum, 3, 0);
			informDB.close();
			adapter = new TextImageAdapter(getActivity(), informList);
			listView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
	}
	/**
	 * Draws one row per Inform, and reuses recycled row views through an ItemViewCache stored as
	 * the view tag.
	 */
	private class TextImageAdapter extends BaseAdapter {
		Data da = new Data();
		private Context mContext;
		List list;
		ItemViewCache viewCache;

		/**
		 * A null list becomes an empty one, so getCount returns 0 instead of failing.
		 */
		public TextImageAdapter(Context context, List list) {
			mContext = context;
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
			// The row id is just its position, because no stable id is taken from the Inform.
			return position;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			informDB.open();
			final Inform inform = (Inform) list.get(position);
			informDB.close();
			// New rows inflate the layout and cache their child views, and recycled rows reuse the
			// cached views from the tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.informlistview, null);
				viewCache = new ItemViewCache();
				viewCache.informtitle = (TextView) convertView
						.findViewById(R.id.informtitle);
				viewCache.date = (TextView) convertView.findViewById(R.id.date);
				viewCache.icon = (ImageView) convertView.findViewById(R.id.icon);
				viewCache.icons = (ImageView) convertView
						.findViewById(R.id.icons);
				viewCache.collect = (ImageView) convertView
				.findViewById(R.id.collect);
				// Overwritten by each newly inflated row, so it refers to the most recently
				// created row's view.
				ItemViewCache.collecting = (ImageView) convertView.findViewById(R.id.collects);
				convertView.setTag(viewCache);
			} else {
				viewCache = (ItemViewCache) convertView.getTag();
			}
			viewCache.informtitle.setText(inform.getTitle());
			viewCache.date.setText(inform.getDate());
			
			/**
			 * 删除按钮处理 数据和界面跟新
			 */
			if(isDelete == true) {
				// In delete mode the button shows the delete image, and the read icon's visibility
				// is left as the recycled view had it.
				viewCache.collect.setImageResource(R.drawable.delete_btn);
			viewCache.collect.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Dialog dialog = new AlertDialog.Builder(getActivity())
					.setTitle("系统提示")
					.setMessage("确定要删除吗").setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int whichButton) {
									informDB.open();
									informDB.deleteInform(selfNum, inform.get_id());
									informDB.close();
									// Reloads with delete mode still on, so the remaining rows
									// keep their delete buttons.
									setDeleteMode(true);
								}
							}).setNegativeButton("取消", // 设置取消按钮
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {

								}
							}).create();
					dialog.show();
					
				}
			});
			}
			/**
			 * 收藏 改变收藏图标处理 数据和界面 刷新
			 */
			else {
				// Both flags are expected to be 0 or 1; any other value leaves the recycled view's
				// previous icon state in place.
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

				// A new listener replaces any earlier one on a recycled view, so the click always
				// acts on this row's inform.
				viewCache.collect.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The flag is read again at click time, so 0 leads to the bookmark prompt
						// and 1 to the remove prompt.
						int biaojis = inform.getBiaoji();
						if (biaojis == 0) {
							Dialog dialog = new AlertDialog.Builder(
									getActivity())
									.setTitle("系统提示")
									.setMessage("确定要收藏吗")
									.setPositiveButton(
											"确定",
											new DialogInterface.OnClickListener() {
												@Override
												public void onClick(
														DialogInterface dialog,
														int whichButton) {
													// Sets the bookmark flag to 1 for this record, then
													// reloads the list so the row shows the other image.
													informDB.open();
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
																		@Override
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
																	0);
													informDB.close();
													adapter = new TextImageAdapter(
															getActivity(),
															informList);
													listView.setAdapter(adapter);
													adapter.notifyDataSetChanged();
													// The result dialog is shown after the list has been
													// rebuilt.
													dialog1.show();
													
												}
											}).setNegativeButton("取消", // 设置取消按钮
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int whichButton) {

												}
											}).create();
							dialog.show();
						}
						// Mirror of the branch above: on confirm the flag is written as 0, the
						// list is reloaded and a result dialog is shown.
						if (biaojis == 1) {
							Dialog dialog = new AlertDialog.Builder(
									getActivity())
									.setTitle("系统提示")
									.setMessage("确定要取消收藏吗")
									.setPositiveButton(
											"确定",
											new DialogInterface.OnClickListener() {
												@Override
												public void onClick(
														DialogInterface dialog,
														int whichButton) {
													informDB.open();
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
																		@Override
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
																	0);
													informDB.close();
													adapter = new TextImageAdapter(
															getActivity(),
															informList);
													listView.setAdapter(adapter);
													adapter.notifyDataSetChanged();
													dialog1.show();
												}
											}).setNegativeButton("取消", // 设置取消按钮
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

			// The same view is returned whether it was inflated or recycled, with its texts,
			// images and listener set for this position.
			return convertView;
		}
	}

	/**
	 * Holds one row's child views so recycled rows skip findViewById; the static fields are shared
	 * by all rows, not per row.
	 */
	public static class ItemViewCache {
		public TextView informtitle;
		public TextView date;
		public ImageView icon;
		public ImageView icons;
		public ImageView collect;
		public static TextView collecttext;
		public static ImageView collecting;
	}
}
