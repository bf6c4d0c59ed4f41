package com.moengage.rtt.internal;

/**
 * Stand-in for the MoEngage real-time trigger module's holder of its campaign manager (MoEngage is
 * not served from a registry): the one instance, created by the first caller that needs it.
 */
public final class CampaignManagerHolder {
    public static CampaignManager instance;

    private CampaignManagerHolder() {
    }
}
