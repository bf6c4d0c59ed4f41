package com.moengage.inapp.internal.repository;

import com.moengage.core.Logger;
import com.moengage.core.internal.model.DeviceType;
import com.moengage.inapp.internal.model.CampaignPayload;
import com.moengage.inapp.internal.model.network.CampaignResponse;
import com.moengage.inapp.internal.model.network.InAppMetaRequest;
import com.moengage.inapp.internal.model.network.InAppMetaResponse;

import unnamed.ConfigurableRequest;

/**
 * Stand-in for the MoEngage in-app module's server side (MoEngage is not served from a
 * registry). With no MoEngage server, nothing can be fetched: a campaign response says so, the
 * campaigns' sync (the app's copies call it C) fails and a triggered campaign is not found.
 */
public final class InAppRemoteSource {
    public CampaignResponse fetchTestCampaign(String campaignId, DeviceType deviceType) {
        return new CampaignResponse(false, "No in-app server to fetch campaign " + campaignId
                + " for a " + deviceType + " device from.", null);
    }

    public InAppMetaResponse C(InAppMetaRequest request) {
        Logger.e("InApp_InAppRemoteSource C() : no in-app server to sync campaigns for " + request.appId);
        return new InAppMetaResponse(false, null, 0, -1);
    }

    public CampaignPayload fetchCampaign(ConfigurableRequest request, String type) {
        Logger.e("InApp_InAppRemoteSource fetchCampaign() : no in-app server to fetch " + request.name + " (" + type + ") from");
        return null;
    }
}
