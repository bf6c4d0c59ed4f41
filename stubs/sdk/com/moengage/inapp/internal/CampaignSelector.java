package com.moengage.inapp.internal;

import com.moengage.core.internal.utils.MoEUtils;
import com.moengage.inapp.internal.model.CachedCampaign;
import com.moengage.inapp.internal.model.LocalPreferences;

import java.util.List;
import java.util.Set;

import unnamed.SdkConfig;

/**
 * Stand-in for the MoEngage in-app module's campaign choice (MoEngage is not served from a
 * registry): none while the delay between two in-apps runs or on a screen the app opted out of,
 * otherwise the first campaign that has not expired. The stand-in's campaigns carry no app
 * contexts, so the contexts given do not narrow the choice.
 */
public final class CampaignSelector {
    public CachedCampaign selectCampaign(List<CachedCampaign> campaigns, LocalPreferences preferences,
            Set<String> appContexts, String currentScreen) {
        long now = MoEUtils.getCurrentTimeInSeconds();
        if (preferences.lastShowTime + preferences.globalDelay > now
                || SdkConfig.getConfig().inAppConfig.screenNames.contains(currentScreen)) {
            return null;
        }
        for (CachedCampaign campaign : campaigns) {
            if (campaign.meta.expiryTime == 0 || campaign.meta.expiryTime >= now) {
                return campaign;
            }
        }
        return null;
    }
}
