/*
 * Fills one page of a grid of app cells. The constructor copies at most nine maps from a shared
 * list, starting at the page index times nine. getView then writes each map's "img" resource id
 * and "name" text into a recycled cell, and shows a count badge when the parallel counts array
 * holds a non-zero value.
 */
package cn.valvilor.ju;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartevex.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppAdapter extends BaseAdapter {
	final static public int APP_PAGE_SIZE = 9;
	private Context mContext;
	private List<Map> mList;
	private PackageManager pm;
	private int[] count;

	/**
	 * For example, appPage 2 copies indices 18 to 26, or fewer if the list ends sooner. A page
	 * past the end gives an empty adapter.
	 */
	public AppAdapter(Context context, List<Map> list, int appPage, int ints[]) {
		mContext = context;
		pm = mContext.getPackageManager();
		count = ints;
		mList = new ArrayList<Map>();
		for (int i = appPage * APP_PAGE_SIZE; i < list.size()
				&& i < (appPage + 1) * APP_PAGE_SIZE; i++) {
			mList.add(list.get(i));
		}
	}

	public int getCount() {

		return mList.size();
	}

	public Object getItem(int position) {
		return mList.get(position);
	}

	public long getItemId(int position) {

		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Map appInfo = mList.get(position);

		AppItem appItem = null;
		// The counts are read by position within the page, not by index in the full list.
		int num = count[position];

		// Each new cell caches its views in the tag, so a reused cell skips the lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.gredviews, null);
			appItem = new AppItem();
			appItem.mAppIcon = (ImageView) convertView
					.findViewById(R.id.gredviewsimageView1);
			appItem.mAppName = (TextView) convertView
					.findViewById(R.id.gredviewstextView1);
			appItem.num = (TextView) convertView.findViewById(R.id.shuzi);
			appItem.head1 = (RelativeLayout)convertView.findViewById(R.id.head1);
			convertView.setTag(appItem);
		} else {
			appItem = (AppItem) convertView.getTag();
		}
		// Zero hides the badge but keeps its space and its old text.
		if (num == 0) {
			appItem.head1.setVisibility(View.INVISIBLE);

		} else {
			// Show the count as text, not as a resource id
			appItem.num.setText(num + "");
			appItem.head1.setVisibility(View.VISIBLE);

		}
		// This cast needs "img" to be present and to hold an Integer.
		appItem.mAppIcon.setImageResource((Integer) appInfo.get("img"));
		appItem.mAppName.setText(appInfo.get("name").toString());
		return convertView;
	}

	class AppItem {
		ImageView mAppIcon;
		TextView mAppName;
		TextView num;
		RelativeLayout head1;
	}
}
