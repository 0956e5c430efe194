package com.gartevex.chat.common.tran.bean;

/**
 * One chat event passed from the message receivers to the screens: its type, the two accounts
 * (fromUser the partner, toUser the logged-in user), their names, the chat group ("system" or
 * "business") and the payload (a TextMessage for MESSAGE, a User for LOGIN/LOGOUT).
 */
public class TranObject<T> {
	private TranObjectType type;
	private String fromUser;
	private String toUser;
	private String fromName;
	private String toName;
	private String groupName;
	private T object;

	public TranObject(TranObjectType type) {
		this.type = type;
	}

	public TranObjectType getType() {
		return type;
	}

	public String getFromUser() {
		return fromUser;
	}

	public void setFromUser(String fromUser) {
		this.fromUser = fromUser;
	}

	public String getToUser() {
		return toUser;
	}

	public void setToUser(String toUser) {
		this.toUser = toUser;
	}

	public void setFromName(String fromName) {
		this.fromName = fromName;
	}

	public void setToName(String toName) {
		this.toName = toName;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}
}
