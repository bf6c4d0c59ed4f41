package com.moengage.core.internal.repository;

import com.moengage.core.internal.storage.PreferenceStore;
import com.moengage.core.internal.storage.StorageHandler;

/**
 * Stand-in for the MoEngage SDK's holder of its core repository (MoEngage is not served from a
 * registry): the one instance, created by the first caller that needs it. It names
 * {@link EventTracker}, so it sits beside the app's sources with it.
 */
public final class EventTrackerHolder {
    public static EventTracker instance;

    private EventTrackerHolder() {
    }

    /** The SDK's store access and key-value store, made the same way. */
    public static StorageHandler storage;
    public static PreferenceStore preferences;
}
