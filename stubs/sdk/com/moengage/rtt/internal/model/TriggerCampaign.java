package com.moengage.rtt.internal.model;

import org.json.JSONObject;

/**
 * Stand-in for the MoEngage real-time trigger module's campaign as the device keeps it (MoEngage
 * is not served from a registry): its row id, campaign id, triggering event, status, priority,
 * update and expiry times, delivery control, notification payload and display state.
 */
public final class TriggerCampaign {
    public long id = -1;
    public String campaignId;
    public String eventName;
    public String status = "active";
    public long priority;
    public long lastUpdatedTime;
    public long expiryTime = -1;
    public DeliveryControl deliveryControl = new DeliveryControl(0, false);
    public JSONObject payload;
    public CampaignState state = new CampaignState(0, 0);

    @Override
    public String toString() {
        return "TriggerCampaign{campaignId=" + campaignId + ", eventName=" + eventName + ", status=" + status
                + ", expiryTime=" + expiryTime + "}";
    }
}
