/*
 * Binds group and child maps into an expandable list and supplies QQListView with a pinned group
 * header. QQListView asks getQQHeaderState how to draw the header and configureQQHeader to fill in
 * its title. It also stores and reads a status for each group through setGroupClickStatus and
 * getGroupClickStatus. getGroupView and getChildView inflate their own group and linklist layouts
 * rather than the layouts passed to the constructor.
 */
package com.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.gartevex.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An expandable list with a pinned group header. Group maps supply the title under "g". Child maps
 * supply "c", "position" and, optionally, "sex".
 */
public class QQListAdapter extends SimpleExpandableListAdapter implements QQListView.QQHeaderAdapter {

	/**
	 * The same lists are also passed to the superclass; getGroupView reads this field directly,
	 * while configureQQHeader goes through getGroup.
	 */
	private List<? extends Map<String, ?>> groupData;
	private List<? extends List<? extends Map<String, ?>>> childData;
	private LayoutInflater listContainer;
	private Context context;
	private LayoutInflater inflater;
	public final class ChildHolder {
	    public TextView name;
	    public TextView position;
	    public ImageView headImage;
	}
	
	public final class ListItemView {
		 public TextView title;
		 public ImageView image;
		}
	
	/**
	 * Maps a group position to the last status QQListView stored for it; groups never set read
	 * back as 0.
	 */
	private HashMap<Integer,Integer> groupStatusMap = new HashMap<Integer, Integer>();
	private QQListView listView;
	
	
	public QQListAdapter(
			Context context,
			QQListView listView,
			List<? extends Map<String, ?>> groupData, 
			int expandedGroupLayout,
	        String[] groupFrom, 
	        int[] groupTo, 
	        List<? extends List<? extends Map<String, ?>>> childData,
	        int childLayout, 
	        String[] childFrom, 
	        int[] childTo) {
		super(context, groupData, expandedGroupLayout, groupFrom, groupTo, childData, childLayout, childFrom, childTo);

		this.context = context;
		this.listView = listView;
		this.groupData = groupData;
		this.childData = childData;
	}

	@Override
	public int getQQHeaderState(int groupPosition, int childPosition) {
		// With 5 children, childPosition 4 gives 2 and a collapsed group row (-1) gives 0; for a
		// group with no children, childCount - 1 is -1, so its group row returns 2 even when
		// collapsed.
		final int childCount = getChildrenCount(groupPosition);
		// 2: header pushed up, 0: header gone, 1: header visible
		if (childPosition == childCount - 1) {
			return 2;
		} else if (childPosition == -1
				&& !listView.isGroupExpanded(groupPosition)) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public void configureQQHeader(View header, int groupPosition,
			int childPosition, int alpha) {
		// Only the title text is set, from the group's "g" value; the alpha argument is not
		// applied to the header view.
		@SuppressWarnings("unchecked")
		Map<String, Object> groupData = (Map<String, Object>) getGroup(groupPosition);
		((TextView) header.findViewById(R.id.groupto)).setText(groupData.get("g").toString());
	}

	@Override
	public void setGroupClickStatus(int groupPosition, int status) {
		groupStatusMap.put(groupPosition, status);
	}

	@Override
	public int getGroupClickStatus(int groupPosition) {
		if (groupStatusMap.containsKey(groupPosition)) {
			return groupStatusMap.get(groupPosition);
		} else {
			return 0;
		}
	}
	
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) 
	{
		ListItemView listItemView = null;
		// A new row gets its holder attached as a tag, and a recycled row reads that holder back,
		// so rows passed in must come from this method.
		if (convertView == null) 
		{	
			convertView = LayoutInflater.from(context).inflate(R.layout.group, null);
			
			listItemView = new ListItemView();
			listItemView.title = (TextView)convertView.findViewById(R.id.groupto);
			// The title color is set only when the row is created, because recycled rows keep it.
			listItemView.title.setTextColor(context.getResources().getColor(R.color.textcolor));
			listItemView.image = (ImageView) convertView.findViewById(R.id.threeh);
			convertView.setTag(listItemView);
		}else 
		{
			listItemView = (ListItemView)convertView.getTag();
		}
		// The arrow icon is set on every bind, because a recycled row may still show the previous
		// group's state.
		if (isExpanded) 
		{
			listItemView.image.setImageResource(R.drawable.jiao_icon_open);
		}else 
		{
			listItemView.image.setImageResource(R.drawable.jiao_icon_close);
		}
		((TextView) listItemView.title).setText(groupData.get(groupPosition).get("g")
				.toString());

		return convertView;
	}
	
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent)
	{
		ChildHolder holder=null;
	    if (convertView == null) {
	        convertView = LayoutInflater.from(context).inflate(R.layout.linklist, null);
	        holder =new ChildHolder();
	        holder.name=(TextView)convertView.findViewById(R.id.name);
	        holder.position=(TextView) convertView.findViewById(R.id.position);
	        holder.headImage=(ImageView) convertView.findViewById(R.id.handimage);
	        convertView.setTag(holder);
	    }else {
	        holder=(ChildHolder)convertView.getTag();
	    }
	    holder.name.setTextColor(context.getResources().getColor(R.color.texttop));
	    holder.position.setTextColor(context.getResources().getColor(R.color.textdown));
	    // The map values are read with toString(), and "sex" must parse as an int: 0 (or no "sex")
	    // is a man and 1 is a woman.
	    Map map=(Map)getChild(groupPosition, childPosition);
	    holder.name.setText(map.get("c").toString());
	    holder.position.setText(map.get("position").toString());
	    int sex=map.get("sex")==null?0:Integer.parseInt(map.get("sex").toString());
	    // A sex value other than 0 or 1 leaves the image unchanged, so a recycled row keeps the
	    // previous child's header.
	    if(sex==0){
	    	holder.headImage.setImageResource(R.drawable.chat_header_man);
	    }else if(sex==1){
	    	holder.headImage.setImageResource(R.drawable.chat_header_woman);
	    }
	    
        // Backgrounds alternate by child index within each group: children 0 and 2 get linkcolora,
        // and children 1 and 3 get linkcolorb.
        if (childPosition%2==0) {
            convertView.setBackgroundResource(R.color.linkcolora);
        }else {
            convertView.setBackgroundResource(R.color.linkcolorb);
        }
	    return convertView;
	    }
	
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning true makes every child row selectable, so child clicks reach the list's
		// child-click handling.
		return true;
	}

}
