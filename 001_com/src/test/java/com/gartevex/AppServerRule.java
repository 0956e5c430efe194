package com.gartevex;

import android.app.Application;

import com.gartevex.client.MyApplication;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import stubs.appserver.AppServer;

/** Starts the app server stand-in on a free loopback port and points the app's "url" and "baseUrl" settings at it. */
public class AppServerRule extends ExternalResource {
    public AppServer server;

    @Override
    protected void before() throws Throwable {
        server = AppServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("settings", 0).edit().putString("url", server.url()).putString("baseUrl", server.url()).commit();
        app.onCreate();
    }

    @Override
    protected void after() {
        server.stop();
    }
}
