package com.gartevex.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The chats IMChatService has seen: the thread of each sender and the messages of each user. */
public class MChatManager {
	/** A sender's bare JID → the thread id of its chat. */
	public static Map<String, String> chatThreads = new HashMap<String, String>();

	private static final Map<String, List<IMMessage>> messages = new HashMap<String, List<IMMessage>>();

	/** The messages received for the user ownerNum (the local part of the JID). */
	public static synchronized List<IMMessage> getMessages(String ownerNum) {
		List<IMMessage> list = messages.get(ownerNum);
		if (list == null) {
			list = new ArrayList<IMMessage>();
			messages.put(ownerNum, list);
		}
		return list;
	}
}
