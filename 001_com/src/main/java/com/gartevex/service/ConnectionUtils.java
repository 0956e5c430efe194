package com.gartevex.service;

import android.content.Context;

import com.gartevex.chat.common.tran.bean.Constants;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;

/**
 * The one XMPP connection (Smack 3) that the chat screens and IMChatService share. The server is
 * the stored setting Constants.IP_PORT ("host:port" in the Constants.SAVE_USER preferences), else
 * Constants.SERVER_IP and SERVER_PORT; the service name is the domain the chat screens build JIDs
 * with.
 */
public class ConnectionUtils {
	public static final String SERVICE_NAME = "localhost.localdomain";

	private static String host = Constants.SERVER_IP;
	private static int port = Constants.SERVER_PORT;
	private static XMPPConnection connection;

	/** Reads the server's address from the stored setting. */
	public static synchronized void init(Context context) {
		String ipPort = context.getSharedPreferences(Constants.SAVE_USER, Context.MODE_PRIVATE)
				.getString(Constants.IP_PORT, Constants.SERVER_IP + ":" + Constants.SERVER_PORT);
		int colon = ipPort.lastIndexOf(':');
		String newHost = colon < 0 ? ipPort : ipPort.substring(0, colon);
		int newPort = colon < 0 ? Constants.SERVER_PORT : Integer.parseInt(ipPort.substring(colon + 1));
		if (!newHost.equals(host) || newPort != port) {
			host = newHost;
			port = newPort;
			if (connection != null) {
				connection.disconnect();
				connection = null;
			}
		}
	}

	/** The connection, connected if the server answers (not necessarily logged in). */
	public static synchronized XMPPConnection getConnection() {
		if (connection == null) {
			ConnectionConfiguration config = new ConnectionConfiguration(host, port, SERVICE_NAME);
			config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
			config.setSASLAuthenticationEnabled(true);
			connection = new XMPPConnection(config);
		}
		if (!connection.isConnected()) {
			try {
				connection.connect();
			} catch (XMPPException e) {
				e.printStackTrace();
			}
		}
		return connection;
	}
}
