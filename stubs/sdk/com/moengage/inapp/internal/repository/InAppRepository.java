package com.moengage.inapp.internal.repository;

import com.moengage.core.internal.model.DeviceType;
import com.moengage.inapp.internal.model.network.CampaignResponse;

/**
 * Stand-in for the MoEngage in-app module's repository (MoEngage is not served from a registry):
 * its local and remote data and its cache; campaigns are fetched from the remote side.
 */
public final class InAppRepository {
    public final InAppLocalSource local;
    public final InAppRemoteSource remote;
    public final InAppCache cache;

    public InAppRepository(InAppLocalSource local, InAppRemoteSource remote, InAppCache cache) {
        this.local = local;
        this.remote = remote;
        this.cache = cache;
    }

    public CampaignResponse fetchTestCampaign(String campaignId, DeviceType deviceType) {
        return remote.fetchTestCampaign(campaignId, deviceType);
    }
}
