package com.moengage.core.internal.model;

/**
 * Stand-in for the MoEngage SDK's advertising id info (MoEngage is not served from a registry): the
 * device's advertising id and whether the user limited ad tracking (1) or not (0).
 */
public class AdvertisingInfo {
    public final String gaid;
    public final int lat;

    public AdvertisingInfo(String gaid, int lat) {
        this.gaid = gaid;
        this.lat = lat;
    }

    /** Whether no advertising id could be read. */
    public boolean isUnavailable() {
        return gaid == null;
    }
}
