package com.gartevex.openfire;

import com.gartevex.service.ConnectionUtils;

/** MessageTransmit's name for the shared XMPP connection: ConnectionUtils.getConnection(). */
public class XmppTool extends ConnectionUtils {
}
