package com.moengage.core;

import android.util.Log;

/**
 * Stand-in for the MoEngage SDK's static logger (MoEngage is not served from a registry): the
 * calls the app makes, written to Android's log under the tag "MoEngage".
 */
public final class Logger {
    private static final String TAG = "MoEngage";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Exception exception) {
        Log.e(TAG, message, exception);
    }
}
