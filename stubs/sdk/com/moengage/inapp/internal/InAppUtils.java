package com.moengage.inapp.internal;

import android.content.Context;
import android.content.res.Configuration;

import com.moengage.core.internal.SdkStateManager;
import com.moengage.core.internal.model.DeviceType;

import java.util.Set;

/**
 * Stand-in for the MoEngage in-app module's helpers (MoEngage is not served from a registry):
 * whether an in-app can be shown, the screen's orientation and whether a campaign supports it,
 * and the kind of device campaigns are asked for.
 */
public final class InAppUtils {
    private InAppUtils() {
    }

    /** In-apps are shown only once the SDK is started and an activity is on screen. */
    public static boolean canShowInApp(Context context) {
        return SdkStateManager.getInstance().isSdkInitialised(context)
                && InAppController.getInstance().e() != null;
    }

    /** The orientation is a {@link Configuration} orientation. */
    public static int currentOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    public static boolean isOrientationSupported(int orientation, Set<String> orientations) {
        return OrientationUtils.isSupported(orientation, orientations);
    }

    /** A tablet is a screen at least 600dp wide on its smallest side. */
    public static DeviceType deviceInfo(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600
                ? DeviceType.TABLET : DeviceType.MOBILE;
    }
}
