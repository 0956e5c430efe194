package com.gartevex;

import android.content.Context;

import com.gartevex.chat.common.tran.bean.Constants;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;

import stubs.appserver.ChatEndpoints;

/**
 * Starts Debian's prosody (stubs/xmpp/prosody.cfg.lua) once, on a free loopback port with its data
 * under target/, points the app's stored Constants.IP_PORT setting at it and lets the app server
 * stand-in register accounts there.
 */
public class XmppRule extends ExternalResource {
    private static int port;

    @Override
    protected void before() throws Throwable {
        synchronized (XmppRule.class) {
            if (port == 0) {
                start();
            }
        }
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.SAVE_USER, Context.MODE_PRIVATE)
                .edit().putString(Constants.IP_PORT, "127.0.0.1:" + port).commit();
    }

    private static void start() throws Exception {
        // Binding port 0 lets the system pick a free port; the socket is closed so that prosody
        // can bind the same port, which also names the data directory.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        File data = new File("target/xmpp-" + port).getAbsoluteFile();
        data.mkdirs();
        // The data path is passed both as the xmpp.data system property, for code in this JVM, and
        // as XMPP_DATA for prosody.
        System.setProperty("xmpp.data", data.getPath());
        ProcessBuilder pb = new ProcessBuilder("prosody", "--config", "stubs/xmpp/prosody.cfg.lua");
        pb.environment().put("XMPP_DATA", data.getPath());
        pb.environment().put("XMPP_PORT", String.valueOf(port));
        final Process prosody = pb.redirectErrorStream(true).redirectOutput(new File(data, "prosody.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(prosody::destroy));
        // Tries to connect up to 101 times, 100 ms apart, about ten seconds in all, and gives up
        // early if the process has already exited.
        for (int i = 0; ; i++) {
            try (Socket s = new Socket("127.0.0.1", port)) {
                return;
            } catch (Exception e) {
                if (i == 100 || !prosody.isAlive()) throw new IllegalStateException("prosody did not start, see " + data);
                Thread.sleep(100);
            }
        }
    }

    /** The other user's device: an account on the server, logged in. */
    public XMPPConnection connect(String user, String password) throws Exception {
        ChatEndpoints.account(user, password);
        ConnectionConfiguration config = new ConnectionConfiguration("127.0.0.1", port, "localhost.localdomain");
        // Connects to the loopback port with TLS switched off before logging in.
        config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
        XMPPConnection connection = new XMPPConnection(config);
        connection.connect();
        connection.login(user, password);
        return connection;
    }
}
