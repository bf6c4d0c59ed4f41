package com.moengage.inapp.internal.repository;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the MoEngage in-app module's cache of campaigns (MoEngage is not served from a
 * registry): the names of the events that trigger a stored campaign.
 */
public final class InAppCache {
    public volatile Set<String> triggerEvents = Collections.emptySet();

    void update(Set<String> events) {
        triggerEvents = Collections.unmodifiableSet(new HashSet<>(events));
    }
}
