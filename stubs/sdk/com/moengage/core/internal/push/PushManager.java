package com.moengage.core.internal.push;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.moengage.core.Logger;

/**
 * Stand-in for the MoEngage SDK's push module entry (MoEngage is not served from a registry): on
 * each app open it notes whether the app may show notifications.
 */
public final class PushManager {
    private static PushManager instance;

    private volatile Boolean notificationsEnabled;

    private PushManager() {
    }

    /** The one instance (the SDK's short name for getInstance). */
    public static PushManager a() {
        synchronized (PushManager.class) {
            if (instance == null) {
                instance = new PushManager();
            }
            return instance;
        }
    }

    /** Called on app open. */
    public void b(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationsEnabled = manager != null
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || manager.areNotificationsEnabled());
        Logger.verbose("Core_PushManager onAppOpen() : notifications enabled: " + notificationsEnabled);
    }

    /** Whether notifications were enabled at the last app open; null before the first. */
    public Boolean getNotificationsEnabled() {
        return notificationsEnabled;
    }
}
