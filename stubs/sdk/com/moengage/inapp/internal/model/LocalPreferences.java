package com.moengage.inapp.internal.model;

/**
 * Stand-in for the MoEngage in-app module's stored preferences (MoEngage is not served from a
 * registry): the delay, in seconds, to keep between two in-apps and when the last one was shown.
 */
public final class LocalPreferences {
    public final long globalDelay;
    public final long lastShowTime;

    public LocalPreferences(long globalDelay, long lastShowTime) {
        this.globalDelay = globalDelay;
        this.lastShowTime = lastShowTime;
    }
}
