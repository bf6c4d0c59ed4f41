/*
 * Runs the app-open work as an asynchronous task named APP_OPEN. execute calls the app-open hooks
 * in a fixed order: the flag-gated handler from AppOpenManager, the AppOpenRegistry callback, the
 * push-amp and push managers, the module handler and the card handler, then syncs events and
 * advertising IDs. Each hook is skipped when its reference is null. A lazily created EventTracker
 * shared through EventTrackerHolder serves both the event sync and the advertising-ID comparison.
 * Any exception ends the remaining steps and is logged, and the inherited taskResult is returned
 * either way.
 */
package unnamed;

import android.content.Context;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Logger;
import com.moengage.core.Properties;
import com.moengage.core.internal.cards.CardHandler;
import com.moengage.core.internal.executor.BaseTask;
import com.moengage.core.internal.executor.TaskResult;
import com.moengage.core.internal.model.AdvertisingInfo;
import com.moengage.core.internal.modules.AppOpenHandler;
import com.moengage.core.internal.modules.AppOpenManager;
import com.moengage.core.internal.modules.AppOpenRegistry;
import com.moengage.core.internal.modules.ModuleRegistry;
import com.moengage.core.internal.push.PushManager;
import com.moengage.core.internal.push.pushamp.PushAmpManager;
import com.moengage.core.internal.remoteconfig.AccountSettings;
import com.moengage.core.internal.repository.ApiHandler;
import com.moengage.core.internal.repository.EventTracker;
import com.moengage.core.internal.repository.EventTrackerHolder;
import com.moengage.core.internal.repository.LocalRepository;
import com.moengage.core.internal.repository.RemoteRepository;
import com.moengage.core.internal.utils.MoEUtils;

public class AppOpenTask extends BaseTask {
    public AppOpenTask(Context context) {
        super(context);
    }

    @Override
    public TaskResult execute() {
        try {
            MoEHelper.b(context).n("EVENT_ACTION_ACTIVITY_START", new Properties());
            AppOpenManager appOpenManager = AppOpenManager.getInstance();
            AppOpenHandler appOpenHandler = null;
            // The handler only runs when both remote flags and the local module config allow it
            if (context != null) {
                if (AccountSettings.getSdkKeys().isAppEnabled) {
                    if (AccountSettings.getSdkKeys().isInAppEnabled && SdkConfig.getConfig().inAppConfig.isEnabled) {
                        appOpenHandler = appOpenManager.handler;
                    }
                }
            }
            if (appOpenHandler != null) {
                appOpenHandler.onAppOpen(context);
            }
            // Unlike the AppOpenManager handler, this callback runs without any flag check.
            AppOpenRegistry appOpenRegistry = AppOpenRegistry.getInstance();
            AppOpenHandler appOpenCallback = appOpenRegistry.callback;
            if (appOpenCallback != null) {
                appOpenCallback.onAppOpen(context);
            }
            PushAmpManager.getInstance().onAppOpen(context);
            PushManager.a().b(context);
            ModuleRegistry moduleRegistry = ModuleRegistry.getInstance();
            AppOpenHandler moduleHandler = moduleRegistry.getHandler(context);
            if (moduleHandler != null) {
                moduleHandler.onAppOpen(context);
            }
            CardManager cardManager = CardManager.getInstance();
            CardHandler cardHandler = cardManager.handler;
            if (cardHandler != null) {
                cardHandler.onAppOpen(context);
            }
            SdkConfig config = SdkConfig.getConfig();
            // Checked once without the lock and again inside it, so a tracker created by another
            // thread while this one waited is reused rather than replaced.
            EventTracker eventTracker = EventTrackerHolder.instance;
            if (eventTracker == null) {
                synchronized (EventTrackerHolder.class) {
                    eventTracker = EventTrackerHolder.instance;
                    if (eventTracker == null) {
                        eventTracker = new EventTracker(new RemoteRepository(new ApiHandler()), new LocalRepository(context, config), config);
                    }
                    EventTrackerHolder.instance = eventTracker;
                }
            }
            // The event upload runs before the advertising-ID sync; if it throws, the catch below
            // skips that sync too.
            eventTracker.uploader.sync();
            syncAdvertisingIds();
        } catch (Exception e) {
            Logger.c("Core_AppOpenTask execute() : ", e);
        }

        // Returned whether or not a step failed, since failures end in the catch.
        return taskResult;
    }

    @Override
    public String getTaskName() {
        return "APP_OPEN";
    }

    @Override
    public boolean isSynchronous() {
        return false;
    }

    /**
     * Reads the advertising id and limit-ad-tracking flag and records them when they changed.
     */
    public final void syncAdvertisingIds() {
        // Repeats the lazy tracker creation from execute so this method also works when called on
        // its own.
        SdkConfig config = SdkConfig.getConfig();
        EventTracker eventTracker = EventTrackerHolder.instance;
        if (eventTracker == null) {
            synchronized (EventTrackerHolder.class) {
                eventTracker = EventTrackerHolder.instance;
                if (eventTracker == null) {
                    eventTracker = new EventTracker(new RemoteRepository(new ApiHandler()), new LocalRepository(context, config), config);
                }
                EventTrackerHolder.instance = eventTracker;
            }
        }
        // Collection continues only when trackingOptOut.enabled is true; otherwise the method logs
        // and returns before reading anything.
        if (!SdkConfig.getConfig().trackingOptOut.enabled) {
            Logger.d("Core_AppOpenTask : Opted out of GAID Collection");
            return;
        }
        String storedGaid = eventTracker.getStoredGaid();
        int storedLat = eventTracker.localStore.getStoredLat();
        AdvertisingInfo advertisingInfo = MoEUtils.getAdvertisingInfo(context);
        // When the advertising info is unavailable, nothing stored is changed.
        if (advertisingInfo.isUnavailable()) {
            return;
        }
        // A new id is saved only if it is non-empty and differs from the stored one: a stored null
        // and a fetched "a" saves "a", while a fetched value equal to the stored one, or an empty
        // one, keeps the stored value.
        if (!MoEUtils.isNullOrEmpty(advertisingInfo.gaid) && (MoEUtils.isNullOrEmpty(storedGaid) || !advertisingInfo.gaid.equals(storedGaid))) {
            MoEHelper.b(context).k("MOE_GAID", advertisingInfo.gaid);
            eventTracker.localStore.setGaid(advertisingInfo.gaid);
        }
        // The limit-ad-tracking value is compared as an int, so a change from 0 to 1 records "1"
        // under MOE_ISLAT and in the local store.
        if (advertisingInfo.lat != storedLat) {
            MoEHelper.b(context).k("MOE_ISLAT", Integer.toString(advertisingInfo.lat));
            eventTracker.localStore.setLat(advertisingInfo.lat);
        }
    }
}
