package com.moengage.core.internal.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stand-in for the MoEngage SDK's static helpers (MoEngage is not served from a registry): the
 * helpers the app's copies of SDK code call.
 */
public final class MoEUtils {
    private MoEUtils() {
    }

    /** Whether the app was built debuggable. */
    public static boolean isDebugBuild(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Null, empty or only blanks. */
    public static boolean isEmptyString(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    /** The current time, ISO-8601 in UTC with milliseconds. */
    public static String currentISOTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
