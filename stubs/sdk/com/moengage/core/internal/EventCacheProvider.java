package com.moengage.core.internal;

/**
 * Stand-in for the MoEngage SDK's holder of its event cache (MoEngage is not served from a
 * registry): the one cache, made on first use.
 */
public final class EventCacheProvider {
    public static EventCache eventCache;

    private EventCacheProvider() {
    }
}
