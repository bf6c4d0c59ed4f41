package com.moengage.rtt.internal;

import com.moengage.rtt.internal.repository.ApiManager;
import com.moengage.rtt.internal.repository.CampaignMapper;

import unnamed.LocalTriggerRepository;
import unnamed.SdkConfig;

/**
 * Stand-in for the MoEngage real-time trigger module's campaign manager (MoEngage is not served
 * from a registry): the module's API manager, the app's copy of its trigger store, the row mapper
 * and the SDK configuration the app holds.
 */
public final class CampaignManager {
    public final ApiManager apiManager;
    public final LocalTriggerRepository localRepository;
    public final CampaignMapper campaignMapper;
    public final SdkConfig sdkConfig;

    public CampaignManager(ApiManager apiManager, LocalTriggerRepository localRepository, CampaignMapper campaignMapper,
            SdkConfig sdkConfig) {
        this.apiManager = apiManager;
        this.localRepository = localRepository;
        this.campaignMapper = campaignMapper;
        this.sdkConfig = sdkConfig;
    }
}
