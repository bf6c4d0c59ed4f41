package com.moengage.inapp.internal;

import android.content.Context;
import android.content.res.Configuration;

import com.moengage.core.internal.SdkStateManager;
import com.moengage.core.internal.model.DeviceType;
import com.moengage.core.internal.utils.TimeFormatUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.Iterator;
import java.util.Set;

/**
 * Stand-in for the MoEngage in-app module's helpers (MoEngage is not served from a registry):
 * whether an in-app can be shown, the screen's orientation and whether a campaign supports it,
 * the kind of device campaigns are asked for, the screen on display and an event's attributes
 * as a trigger filter reads them.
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

    /** The class name of the activity on screen, or null when none is known. */
    public static String getCurrentScreen(Context context) {
        return InAppController.getInstance().f();
    }

    /** A copy of the attributes in which dates are ISO-8601 text. */
    public static JSONObject transformAttributes(JSONObject attributes) throws JSONException {
        JSONObject transformed = new JSONObject();
        Iterator<String> keys = attributes.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = attributes.get(key);
            transformed.put(key, value instanceof Date ? TimeFormatUtils.formatDate((Date) value) : value);
        }
        return transformed;
    }
}
