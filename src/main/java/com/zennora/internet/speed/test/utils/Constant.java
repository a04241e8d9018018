/*
 * Shared string keys: a notification name and the SharedPreferences file name.
 */
package com.Zennora.internet.speed.test.utils;

public class Constant {

    public static final String NOTIFICATION = "notification";
    public static final String SHARED_PREFS = "SppedTestMeter";
}
