package com.telveno.utils;

/**
 * The app's log call; writes to android.util.Log.
 */
public class Log {

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, "" + msg);
    }
}
