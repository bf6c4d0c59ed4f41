package com.moengage.inapp.internal.model;

import com.moengage.inapp.model.CampaignContext;

/**
 * Stand-in for the MoEngage in-app module's campaign meta (MoEngage is not served from a
 * registry): the campaign's id, the trigger that shows it (none for a campaign shown on a
 * screen), its context, its type, the kind of request it is fetched with and when it expires
 * (seconds since the epoch, 0: never).
 */
public final class CampaignMeta {
    public final String campaignId;
    public final Trigger trigger;
    public final CampaignContext campaignContext;
    public final InAppType inAppType;
    public final RequestConfig requestConfig;
    public final long expiryTime;

    public CampaignMeta(String campaignId, Trigger trigger, CampaignContext campaignContext,
            InAppType inAppType, RequestConfig requestConfig, long expiryTime) {
        this.campaignId = campaignId;
        this.trigger = trigger;
        this.campaignContext = campaignContext;
        this.inAppType = inAppType;
        this.requestConfig = requestConfig;
        this.expiryTime = expiryTime;
    }

    /** The kind of request the campaign is fetched with. */
    public static final class RequestConfig {
        public final String type;

        public RequestConfig(String type) {
            this.type = type;
        }
    }

    @Override
    public String toString() {
        return "CampaignMeta(campaignId=" + campaignId + ", trigger=" + trigger + ", inAppType=" + inAppType
                + ", requestType=" + (requestConfig == null ? null : requestConfig.type) + ", expiryTime=" + expiryTime + ")";
    }
}
