package com.gartevex.asmack;

import org.jivesoftware.smack.packet.Message;

/**
 * 接收消息监听
 *  
 */
public interface OnMessageListener
{

    /**
     * 接收消息的方法
     *  
     * @param message
     */
    public void processMessage(Message message);

}
