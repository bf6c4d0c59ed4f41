package unnamed;

import android.content.Context;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Logger;
import com.moengage.inapp.internal.InAppController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Picks and shows the in-app campaign, if any, triggered by one event. Every step that finds
 * nothing logs and returns.
 */
public final class ShowTriggerInAppTask implements Runnable {
    public final Context context;
    public final Event event;

    @Override
    public final void run() {
        Context context = this.context;
        Event event = this.event;
        dp4.e(context, "context");
        dp4.e(event, "event");

        try {
            Logger.log("InApp_5.2.0_ShowTriggerInApp show() : " + event);
            SdkConfig sdkConfig = SdkConfig.getConfig();
            dp4.d(sdkConfig, "SdkConfig.getConfig()");
            dp4.e(context, "context");
            dp4.e(sdkConfig, "sdkConfig");
            InAppRepository preferenceRepository = SingletonHolder.instance;
            // lazily create the shared repository once
            if (preferenceRepository == null) {
                synchronized (SingletonHolder.class) {
                    // Re-read under the lock so that a thread that lost the race keeps the
                    // instance another thread stored instead of building a second one.
                    preferenceRepository = SingletonHolder.instance;
                    if (preferenceRepository == null) {
                        LocalInAppRepository localRepository = new LocalInAppRepository(context, sdkConfig);
                        RemoteInAppRepository remoteRepository = new RemoteInAppRepository();
                        InAppCache cache = new InAppCache();
                        preferenceRepository = new InAppRepository(localRepository, remoteRepository, cache);
                    }
                    SingletonHolder.instance = preferenceRepository;
                }
            }
            InAppController controller = InAppController.g();
            // Nothing is evaluated or fetched unless InAppUtils.canShowInApp allows display in
            // this context.
            if (InAppUtils.canShowInApp(context)) {

                Campaign campaign;
                InAppSetup.prepare(context);
                CampaignSelector targetCampaignSelector = new CampaignSelector();
                // An event not listed as a trigger in the cache ends the task here, before any
                // storage lookup.
                if (!preferenceRepository.cache.triggerEvents.contains(event.name)) {
                    Logger.log("InApp_5.2.0_ShowTriggerInApp show() : Given event is not a trigger event, event name: " + event.name);
                    return;
                }
                String eventName = event.name;
                dp4.d(eventName, "event.name");
                dp4.e(eventName, "eventName");
                List<CachedCampaign> campaignList = preferenceRepository.storage.getCampaignsForEvent(eventName);
                if (campaignList.isEmpty()) {
                    Logger.log("InApp_5.2.0_ShowTriggerInApp show() : No campaign for given event, This is strange.");
                    return;
                }
                ArrayList<CachedCampaign> filteredCampaigns = new ArrayList<>();
                for (CachedCampaign rawCampaign : campaignList) {
                    JSONObject eventAttributes = event.attributes;
                    dp4.d(eventAttributes, "event.attributes");
                    JSONObject payloadAttributes = CoroutineUtils.transformAttributes(eventAttributes);
                    // Campaigns without a trigger are dropped and are never shown for an event.
                    if (rawCampaign.meta.trigger != null) {
                        Trigger trigger = rawCampaign.meta.trigger;
                        boolean conditionResult;
                        evaluation: {
                            try {
                                Logger.log("InApp_5.2.0_ShowTriggerInApp execute() : Attribute JSON for evaluation " + payloadAttributes);
                                // A missing or empty filter matches every event.
                                if (trigger.condition.filter == null || trigger.condition.filter.length() == 0) {
                                    conditionResult = true;
                                    break evaluation;
                                }
                                JSONObject rule = trigger.condition.filter;
                                ConditionEvaluator evaluator = new ConditionEvaluator(rule, payloadAttributes);
                                conditionResult = evaluator.evaluate();
                            } catch (Exception e) {
                                Logger.error("InApp_5.2.0_ShowTriggerInApp evaluateCondition() : ", e);
                                conditionResult = false;
                            }
                            Logger.log("InApp_5.2.0_ShowTriggerInApp evaluateCondition() : Evaluation result: " + conditionResult);
                        }
                        if (conditionResult) {
                            filteredCampaigns.add(rawCampaign);
                        }
                    }
                }
                if (filteredCampaigns.isEmpty()) {
                    Logger.log("InApp_5.2.0_ShowTriggerInApp show() : No campaign satisfies the filter condition.");
                    return;
                }
                LocalPreferences localPreferences = preferenceRepository.getLocalPreferences();
                dp4.d(MoEHelper.b(context), "MoEHelper.getInstance(context)");
                // The selector sees only campaigns whose filter matched, plus local preferences
                // and the current screen.
                CachedCampaign selectedCampaign = targetCampaignSelector.selectCampaign(filteredCampaigns, localPreferences, null, InAppUtils.getCurrentScreen(context));
                if (selectedCampaign == null) {
                    Logger.log("InApp_5.2.0_ShowTriggerInApp show() : Did not find any suitable in-app");
                    return;
                }
                Logger.log("InApp_5.2.0_ShowTriggerInApp show() : Suitable Campaign: " + selectedCampaign);
                BaseRequest baseRequest = preferenceRepository.getBaseRequest();
                String campaignId = selectedCampaign.meta.campaignId;
                dp4.d(controller, "controller");
                String appState = controller.f();
                dp4.d(MoEHelper.b(context), "MoEHelper.getInstance(context)");
                String name = event.name;
                JSONObject attributes = event.attributes;
                dp4.d(attributes, "event.attributes");
                JSONObject transformedAttributes = CoroutineUtils.transformAttributes(attributes);
                EventPayload eventPayload = new EventPayload(name, transformedAttributes, RttUtils.getTimestamp());
                CampaignContext campaignContext = selectedCampaign.meta.campaignContext;
                DeviceType deviceType = CoroutineUtils.getDeviceType(context);
                InAppType inAppType = selectedCampaign.meta.inAppType;
                ConfigurableRequest configurableRequest = new ConfigurableRequest(baseRequest, campaignId, appState, null, eventPayload, campaignContext, deviceType, inAppType);
                // The chosen cached campaign is only a candidate; a null fetch result means
                // nothing is shown.
                campaign = preferenceRepository.fetchCampaign(configurableRequest, selectedCampaign.meta.requestConfig.type);
                if (campaign != null) {
                    Logger.log("InApp_5.2.0_ShowTriggerInApp show() : Found campaign eligible for display, will try and show campaignId: " + campaign.getCampaignId());
                    // Self-handled campaigns go to InAppController.u; all others go to
                    // controller.c with both the cached and the fetched campaign.
                    if (dp4.a(campaign.getTemplateType(), "SELF_HANDLED")) {
                        InAppController.g().u((SelfHandledCampaign)campaign);
                    } else {
                        controller.c(context, selectedCampaign, campaign);
                    }
                }

            }
        } catch (Exception e) {
            // Every exception from the steps above ends here, so run never throws to the thread or
            // executor running it.
            Logger.error("InApp_5.2.0_ShowTriggerInApp" + " show() : ", e);
        }

    }

    public ShowTriggerInAppTask(Context context, Event event) {
        this.context = context;
        this.event = event;
    }
}
