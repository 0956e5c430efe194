package com.gartevex.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The chat partner handed to the chat screens as the "user" extra: name is the partner's account
 * (the account part of the JID), imgId 0 for a tap in the grouped list and 1 in the search list.
 */
public class User implements Parcelable {
	private String name;
	private int imgId;
	private boolean available;

	public User() {
	}

	private User(Parcel in) {
		name = in.readString();
		imgId = in.readInt();
		available = in.readInt() == 1;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setImgId(int imgId) {
		this.imgId = imgId;
	}

	public void setAvailable(boolean available) {
		this.available = available;
	}

	/** The partner's account, which is what the name holds. */
	public String getJID() {
		return name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeInt(imgId);
		dest.writeInt(available ? 1 : 0);
	}

	public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
		public User createFromParcel(Parcel in) {
			return new User(in);
		}

		public User[] newArray(int size) {
			return new User[size];
		}
	};
}
