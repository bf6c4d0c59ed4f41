/*
 * A Runnable that, for one event, tries to show an in-app campaign triggered by that event. It
 * gets or builds the shared InAppRepository and stops early unless in-app display is allowed, the
 * event is a known trigger, and some cached campaign for it passes its trigger condition. It then
 * lets CampaignSelector pick one campaign, fetches that campaign's payload with a request built
 * from the event, and hands the result to the controller. Exceptions inside the main body are
 * caught and logged rather than thrown out of run.
 */
package unnamed;

import android.content.Context;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Logger;
import com.moengage.core.internal.model.BaseRequest;
import com.moengage.core.internal.model.DeviceType;
import com.moengage.core.internal.model.Event;
import com.moengage.core.internal.utils.MoEUtils;
import com.moengage.inapp.internal.CampaignSelector;
import com.moengage.inapp.internal.ConditionEvaluator;
import com.moengage.inapp.internal.InAppController;
import com.moengage.inapp.internal.InAppSetup;
import com.moengage.inapp.internal.InAppUtils;
import com.moengage.inapp.internal.model.CachedCampaign;
import com.moengage.inapp.internal.model.CampaignPayload;
import com.moengage.inapp.internal.model.EventPayload;
import com.moengage.inapp.internal.model.InAppType;
import com.moengage.inapp.internal.model.LocalPreferences;
import com.moengage.inapp.internal.model.NativeCampaignPayload;
import com.moengage.inapp.internal.model.Trigger;
import com.moengage.inapp.internal.repository.InAppCache;
import com.moengage.inapp.internal.repository.InAppLocalSource;
import com.moengage.inapp.internal.repository.InAppRemoteSource;
import com.moengage.inapp.internal.repository.InAppRepository;
import com.moengage.inapp.internal.repository.InAppRepositoryProvider;
import com.moengage.inapp.model.CampaignContext;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ShowTriggerInAppTask implements Runnable {
    /**
     * context and event are fixed at construction and read at the start of run; a null in either
     * makes the checks before the try block throw out of run.
     */
    public final Context context;
    public final Event event;

    @Override
    public final void run() {
        Context context = this.context;
        Event event = this.event;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(event, "event");

        try {
            Logger.log("InApp_5.2.0_ShowTriggerInApp show() : " + event);
            SdkConfig sdkConfig = SdkConfig.getConfig();
            Intrinsics.checkNotNullExpressionValue(sdkConfig, "SdkConfig.getConfig()");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(sdkConfig, "sdkConfig");
            // Double-checked creation: the unlocked read skips the lock once the repository
            // exists, and the second read inside the lock stops two threads from both building
            // one. The field is written back even when another thread had already set it.
            InAppRepository preferenceRepository = InAppRepositoryProvider.repository;
            // lazily create the shared repository once
            if (preferenceRepository == null) {
                synchronized (InAppRepositoryProvider.class) {
                    preferenceRepository = InAppRepositoryProvider.repository;
                    if (preferenceRepository == null) {
                        InAppLocalSource localRepository = new InAppLocalSource(context, sdkConfig);
                        InAppRemoteSource remoteRepository = new InAppRemoteSource();
                        InAppCache cache = new InAppCache();
                        preferenceRepository = new InAppRepository(localRepository, remoteRepository, cache);
                    }
                    InAppRepositoryProvider.repository = preferenceRepository;
                }
            }
            InAppController controller = InAppController.g();
            // When canShowInApp is false, the task ends without logging.
            if (InAppUtils.canShowInApp(context)) {

                CampaignPayload campaign;
                InAppSetup.prepare(context);
                CampaignSelector targetCampaignSelector = new CampaignSelector();
                // Events missing from the cached set of trigger event names stop here, before any
                // campaign lookup.
                if (!preferenceRepository.cache.triggerEvents.contains(event.name)) {
                    Logger.log("InApp_5.2.0_ShowTriggerInApp show() : Given event is not a trigger event, event name: " + event.name);
                    return;
                }
                String eventName = event.name;
                Intrinsics.checkNotNullExpressionValue(eventName, "event.name");
                Intrinsics.checkNotNullParameter(eventName, "eventName");
                List<CachedCampaign> campaignList = preferenceRepository.local.getCampaignsForEvent(eventName);
                if (campaignList.isEmpty()) {
                    Logger.log("InApp_5.2.0_ShowTriggerInApp show() : No campaign for given event, This is strange.");
                    return;
                }
                ArrayList<CachedCampaign> filteredCampaigns = new ArrayList<>();
                // A campaign is kept only if it has a trigger and that trigger's condition passes;
                // campaigns without a trigger are dropped.
                for (CachedCampaign rawCampaign : campaignList) {
                    JSONObject eventAttributes = event.payload;
                    Intrinsics.checkNotNullExpressionValue(eventAttributes, "event.attributes");
                    // The attributes are transformed before evaluation, and the same
                    // transformation is applied again later for the request payload.
                    JSONObject payloadAttributes = InAppUtils.transformAttributes(eventAttributes);
                    if (rawCampaign.meta.trigger != null) {
                        Trigger trigger = rawCampaign.meta.trigger;
                        boolean conditionResult;
                        evaluation: {
                            try {
                                Logger.log("InApp_5.2.0_ShowTriggerInApp execute() : Attribute JSON for evaluation " + payloadAttributes);
                                // A missing or empty filter matches every event, and the labelled
                                // break skips the result log for that case. An exception during
                                // evaluation counts as a failed condition instead of aborting the
                                // loop.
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
                Intrinsics.checkNotNullExpressionValue(MoEHelper.b(context), "MoEHelper.getInstance(context)");
                // Selection sees only the campaigns that passed their conditions, together with
                // the local preferences and the current screen.
                CachedCampaign selectedCampaign = targetCampaignSelector.selectCampaign(filteredCampaigns, localPreferences, null, InAppUtils.getCurrentScreen(context));
                if (selectedCampaign == null) {
                    Logger.log("InApp_5.2.0_ShowTriggerInApp show() : Did not find any suitable in-app");
                    return;
                }
                Logger.log("InApp_5.2.0_ShowTriggerInApp show() : Suitable Campaign: " + selectedCampaign);
                BaseRequest baseRequest = preferenceRepository.getBaseRequest();
                String campaignId = selectedCampaign.meta.campaignId;
                Intrinsics.checkNotNullExpressionValue(controller, "controller");
                String appState = controller.f();
                Intrinsics.checkNotNullExpressionValue(MoEHelper.b(context), "MoEHelper.getInstance(context)");
                String name = event.name;
                JSONObject attributes = event.payload;
                Intrinsics.checkNotNullExpressionValue(attributes, "event.attributes");
                JSONObject transformedAttributes = InAppUtils.transformAttributes(attributes);
                // The payload carries the event name, its transformed attributes and the current
                // time as an ISO string.
                EventPayload eventPayload = new EventPayload(name, transformedAttributes, MoEUtils.currentISOTime());
                CampaignContext campaignContext = selectedCampaign.meta.campaignContext;
                DeviceType deviceType = InAppUtils.deviceInfo(context);
                InAppType inAppType = selectedCampaign.meta.inAppType;
                // The request gathers the base request, the chosen campaign's id, context and
                // in-app type, the event payload and the device type.
                ConfigurableRequest configurableRequest = new ConfigurableRequest(baseRequest, campaignId, appState, null, eventPayload, campaignContext, deviceType, inAppType);
                // The request type comes from the cached campaign's request config; a null result
                // ends the run without display.
                campaign = preferenceRepository.fetchCampaign(configurableRequest, selectedCampaign.meta.requestConfig.type);
                if (campaign != null) {
                    Logger.log("InApp_5.2.0_ShowTriggerInApp show() : Found campaign eligible for display, will try and show campaignId: " + campaign.getCampaignId());
                    // Payloads whose template type is SELF_HANDLED are cast to
                    // NativeCampaignPayload and go to one controller method. All others go to
                    // another controller method together with the cached campaign. A failed cast
                    // would be caught and logged by the outer handler.
                    if (Intrinsics.areEqual(campaign.templateType(), "SELF_HANDLED")) {
                        InAppController.g().u((NativeCampaignPayload) campaign);
                    } else {
                        controller.c(context, selectedCampaign, campaign);
                    }
                }

            }
        } catch (Exception e) {
            // Catches exceptions from any step inside the try, so failures in repository setup,
            // lookup, selection, fetching or display only produce a log entry.
            Logger.error("InApp_5.2.0_ShowTriggerInApp" + " show() : ", e);
        }

    }

    public ShowTriggerInAppTask(Context context, Event event) {
        this.context = context;
        this.event = event;
    }
}
