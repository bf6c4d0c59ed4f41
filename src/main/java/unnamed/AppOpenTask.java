package unnamed;

import android.content.Context;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Logger;
import com.moengage.core.Properties;
import com.moengage.core.internal.executor.TaskResult;
import com.moengage.core.internal.push.PushManager;
import com.moengage.core.internal.push.pushamp.PushAmpManager;

public class AppOpenTask extends BaseTask {
    public AppOpenTask(Context context) {
        super(context);
    }

    /**
     * Steps run in order; the first exception skips all later ones, is logged, and result is still
     * returned.
     */
    @Override
    public TaskResult execute6() {
        try {
            MoEHelper.b(context).n("EVENT_ACTION_ACTIVITY_START", new Properties());
            AppOpenManager appOpenManager = AppOpenManager.getInstance();
            AppOpenHandler appOpenHandler = null;
            // The handler only runs when both remote flags and the local module config allow it
            if (context != null) {
                if (RemoteConfigManager.remoteConfig.appEnabled) {
                    if (RemoteConfigManager.remoteConfig.featureEnabled && SdkConfig.getConfig().moduleConfig.enabled) {
                        appOpenHandler = appOpenManager.handler;
                    }
                }
            }
            if (appOpenHandler != null) {
                appOpenHandler.onAppOpen(context);
            }
            // The registry callback, module handler and card handler are each optional and skipped
            // when null.
            AppOpenRegistry appOpenRegistry = AppOpenRegistry.getInstance();
            AppOpenCallback appOpenCallback = appOpenRegistry.callback;
            if (appOpenCallback != null) {
                appOpenCallback.onAppOpen(context);
            }
            PushAmpManager.getInstance().onAppOpen(context);
            PushManager.a().b(context);
            ModuleRegistry moduleRegistry = ModuleRegistry.getInstance();
            ModuleHandler moduleHandler = moduleRegistry.getHandler(context);
            if (moduleHandler != null) {
                moduleHandler.onAppOpen(context);
            }
            CardManager cardManager = CardManager.getInstance();
            CardHandler cardHandler = cardManager.handler;
            if (cardHandler != null) {
                cardHandler.onAppOpen(context);
            }
            SdkConfig config = SdkConfig.getConfig();
            EventTracker eventTracker = EventTrackerHolder.instance;
            // Lazy creation; the holder is re-read under the class lock so racing threads build
            // only one tracker.
            if (eventTracker == null) {
                synchronized (EventTrackerHolder.class) {
                    eventTracker = EventTrackerHolder.instance;
                    if (eventTracker == null) {
                        eventTracker = new EventTracker(new RemoteRepository(new ApiClient()), new LocalRepository(context, config), config);
                    }
                    EventTrackerHolder.instance = eventTracker;
                }
            }
            eventTracker.uploader.sync();
            // Runs after the upload sync, inside the same try.
            syncAdvertisingIds();
        } catch (Exception e) {
            Logger.c("Core_AppOpenTask execute() : ", e);
        }

        return result;
    }

    @Override
    public String getTaskTag() {
        return "APP_OPEN";
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Reads the advertising id and limit-ad-tracking flag and records them when they changed.
     */
    public final void syncAdvertisingIds() {
        SdkConfig config = SdkConfig.getConfig();
        EventTracker eventTracker = EventTrackerHolder.instance;
        if (eventTracker == null) {
            synchronized (EventTrackerHolder.class) {
                eventTracker = EventTrackerHolder.instance;
                if (eventTracker == null) {
                    eventTracker = new EventTracker(new RemoteRepository(new ApiClient()), new LocalRepository(context, config), config);
                }
                EventTrackerHolder.instance = eventTracker;
            }
        }
        // Collection proceeds only when trackingOptOut.enabled is true; otherwise it logs and
        // returns.
        if (!SdkConfig.getConfig().trackingOptOut.enabled) {
            Logger.d("Core_AppOpenTask : Opted out of GAID Collection");
            return;
        }
        String storedGaid = eventTracker.getStoredGaid();
        int storedLat = eventTracker.uploader.getStoredLat();
        AdvertisingInfo advertisingInfo = CoroutineUtils.getAdvertisingInfo(context);
        // Nothing is recorded when advertising info is unavailable.
        if (advertisingInfo.isUnavailable()) {
            return;
        }
        // A new id is stored only when non-empty and different from the stored one; an empty id
        // never overwrites a stored one.
        if (!RttUtils.isNullOrEmpty(advertisingInfo.gaid) && (RttUtils.isNullOrEmpty(storedGaid) || !advertisingInfo.gaid.equals(storedGaid))) {
            MoEHelper.b(context).k("MOE_GAID", advertisingInfo.gaid);
            eventTracker.uploader.setGaid(advertisingInfo.gaid);
        }
        // Any change in the int flag is written, including a change to 0.
        if (advertisingInfo.lat != storedLat) {
            MoEHelper.b(context).k("MOE_ISLAT", Integer.toString(advertisingInfo.lat));
            eventTracker.uploader.setLat(advertisingInfo.lat);
        }
    }
}
