package com.moengage.inapp.internal.repository;

import android.content.Context;

import com.moengage.core.internal.utils.MoEUtils;
import com.moengage.inapp.internal.model.CachedCampaign;
import com.moengage.inapp.internal.model.LocalPreferences;

import java.util.ArrayList;
import java.util.List;

import unnamed.SdkConfig;

/**
 * Stand-in for the MoEngage in-app module's local data (MoEngage is not served from a registry):
 * the context and SDK configuration it reads from, and the synced campaigns and sync settings,
 * kept for the process (the app's copies call them by short names: o, u, y, x, i, r).
 */
public final class InAppLocalSource {
    public final Context context;
    public final SdkConfig sdkConfig;
    private final List<CachedCampaign> campaigns = new ArrayList<>();
    public long syncTime;
    /** Seconds between two syncs; seconds to keep between two in-apps; when the last was shown. */
    public long syncInterval;
    public long globalDelay;
    public long lastShowTime;

    public InAppLocalSource(Context context, SdkConfig sdkConfig) {
        this.context = context;
        this.sdkConfig = sdkConfig;
    }

    /** The stored campaigns. */
    public synchronized List<CachedCampaign> o() {
        return new ArrayList<>(campaigns);
    }

    /** The stored campaigns that the event triggers. */
    public synchronized List<CachedCampaign> getCampaignsForEvent(String eventName) {
        List<CachedCampaign> found = new ArrayList<>();
        for (CachedCampaign campaign : campaigns) {
            if (campaign.meta.trigger != null && eventName.equals(campaign.meta.trigger.condition.eventName)) {
                found.add(campaign);
            }
        }
        return found;
    }

    /** Stores the sync time (seconds). */
    public void u(long time) {
        syncTime = time;
    }

    /** Replaces the stored campaigns with the synced ones. */
    public synchronized void y(List<CachedCampaign> list) {
        campaigns.clear();
        campaigns.addAll(list);
    }

    public void x(long interval) {
        syncInterval = interval;
    }

    public void i(long delay) {
        globalDelay = delay;
    }

    /** Drops the stored campaigns that have expired. */
    public synchronized void r() {
        long now = MoEUtils.getCurrentTimeInSeconds();
        List<CachedCampaign> expired = new ArrayList<>();
        for (CachedCampaign campaign : campaigns) {
            if (campaign.meta.expiryTime > 0 && campaign.meta.expiryTime < now) {
                expired.add(campaign);
            }
        }
        campaigns.removeAll(expired);
    }

    public LocalPreferences getLocalPreferences() {
        return new LocalPreferences(globalDelay, lastShowTime);
    }
}
