package com.moengage.inapp.internal;

import android.content.res.Configuration;

import java.util.Set;

/**
 * Stand-in for the MoEngage in-app module's orientation check (MoEngage is not served from a
 * registry): whether a campaign's orientations ("PORTRAIT", "LANDSCAPE") hold the screen's.
 */
public final class OrientationUtils {
    private OrientationUtils() {
    }

    /** The orientation is a {@link Configuration} orientation. */
    public static boolean isSupported(int orientation, Set<String> orientations) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return orientations.contains("PORTRAIT");
        }
        return orientation == Configuration.ORIENTATION_LANDSCAPE && orientations.contains("LANDSCAPE");
    }
}
