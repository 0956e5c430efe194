package com.gartevex;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
