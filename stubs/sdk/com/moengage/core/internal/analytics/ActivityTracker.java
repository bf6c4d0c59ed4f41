package com.moengage.core.internal.analytics;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the MoEngage SDK's screen tracker (MoEngage is not served from a registry): the
 * names of the screens whose start was already sent.
 */
public final class ActivityTracker {
    public static ActivityTracker instance;

    public final Set<String> sentScreenNames = Collections.synchronizedSet(new HashSet<>());

    public static ActivityTracker getInstance() {
        synchronized (ActivityTracker.class) {
            if (instance == null) {
                instance = new ActivityTracker();
            }
            return instance;
        }
    }
}
