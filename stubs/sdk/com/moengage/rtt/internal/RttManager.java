package com.moengage.rtt.internal;

import com.moengage.core.internal.model.Event;
import com.moengage.core.internal.model.FeatureStatus;
import com.moengage.rtt.internal.model.RttResult;
import com.moengage.rtt.internal.model.TriggerCampaign;
import com.moengage.rtt.internal.repository.LocalRepository;
import com.moengage.rtt.internal.repository.RttRemoteRepository;

import unnamed.SdkConfig;

/**
 * Stand-in for the MoEngage real-time trigger module's manager (MoEngage is not served from a
 * registry): it loads the trigger events into its cache, finds the campaign an event triggers and
 * has it evaluated. It names the SDK configuration the app holds (unnamed.SdkConfig).
 */
public final class RttManager {
    public final RttRemoteRepository remoteRepository;
    public final LocalRepository localRepository;
    public final RttCache cache;
    public final SdkConfig sdkConfig;

    public RttManager(RttRemoteRepository remoteRepository, LocalRepository localRepository, RttCache cache,
            SdkConfig sdkConfig) {
        this.remoteRepository = remoteRepository;
        this.localRepository = localRepository;
        this.cache = cache;
        this.sdkConfig = sdkConfig;
        cache.triggerEvents.addAll(localRepository.getTriggerEvents());
    }

    /** The first active campaign for the event's name (highest priority first) that has not expired. */
    public TriggerCampaign findCampaign(Event event) {
        long now = System.currentTimeMillis();
        for (TriggerCampaign campaign : localRepository.getCampaignsForEvent(event.name)) {
            if (campaign.expiryTime == -1 || campaign.expiryTime > now) {
                return campaign;
            }
        }
        return null;
    }

    public FeatureStatus featureState() {
        return localRepository.getFeatureStatus();
    }

    /** The online evaluation; null when there is none. */
    public RttResult evaluateRtt(TriggerCampaign campaign, Event event) {
        return remoteRepository.evaluate(campaign, event);
    }
}
