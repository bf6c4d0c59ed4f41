package com.moengage.rtt.internal.repository;

import com.moengage.core.internal.model.BaseRequest;
import com.moengage.core.internal.model.FeatureStatus;
import com.moengage.rtt.internal.model.DndTime;
import com.moengage.rtt.internal.model.TriggerCampaign;

import java.util.List;
import java.util.Set;

/**
 * Stand-in for the MoEngage real-time trigger module's local repository contract (MoEngage is not
 * served from a registry): what the module keeps on the device, its trigger campaigns, sync and
 * show times, minimum delay and do-not-disturb time. The app's copy implements it.
 */
public interface LocalRepository {
    FeatureStatus getFeatureStatus();

    void clearData();

    BaseRequest getBaseRequest();

    boolean isSdkEnabled();

    long getLastSyncTime();

    void storeLastSyncTime(long time);

    List<TriggerCampaign> getCampaignsForEvent(String eventName);

    TriggerCampaign getCampaignById(String campaignId);

    long getLastShowTime();

    void storeLastShowTime(long time);

    void addOrUpdateCampaigns(List<TriggerCampaign> campaigns);

    DndTime getDndTime();

    void storeDndTime(DndTime dndTime);

    int removeExpiredCampaigns(long time);

    long getMinimumDelay();

    void storeMinimumDelay(long delay);

    Set<String> getActiveCampaignIds();

    int updateCampaignState(TriggerCampaign campaign);

    Set<String> getTriggerEvents();

    /** Whether the last notification shown is still within the minimum delay. */
    default boolean isRttShownRecently() {
        return getLastShowTime() + getMinimumDelay() >= System.currentTimeMillis();
    }
}
