package com.moengage.inapp.internal;

import android.content.Context;

import com.moengage.inapp.internal.model.CachedCampaign;
import com.moengage.inapp.internal.model.CampaignPayload;
import com.moengage.inapp.internal.model.NativeCampaignPayload;
import com.moengage.inapp.internal.repository.InAppRepository;
import com.moengage.inapp.internal.repository.InAppRepositoryProvider;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigurableRequest;

/**
 * Stand-in for the MoEngage in-app module's in-app of the screen on display (MoEngage is not
 * served from a registry): among the stored campaigns that no event triggers, one is picked for
 * the screen and fetched; a() has the controller show it, once the campaigns are synced.
 */
public final class ScreenInApp {
    public void a() {
        InAppController controller = InAppController.getInstance();
        if (controller.e() != null) {
            show(controller.e(), false);
        }
    }

    /** A self-handled campaign goes to the app (the controller's u); only it, if selfHandled. */
    void show(Context context, boolean selfHandled) {
        InAppController controller = InAppController.getInstance();
        InAppRepository repository = InAppRepositoryProvider.repository;
        if (repository == null) {
            return;
        }
        List<CachedCampaign> screenCampaigns = new ArrayList<>();
        for (CachedCampaign campaign : repository.local.o()) {
            if (campaign.meta.trigger == null) {
                screenCampaigns.add(campaign);
            }
        }
        CachedCampaign selected = new CampaignSelector().selectCampaign(screenCampaigns,
                repository.getLocalPreferences(), null, controller.f());
        if (selected == null) {
            return;
        }
        ConfigurableRequest request = new ConfigurableRequest(repository.getBaseRequest(), selected.meta.campaignId,
                controller.f(), null, null, selected.meta.campaignContext, InAppUtils.deviceInfo(context),
                selected.meta.inAppType);
        CampaignPayload payload = repository.fetchCampaign(request, selected.meta.requestConfig.type);
        if (payload == null) {
            return;
        }
        if ("SELF_HANDLED".equals(payload.templateType())) {
            controller.u((NativeCampaignPayload) payload);
        } else if (!selfHandled) {
            controller.c(context, selected, payload);
        }
    }
}
