package com.moengage.inapp.internal;

import android.content.Context;

/**
 * Stand-in for the MoEngage in-app module's display helpers (MoEngage is not served from a
 * registry): the screen's width and height in pixels.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
