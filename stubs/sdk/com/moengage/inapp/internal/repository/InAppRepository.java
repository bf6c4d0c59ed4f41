package com.moengage.inapp.internal.repository;

import com.moengage.core.internal.model.BaseRequest;
import com.moengage.core.internal.model.DeviceType;
import com.moengage.core.internal.remoteconfig.AccountSettings;
import com.moengage.core.internal.rest.RestUtils;
import com.moengage.inapp.internal.model.CachedCampaign;
import com.moengage.inapp.internal.model.CampaignPayload;
import com.moengage.inapp.internal.model.LocalPreferences;
import com.moengage.inapp.internal.model.network.CampaignResponse;

import java.util.HashSet;
import java.util.Set;

import unnamed.ConfigurableRequest;

/**
 * Stand-in for the MoEngage in-app module's repository (MoEngage is not served from a registry):
 * its local and remote data and its cache; campaigns are fetched from the remote side. a is its
 * log tag, G() whether the in-app module is enabled and I() refreshes the cache from the stored
 * campaigns, under the names the app's copies call.
 */
public final class InAppRepository {
    public final String a = "InApp_5.2.0_InAppRepository";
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

    /** In-apps are on when the account and the app's SDK configuration both allow them. */
    public boolean G() {
        return AccountSettings.getSdkKeys().isInAppEnabled && local.sdkConfig.inAppConfig.isEnabled;
    }

    public BaseRequest getBaseRequest() {
        return RestUtils.getBaseRequest(local.context, local.sdkConfig.appId);
    }

    public void I() {
        Set<String> events = new HashSet<>();
        for (CachedCampaign campaign : local.o()) {
            if (campaign.meta.trigger != null) {
                events.add(campaign.meta.trigger.condition.eventName);
            }
        }
        cache.update(events);
    }

    public LocalPreferences getLocalPreferences() {
        return local.getLocalPreferences();
    }

    public CampaignPayload fetchCampaign(ConfigurableRequest request, String type) {
        return remote.fetchCampaign(request, type);
    }
}
