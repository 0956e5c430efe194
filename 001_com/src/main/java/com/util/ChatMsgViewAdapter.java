/*
 * Turns a list of ChatMessage objects into list rows of three kinds, chosen by each message's
 * isComMeg value. getItemViewType and getView both branch on that same value. A value of 1
 * inflates the friend layout, 0 inflates the self layout, and anything else inflates a time
 * bubble. The list object is kept by reference, so the rows reflect the caller's list as it is
 * when the rows are built.
 */
package com.util;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartevex.R;

import java.util.List;

public class ChatMsgViewAdapter extends BaseAdapter {
	private static final String TAG = ChatMsgViewAdapter.class.getSimpleName();
	/**
	 * These constants are the values returned by getItemViewType and must stay within 0 to
	 * getViewTypeCount() - 1.
	 */
	public interface IMsgViewType
    {
        int IMVT_COM_MSG = 0;
        int IMVT_TO_MSG = 1;
        int IMVT_TIME_MSG =2;
    }
	
	
	private Context ctx;
	private LayoutInflater mInflater;
	private List<ChatMessage> coll;

	public ChatMsgViewAdapter(Context context, List<ChatMessage> coll) {
		ctx = context;
		this.coll = coll;
		mInflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return coll.size();
	}

	public Object getItem(int position) {
		return coll.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Maps isComMeg 1 to IMVT_TO_MSG and 0 to IMVT_COM_MSG; any other value, for example 2,
	 * becomes IMVT_TIME_MSG.
	 */
	@Override
	public int getItemViewType(int position) {
		ChatMessage entity = coll.get(position);
		
		if(entity.getIsComMeg()==1){
			return IMsgViewType.IMVT_TO_MSG;
		}else if(entity.getIsComMeg()==0){
			return IMsgViewType.IMVT_COM_MSG;
		}else{
			return IMsgViewType.IMVT_TIME_MSG;
		}
	}

	@Override
	public int getViewTypeCount() {
		// Must equal the number of distinct values getItemViewType can return, which is three.
		return 3;

	}

	/**
	 * Every call inflates a fresh layout and ignores convertView, so no holder is ever read back
	 * from a recycled row.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;
		TimeHolder timeHolder = null;
		ChatMessage entity = coll.get(position);
		
		int isComMsg = entity.getIsComMeg();

		if (isComMsg == 1) {
			Log.i("image", entity.getFimg()+"   "+entity.getMyimg());
			convertView = mInflater.inflate(R.layout.exchangelista, null);
			viewHolder = new ViewHolder();
			viewHolder.tvHandImage = (ImageView) convertView
					.findViewById(R.id.handimage);
			viewHolder.tvbgImage = (TextView) convertView
					.findViewById(R.id.bgdown);
			viewHolder.tvContent = (TextView) convertView.findViewById(R.id.bgup);
			viewHolder.isComMsg = isComMsg;
			
			Log.i("entity.getFimg()", entity.getFimg()+"entity.getFimg()   ");
	
			// The friend row uses fimg for its header, with 0 meaning the man image and any other
			// value the woman image.
			if (entity.getFimg() == 0) {
				viewHolder.tvHandImage.setImageResource(R.drawable.chat_header_man);
			} else {
				viewHolder.tvHandImage.setImageResource(R.drawable.chat_header_woman);
			}

			convertView.setTag(viewHolder);
		} else if (isComMsg == 0) {
			convertView = mInflater.inflate(R.layout.exchangelistb, null);
			viewHolder = new ViewHolder();
			viewHolder.tvHandImage = (ImageView) convertView
					.findViewById(R.id.handimage);
			viewHolder.tvbgImage = (TextView) convertView
					.findViewById(R.id.bgdown);
			viewHolder.tvContent = (TextView) convertView.findViewById(R.id.bgup);
			viewHolder.isComMsg = isComMsg;
			
			Log.i("entity.getMyimg()", "entity.getMyimg()   "+entity.getMyimg());
	
			// The self row uses myimg instead of fimg, with the same 0 and non-zero rule.
			if (entity.getMyimg() == 0) {
				viewHolder.tvHandImage.setImageResource(R.drawable.chat_header_man);
			} else {
				viewHolder.tvHandImage.setImageResource(R.drawable.chat_header_woman);
			}
			convertView.setTag(viewHolder);
		}else {

				// For time rows viewHolder stays null, which is why the text-setting block below
				// handles only isComMsg 1 and 0.
				convertView = mInflater.inflate(R.layout.timepao, null);
				timeHolder = new TimeHolder();
				timeHolder.time = (TextView) convertView.findViewById(R.id.time);
				timeHolder.time.setText(entity.getDate());
			}

		Log.i("entity.getFimg()", entity.getFimg()+"entity.getFimg()   isComMsg"+isComMsg);
		Log.i("entity.getMyimg()", "entity.getMyimg()   "+entity.getMyimg());
		
		if(isComMsg==1){
			// The friend row puts the friend's name in the bgdown view and the message in bgup.
			viewHolder.tvbgImage.setText(entity.getFirendName());
			viewHolder.tvContent.setText(entity.getMessage());	
		}else if(isComMsg == 0){
			Log.i("mingzi", entity.getSelfName());
			// The self row uses selfName in the same view where the friend row shows firendName.
			viewHolder.tvbgImage.setText(entity.getSelfName());
			viewHolder.tvContent.setText(entity.getMessage());	
		}
		return convertView;
	}

	static class ViewHolder {
		public TextView tvSendTime;
		public TextView tvbgImage;
		public TextView tvContent;
		public ImageView tvHandImage;
		public int isComMsg;
	}
	
	static class TimeHolder{
		public TextView time;
	}
	
}
