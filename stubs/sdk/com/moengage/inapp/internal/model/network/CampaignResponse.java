package com.moengage.inapp.internal.model.network;

import com.moengage.inapp.internal.model.CampaignPayload;

/**
 * Stand-in for the MoEngage in-app module's response to a campaign request (MoEngage is not
 * served from a registry): whether it succeeded, the error message otherwise, and the campaign.
 */
public final class CampaignResponse {
    public final boolean isSuccess;
    public final String errorMessage;
    public final CampaignPayload payload;

    public CampaignResponse(boolean isSuccess, String errorMessage, CampaignPayload payload) {
        this.isSuccess = isSuccess;
        this.errorMessage = errorMessage;
        this.payload = payload;
    }
}
