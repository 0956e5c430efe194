/*
 * Lists the current user's informs from InformDB in a ListView and lets the user open, collect,
 * uncollect or delete them. Every reload follows the same pattern: open the DB, call
 * getAllInformBox(selfNum, 1, 0), close the DB, then set a new TextImageAdapter on the list.
 * Tapping a row marks it in the DB, copies its fields into the "informfor" preferences, starts
 * InformDetail and finishes the activity. The row's collect icon opens confirm dialogs; while
 * isDelete is true it deletes the inform instead. informDB is created in onCreateView and selfNum
 * is set in onActivityCreated, so both must have run before fulsh or setDeleteMode is called.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartevex.client.Inform;
import com.gartevex.client.InformDB;

import java.util.ArrayList;
import java.util.List;

public class InformListFragment extends Fragment {
	/**
	 * Created in onCreateView; each caller opens it just before one query or update and closes it
	 * right after.
	 */
	public InformDB informDB;
	/**
	 * Replaced on each reload, and the same reference is handed to the adapter, so the click
	 * handler's position index matches the row shown.
	 */
	public List informList = new ArrayList<Inform>();
	private TextView titlel, titler;
	private RelativeLayout layout1, layout2, layout3;
	private String selfNum;
	private Button create, delete, back;
	public ListView listView;
	public TextImageAdapter adapter;
	private SharedPreferences sp;
	private int type;
	private int isSend = 0;
	private ImageView collect, image;
	public int types = 0;
	SharedPreferences shared;
	Data data;
	/**
	 * Read by getView only at bind time, so a change takes effect only through setDeleteMode,
	 * which rebuilds the adapter.
	 */
	public boolean isDelete = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		View view = inflater.inflate(R.layout.informlist_fragment, container, false);

		listView = (ListView) view.findViewById(R.id.informlist);
		// Must exist before onActivityCreated and onResume, which both use it.
		informDB = new InformDB(getActivity());

		return view;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		sp = getActivity().getSharedPreferences("UserInfo", 0);
		// selfNum keys every DB call in this class: loads, updates and deletes.
		selfNum = sp.getString("userid", "");
		data = new Data();
		informDB.open();
		// onResume later calls fulsh, so on first show the list is loaded twice.
		informList = informDB.getAllInformBox(selfNum, 1, 0);
		informDB.close();

		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		type = sp.getInt("type", 3);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// These preferences carry the tapped inform's fields to the next screen.
				shared = getActivity().getSharedPreferences("informfor", 0);
				// arg2 is the row position, which indexes the same list the adapter was built
				// from.
				Inform inform = (Inform) informList.get(arg2);
				informDB.open();
				// Marks the record for this user by its _id; fulsh then reloads the list from the
				// DB.
				informDB.updateInform(selfNum, String.valueOf(inform.get_id()));
				informDB.close();
				fulsh();
				// Each put uses its own editor and a synchronous commit, so all values are stored
				// before startActivity runs.
				shared.edit().putInt("_id", inform.get_id()).commit();
				shared.edit().putString("content", inform.getContent()).commit();
				shared.edit().putString("title", inform.getTitle()).commit();
				shared.edit().putString("date", inform.getDate()).commit();
				shared.edit().putString("author", inform.getAuthor()).commit();
				shared.edit().putString("informid", String.valueOf(inform.getInformId())).commit();

				shared.edit().putString("Reply", inform.getReply()).commit();

				shared.edit().putInt("isReply", inform.getIsReply()).commit();
				shared.edit().putInt("replyed", inform.getReplyed()).commit();
				shared.edit().putInt("isSend", inform.getIsSend()).commit();

				shared.edit().putString("fileUrl", inform.getFileUrl()).commit();
				shared.edit().putString("fileName", inform.getFileName()).commit();
				shared.edit().putString("receiverName", inform.getReceiverName()).commit();
				Intent intent = new Intent();
				intent.putExtra("activityName", "InformFragment");
				intent.setClass(getActivity(), InformDetail.class);
				getActivity().startActivity(intent);
				// Finishing removes this activity from the back stack after InformDetail is
				// launched.
				getActivity().finish();

			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every resume so DB changes made on other screens appear.
		fulsh();
	}

	/**
	 * Replaces both the list and the adapter rather than mutating the old list; setAdapter makes
	 * the ListView rebind all rows.
	 */
	public void fulsh() {
		informDB.open();
		informList = informDB.getAllInformBox(selfNum, 1, 0);
		Log.i("collectList", String.valueOf(informList.size()) + "SSSSSSSSSSSSS");
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	@SuppressWarnings("unchecked")
	public void setDeleteMode(boolean isDel) {
		isDelete = isDel;
		informDB.open();
		informList = informDB.getAllInformBox(selfNum, 1, 0);
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Binds one Inform per row: title, date, an icon shown only when read is 0, and a button that
	 * collects or deletes.
	 */
	public class TextImageAdapter extends BaseAdapter {
		List list;
		ItemViewCache viewCache;
		Data da = new Data();
		private Context mContext;

		public TextImageAdapter(Context context, List informList) {
			this.mContext = context;
			// A null list becomes an empty one, so getCount returns 0 instead of throwing.
			if (informList != null)
				this.list = informList;
			else
				this.list = new ArrayList();
		}

		public int getCount() {
			return list.size();
		}

		public Object getItem(int position) {
			return list.get(position);
		}

		/**
		 * The position is used as the id, so ids are not stable across reloads.
		 */
		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			final Inform inform = (Inform) list.get(position);
			// Captured so the delete dialog can show the row's position.
			final int selectid = position;
			// Recycles views: a new row is inflated and its children cached in the tag, and a
			// reused row reads the cache back.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.informlistview, null);
				viewCache = new ItemViewCache();
				viewCache.informtitle = (TextView) convertView.findViewById(R.id.informtitle);
				viewCache.date = (TextView) convertView.findViewById(R.id.date);
				viewCache.icon = (ImageView) convertView.findViewById(R.id.icon);
				viewCache.icons = (ImageView) convertView.findViewById(R.id.icons);
				viewCache.collect = (ImageView) convertView.findViewById(R.id.collect);
				viewCache.collecting = (ImageView) convertView.findViewById(R.id.collects);
				convertView.setTag(viewCache);
			} else {
				viewCache = (ItemViewCache) convertView.getTag();
			}

			viewCache.informtitle.setText(inform.getTitle());
			viewCache.date.setText(inform.getDate());

			// Values other than 1 or 0 leave whatever visibility the recycled view last had.
			int read = inform.getRead();
			if (read == 1) {
				viewCache.icon.setVisibility(View.INVISIBLE);
			} else if (read == 0) {
				viewCache.icon.setVisibility(View.VISIBLE);
			}

			// 1 shows the collected drawable and 0 the uncollected one; other values keep the
			// previous image.
			int biaoji = inform.getBiaoji();
			if (biaoji == 1) {
				viewCache.collect.setImageResource(R.drawable.tzsced);
			} else if (biaoji == 0) {
				viewCache.collect.setImageResource(R.drawable.tzsc);
			}

			// The listener is reset on every bind, so a recycled view never keeps a listener from
			// its earlier row or mode.
			if (isDelete) {
				viewCache.collect.setImageResource(R.drawable.delete_btn);
				viewCache.collect.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Dialog dialog = new AlertDialog.Builder(getActivity()).setTitle("系统提示")
								.setMessage("确定要删除吗" + selectid).setPositiveButton("确定", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										informDB.open();
										// Deletes by _id for this user. setDeleteMode(true) then
										// reloads the list and keeps delete mode on.
										informDB.deleteInform(selfNum, inform.get_id());
										informDB.close();
										
										setDeleteMode(true);
										
									}
								}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
									}
								}).create();
						dialog.show();
					}
				});
			} else {
				viewCache.collect.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// This is the value loaded at the last reload. Each later reload rebuilds
						// the adapter, so the next tap sees the updated state.
						int biaojis = inform.getBiaoji();
						if (biaojis == 0) {
							Dialog dialog = new AlertDialog.Builder(getActivity()).setTitle("系统提示").setMessage("确定要收藏吗")
									.setPositiveButton("确定", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int whichButton) {
											informDB.open();
											informDB.updateCollect(selfNum, inform.get_id(), 1);
											informDB.close();

											Dialog dialog1 = new AlertDialog.Builder(getActivity()).setTitle("系统提示")
													.setMessage("你已经成功收藏").setPositiveButton("确定", new DialogInterface.OnClickListener() {
														public void onClick(DialogInterface dialog, int whichButton) {
														}
													}).create();
											informDB.open();
											// Reloads after the update so this row and all others
											// show the new collect state.
											informList = informDB.getAllInformBox(selfNum, 1, 0);
											informDB.close();
											adapter = new TextImageAdapter(getActivity(), informList);
											listView.setAdapter(adapter);
											adapter.notifyDataSetChanged();
											// The success dialog is shown only after the list has
											// been rebuilt.
											dialog1.show();
										}
									}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int whichButton) {
										}
									}).create();
							dialog.show();
						} else if (biaojis == 1) {
							Dialog dialog = new AlertDialog.Builder(getActivity()).setTitle("系统提示").setMessage("确定要取消收藏吗")
									.setPositiveButton("确定", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int whichButton) {
											informDB.open();
											// Sets the collect state to 0 for this _id; the reload
											// below rebuilds every row from the DB.
											informDB.updateCollect(selfNum, inform.get_id(), 0);
											informDB.close();
											viewCache.collect.setImageResource(R.drawable.tzsc);
											Dialog dialog1 = new AlertDialog.Builder(getActivity()).setTitle("系统提示")
													.setMessage("你已经取消收藏").setPositiveButton("确定", new DialogInterface.OnClickListener() {
														public void onClick(DialogInterface dialog, int whichButton) {
														}
													}).create();
											informDB.open();
											informList = informDB.getAllInformBox(selfNum, 1, 0);
											informDB.close();
											adapter = new TextImageAdapter(getActivity(), informList);
											listView.setAdapter(adapter);
											adapter.notifyDataSetChanged();
											dialog1.show();
										}
									}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int whichButton) {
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

	/**
	 * Holds a row's child views in the row's tag so findViewById runs only when the row is first
	 * inflated.
	 */
	public static class ItemViewCache {
		public TextView informtitle, date, collecttext;
		public ImageView icon, icons, collect, collecting;
	}

}
