/*
 * Callback contract for receiving one TranObject message.
 */
package com.gartevex.client;

import com.gartevex.chat.common.tran.bean.TranObject;

public interface MessageListener {

	public abstract void Message(TranObject message);

}
