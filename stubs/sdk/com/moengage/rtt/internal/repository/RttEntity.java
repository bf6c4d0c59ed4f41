package com.moengage.rtt.internal.repository;

/**
 * Stand-in for the MoEngage real-time trigger module's table description (MoEngage is not served
 * from a registry): the columns of a trigger campaign row, in the order the mapper reads them.
 */
public final class RttEntity {
    public static final String[] PROJECTION = {"_id", "campaign_id", "event_name", "status", "priority",
            "last_updated_time", "expiry_time", "payload", "show_count", "last_show_time",
            "delay", "show_offline"};

    private RttEntity() {
    }
}
