package com.moengage.pushbase.internal.model;

/**
 * Stand-in for the MoEngage SDK's stored push campaign (MoEngage is not served from a registry):
 * a row of received push campaigns, with its id, tag, times and payload.
 */
public class CampaignEntity {
    public final long id;
    public final String campaignId;
    public final int isClicked;
    public final String tag;
    public final long receivedTime;
    public final long expiryTime;
    public final String payload;

    public CampaignEntity(long id, String campaignId, int isClicked, String tag, long receivedTime, long expiryTime,
            String payload) {
        this.id = id;
        this.campaignId = campaignId;
        this.isClicked = isClicked;
        this.tag = tag;
        this.receivedTime = receivedTime;
        this.expiryTime = expiryTime;
        this.payload = payload;
    }
}
