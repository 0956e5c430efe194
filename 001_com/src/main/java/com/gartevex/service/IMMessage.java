package com.gartevex.service;

import java.io.Serializable;

/**
 * A chat message that came in over XMPP, as IMChatService hands it on (the extra "immessage.key" of
 * the broadcast Constants.NEW_MESSAGE_ACTION): bare JIDs of sender and receiver, and the body.
 */
public class IMMessage implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String fromSubJid;
	private final String toSubJid;
	private final String content;

	public IMMessage(String fromSubJid, String toSubJid, String content) {
		this.fromSubJid = fromSubJid;
		this.toSubJid = toSubJid;
		this.content = content;
	}

	public String getFromSubJid() {
		return fromSubJid;
	}

	public String getToSubJid() {
		return toSubJid;
	}

	public String getContent() {
		return content;
	}

	@Override
	public String toString() {
		return fromSubJid + " -> " + toSubJid + ": " + content;
	}
}
