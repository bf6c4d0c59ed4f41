package com.moengage.inapp.internal;

import android.content.Context;

import com.moengage.inapp.internal.model.ScreenSize;

/**
 * Stand-in for the MoEngage in-app module's display helpers (MoEngage is not served from a
 * registry): the screen's width and height in pixels and the status bar's height.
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

    public static ScreenSize screenSize(Context context) {
        return new ScreenSize(getWidth(context), getHeight(context));
    }

    /** The status bar's height in pixels; 0 where the system names none. */
    public static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
