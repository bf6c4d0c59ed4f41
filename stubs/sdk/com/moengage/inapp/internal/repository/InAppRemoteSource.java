package com.moengage.inapp.internal.repository;

import com.moengage.core.internal.model.DeviceType;
import com.moengage.inapp.internal.model.network.CampaignResponse;

/**
 * Stand-in for the MoEngage in-app module's server side (MoEngage is not served from a
 * registry). With no MoEngage server, a campaign cannot be fetched: the response says so.
 */
public final class InAppRemoteSource {
    public CampaignResponse fetchTestCampaign(String campaignId, DeviceType deviceType) {
        return new CampaignResponse(false, "No in-app server to fetch campaign " + campaignId
                + " for a " + deviceType + " device from.", null);
    }
}
