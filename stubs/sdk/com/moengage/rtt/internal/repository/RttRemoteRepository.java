package com.moengage.rtt.internal.repository;

import com.moengage.core.internal.model.Event;
import com.moengage.rtt.internal.model.RttResult;
import com.moengage.rtt.internal.model.TriggerCampaign;

/**
 * Stand-in for the MoEngage real-time trigger module's remote repository (MoEngage is not served
 * from a registry): the online evaluation of a campaign. No trigger server is served to it, so it
 * has no online result (null), and callers show the campaign from what the device keeps.
 */
public final class RttRemoteRepository {
    public final RttApiManager apiManager;

    public RttRemoteRepository(RttApiManager apiManager) {
        this.apiManager = apiManager;
    }

    public RttResult evaluate(TriggerCampaign campaign, Event event) {
        return null;
    }
}
