/*
 * Holds one chat row's data for ChatMsgViewAdapter. isComMeg selects the row kind: 1 for the
 * friend's side, 0 for one's own side, and any other value for a time stamp. The image fields pick
 * the man header when they are 0 and the woman header otherwise.
 */
package com.util;

public class ChatMessage {
	private static final String TAG = ChatMessage.class.getSimpleName();

	private String name;
	private String date;
	private String message;
	private String firend;
	private String selfName;
	private String firendName;
	private String stauts;
	private int type;
	private int myimg;
	private int fimg;
	/**
	 * 1 makes the adapter show firendName and the message, 0 shows selfName and the message, and
	 * any other value shows only date in a time bubble.
	 */
	private int isComMeg;

	public ChatMessage() {
	}

	/**
	 * The text argument is stored as message, and the parameter order differs from the field
	 * order, so callers must follow the parameter list.
	 */
	public ChatMessage(String name, String date, String text, int myimg,
			int fimg, String firend, int isComMeg, int type, String stauts,
			String selfName, String firendName) {
		super();
		this.name = name;
		this.date = date;
		this.message = text;
		this.myimg = myimg;
		this.isComMeg = isComMeg;
		this.fimg = fimg;
		this.firend = firend;
		this.type = type;
		this.stauts = stauts;
		this.selfName = selfName;
		this.firendName = firendName;
	}

	public String getSelfName() {
		return selfName;
	}

	public void setSelfName(String selfName) {
		this.selfName = selfName;
	}

	public String getFirendName() {
		return firendName;
	}

	public void setFirendName(String firendName) {
		this.firendName = firendName;
	}

	public String getStauts() {
		return stauts;
	}

	public void setStauts(String stauts) {
		this.stauts = stauts;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getMyimg() {
		return myimg;
	}

	public void setMyimg(int myimg) {
		this.myimg = myimg;
	}

	public String getFirend() {
		return firend;
	}

	public void setFirend(String firend) {
		this.firend = firend;
	}

	public int getFimg() {
		return fimg;
	}

	public void setFimg(int fimg) {
		this.fimg = fimg;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getIsComMeg() {
		return isComMeg;
	}

	public void setIsComMeg(int isComMeg) {
		this.isComMeg = isComMeg;
	}
}
