package com.moengage.core.internal.utils;

import android.os.Looper;

/**
 * Stand-in for the MoEngage SDK's thread helper (MoEngage is not served from a registry).
 */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
