package com.util;

/**
 * One chat message as MessageDB stores it: a ChatMessage without the two display names. name is
 * the owner's account, firend the partner's, isComMeg 1 incoming / 0 own / 2 a time row, type 0
 * unread / 1 read, stauts the chat group ("system" or "business").
 */
public class ChatMsgEntity extends ChatMessage {

	public ChatMsgEntity() {
	}

	public ChatMsgEntity(String name, String date, String message, int myimg, int fimg, String firend,
			int isComMeg, int type, String stauts) {
		super(name, date, message, myimg, fimg, firend, isComMeg, type, stauts, null, null);
	}
}
