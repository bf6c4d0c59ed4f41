package com.moengage.inapp.internal.model;

import java.util.Set;

/**
 * Stand-in for the MoEngage in-app module's native campaign (MoEngage is not served from a
 * registry): a campaign drawn with the app's own views rather than HTML.
 */
public class NativeCampaignPayload extends CampaignPayload {
    public NativeCampaignPayload(String campaignId, String campaignName, String templateType,
            Set<String> supportedOrientations, String text, long dismissInterval) {
        super(campaignId, campaignName, templateType, supportedOrientations, text, dismissInterval);
    }
}
