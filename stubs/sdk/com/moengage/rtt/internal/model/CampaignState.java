package com.moengage.rtt.internal.model;

/**
 * Stand-in for the MoEngage real-time trigger module's display state of a campaign (MoEngage is
 * not served from a registry): when it was last shown and how often.
 */
public final class CampaignState {
    public long showCount;
    public long lastShowTime;

    public CampaignState(long showCount, long lastShowTime) {
        this.showCount = showCount;
        this.lastShowTime = lastShowTime;
    }
}
