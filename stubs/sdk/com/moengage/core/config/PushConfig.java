package com.moengage.core.config;

/**
 * Stand-in for the MoEngage SDK's push settings (MoEngage is not served from a registry): the
 * notification settings, no icons set until the app sets them.
 */
public class PushConfig {
    public NotificationConfig notificationConfig = new NotificationConfig(-1, -1, -1, null, false, true, true);

    @Override
    public String toString() {
        return "(notificationConfig=" + notificationConfig + ")";
    }
}
