package com.moengage.rtt.internal.model;

/**
 * Stand-in for the MoEngage real-time trigger module's delivery control of a campaign (MoEngage is
 * not served from a registry): how long after the event the notification shows, in milliseconds,
 * and whether it may show while the device is offline.
 */
public final class DeliveryControl {
    public final long delay;
    public final boolean showOffline;

    public DeliveryControl(long delay, boolean showOffline) {
        this.delay = delay;
        this.showOffline = showOffline;
    }
}
