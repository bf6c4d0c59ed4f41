package com.moengage.rtt.internal.model;

/**
 * Stand-in for the MoEngage real-time trigger module's do-not-disturb time (MoEngage is not served
 * from a registry): its start and end as HHMM values, -1 when not set.
 */
public final class DndTime {
    public final long startTime;
    public final long endTime;

    public DndTime(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
