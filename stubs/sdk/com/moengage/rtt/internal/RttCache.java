package com.moengage.rtt.internal;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the MoEngage real-time trigger module's cache (MoEngage is not served from a
 * registry): the names of the events that trigger an active campaign.
 */
public final class RttCache {
    public final Set<String> triggerEvents = new CopyOnWriteArraySet<>();
}
