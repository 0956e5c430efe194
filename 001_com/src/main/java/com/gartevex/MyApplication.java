/*
 * Application subclass with no added members, so all its behaviour is inherited unchanged.
 */
package com.gartevex;

import android.app.Application;

public class MyApplication extends Application{
}
