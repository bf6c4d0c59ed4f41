package com.moengage.core.internal.repository;

/**
 * Stand-in for the MoEngage SDK's holder of its core repository (MoEngage is not served from a
 * registry): the one instance, created by the first caller that needs it. It names
 * {@link EventTracker}, so it sits beside the app's sources with it.
 */
public final class EventTrackerHolder {
    public static EventTracker instance;

    private EventTrackerHolder() {
    }
}
