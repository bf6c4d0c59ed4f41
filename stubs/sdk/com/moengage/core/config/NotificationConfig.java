package com.moengage.core.config;

/**
 * Stand-in for the MoEngage SDK's push notification settings (MoEngage is not served from a
 * registry): icons (-1 when not set), colour, tone and display flags.
 */
public class NotificationConfig {
    public int smallIcon;
    public int largeIcon;
    public int notificationColor;
    public String tone;
    public boolean showMultipleNotification;
    public boolean isBuildingBackStackEnabled;
    public boolean isLargeIconDisplayEnabled;

    public NotificationConfig(int smallIcon, int largeIcon, int notificationColor, String tone,
            boolean showMultipleNotification, boolean isBuildingBackStackEnabled,
            boolean isLargeIconDisplayEnabled) {
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.notificationColor = notificationColor;
        this.tone = tone;
        this.showMultipleNotification = showMultipleNotification;
        this.isBuildingBackStackEnabled = isBuildingBackStackEnabled;
        this.isLargeIconDisplayEnabled = isLargeIconDisplayEnabled;
    }

    @Override
    public String toString() {
        return "(smallIcon=" + smallIcon + ", largeIcon=" + largeIcon + ", notificationColor=" + notificationColor
                + ", tone=" + tone + ", showMultipleNotification=" + showMultipleNotification
                + ", isBuildingBackStackEnabled=" + isBuildingBackStackEnabled
                + ", isLargeIconDisplayEnabled=" + isLargeIconDisplayEnabled + ")";
    }
}
