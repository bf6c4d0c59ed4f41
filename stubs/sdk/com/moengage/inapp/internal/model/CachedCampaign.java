package com.moengage.inapp.internal.model;

/**
 * Stand-in for the MoEngage in-app module's stored campaign (MoEngage is not served from a
 * registry): the meta a campaign is picked by; the campaign itself is fetched when it is shown.
 */
public final class CachedCampaign {
    public final CampaignMeta meta;

    public CachedCampaign(CampaignMeta meta) {
        this.meta = meta;
    }

    @Override
    public String toString() {
        return "CachedCampaign(meta=" + meta + ")";
    }
}
