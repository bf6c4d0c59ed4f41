package unnamed

import android.content.Context

import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Logger
import com.moengage.core.MoEDispatcher as MoEDispatcherHolder
import com.moengage.core.MoEngage
import com.moengage.core.internal.EventCache
import com.moengage.core.internal.EventCacheProvider
import com.moengage.core.internal.SdkStateManager
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.modules.TriggerManager
import com.moengage.core.internal.remoteconfig.AccountSettings
import com.moengage.core.internal.repository.ApiHandler
import com.moengage.core.internal.repository.EventTracker
import com.moengage.core.internal.repository.EventTrackerHolder as EventTrackerProvider
import com.moengage.core.internal.repository.LocalRepository
import com.moengage.core.internal.repository.RemoteRepository

/**
 * Takes tracked events through SDK and consent checks, caching and batching; trackEvent2 calls
 * onEventTracked2 only for events that pass its name filter.
 */
class CoreEventHandler {
    val tag = "Core_EventHandler"

    /**
     * Notifies the SDK event listener only once the SDK is initialised, then updates the session,
     * then offers the event to the trigger service.
     */
    fun onEventTracked2(context: Context, event: Event) {
        val sdkStateManager = SdkStateManager.getInstance()
        if (sdkStateManager.isSdkInitialised(context)) {
            sdkStateManager.eventListener.onEventTracked(context, event)
        }
        val analyticsHelper = AnalyticsHelper.getInstance(context)
        // The labelled run block lets each early return@updateSession leave only the session step,
        // so trigger handling below still runs for disabled SDKs, non-interactive events and
        // attribute events.
        run updateSession@{
            try {
                Logger.info("Core_AnalyticsHelper onEventTracked() : Will update last interaction time if required. Event: " + event.id)
                val sdkConfig = SdkConfig.getConfig()
                // Reuses the shared tracker or builds one under a class lock; re-reading inside
                // the lock lets a thread that waited pick up the tracker another thread just
                // stored instead of replacing it.
                val eventTracker = EventTrackerProvider.instance ?: synchronized(EventTrackerProvider::class.java) {
                    val tracker = EventTrackerProvider.instance
                        ?: EventTracker(RemoteRepository(ApiHandler()), LocalRepository(context, sdkConfig), sdkConfig)
                    EventTrackerProvider.instance = tracker
                    tracker
                }
                if (!eventTracker.getSdkStatus().isEnabled) {
                    Logger.info("Core_AnalyticsHelper onEventTracked() : SDK disabled")
                    return@updateSession
                }
                if (!event.isInteractive) {
                    Logger.info("Core_AnalyticsHelper onEventTracked() : No operation required. Tracked event is non-interactive")
                    return@updateSession
                }
                // Calling equals on the literal gives false rather than throwing when event.name
                // is null.
                if ("EVENT_ACTION_USER_ATTRIBUTE".equals(event.name)) {
                    Logger.info("Core_AnalyticsHelper updateSession() : Need not update session info since user attribute is tracked.")
                    return@updateSession
                }
                // Until app open is processed, a missing current session is passed to isExpired as
                // a last interaction time of 0L, and an expired result starts a new session with a
                // null source.
                if (!analyticsHelper.appOpenProcessed) {
                    if (analyticsHelper.sessionManager.isExpired(analyticsHelper.currentSession?.lastInteractionTime ?: 0L, AccountSettings.getSdkKeys().sessionExpiryTime, System.currentTimeMillis())) {
                        Logger.info("Core_AnalyticsHelper onEventTracked() : Source not processed yet. Will create new session")
                        analyticsHelper.batchPreviousDataAndCreateSession(context, null)
                        return@updateSession
                    }
                }
                if (MoEngage.c) {
                    Logger.info("Core_AnalyticsHelper updateSession() : App is in foreground no action required.")
                    return@updateSession
                }
                // This null check must stay before the expiry check below, which dereferences
                // currentSession with !!.
                if (analyticsHelper.currentSession == null) {
                    Logger.info("Core_AnalyticsHelper onEventTracked() : No previous session. Will create a new session")
                    analyticsHelper.batchPreviousDataAndCreateSession(context, null)
                    return@updateSession
                }
                // An expired session is batched and replaced; otherwise lastInteractionTime is
                // moved to now, so each interactive event pushes the expiry window forward.
                if (analyticsHelper.sessionManager.isExpired(analyticsHelper.currentSession!!.lastInteractionTime, AccountSettings.getSdkKeys().sessionExpiryTime, System.currentTimeMillis())) {
                    Logger.info("Core_AnalyticsHelper onEventTracked() : Session has expired.")
                    analyticsHelper.batchPreviousDataAndCreateSession(context, null)
                } else {
                    val currentTime = System.currentTimeMillis()
                    analyticsHelper.currentSession?.lastInteractionTime = currentTime
                }
            } catch (e: Exception) {
                Logger.error("Core_AnalyticsHelper onEventTracked() : Exception: ", e)
            }
        }
        // Lazily create the shared real-time trigger manager.
        if (TriggerManager.instance == null) {
            synchronized(TriggerManager::class.java) {
                if (TriggerManager.instance == null) {
                    TriggerManager.instance = TriggerManager()
                }
            }
        }
        val rttManager = TriggerManager.instance as TriggerManager
        val triggerService = rttManager.getTriggerService(context)
        // showTrigger runs only when the event has both a name and a payload and a trigger service
        // was returned.
        if (event.name != null && event.payload != null && triggerService != null) {
            triggerService.showTrigger(context, event)
        }
    }

    /**
     * Drops unnamed events, stops when the SDK is disabled, filters by name, then caches the event
     * and flushes on listed names or on reaching the batch size.
     */
    fun trackEvent2(context: Context, event: Event) {
        try {
            Logger.info("$tag trackEvent() : $event")
            // Events without a name end here before any tracker or cache is created.
            val eventName = event.name ?: return
            var eventCache: EventCache
            var isEnabled: Boolean
            val sdkConfig = SdkConfig.getConfig()
            val eventTracker = EventTrackerProvider.instance ?: synchronized(EventTrackerProvider::class.java) {
                val tracker = EventTrackerProvider.instance
                    ?: EventTracker(RemoteRepository(ApiHandler()), LocalRepository(context, sdkConfig), sdkConfig)
                EventTrackerProvider.instance = tracker
                tracker
            }
            if (!eventTracker.getSdkStatus().isEnabled) {
                Logger.info("$tag trackEvent() : Sdk disabled")
                return
            }
            run {
                val sdkKeys = AccountSettings.getSdkKeys()
                isEnabled = eventTracker.getGdprState().isEnabled
                val whiteListEvents = sdkKeys.gdprWhitelistEvent
                val blackListEvents = sdkKeys.blackListEvents
                // With the GDPR state enabled only whitelisted names pass; otherwise any name not
                // blacklisted passes. For example, whitelist {A} with GDPR enabled rejects B,
                // while blacklist {B} with it disabled accepts A.
                if (if (isEnabled) whiteListEvents.contains(eventName) else !blackListEvents.contains(eventName)) {
                    onEventTracked2(context, event)
                    // Same lazy, lock-guarded creation as the tracker, applied to the shared event
                    // cache.
                    eventCache = EventCacheProvider.eventCache ?: synchronized(EventCacheProvider::class.java) {
                        val cache = EventCacheProvider.eventCache ?: EventCache(context)
                        EventCacheProvider.eventCache = cache
                        cache
                    }
                    eventCache.trackEvent(event)
                    // sequence counts events cached and is only incremented in this method, never
                    // reset.
                    eventCache.sequence++
                    if (sdkKeys.flushEvents.contains(event.name)) {
                        MoEHelper.b(context).flushEvents()
                    }
                    Logger.info("$tag trackEvent() : Cache counter: ${eventCache.sequence}")
                    // Only exact equality flushes: with batchSize 30 the event bringing sequence
                    // to 30 flushes, while 29 or 31 return without flushing.
                    if (eventCache.sequence != sdkKeys.batchSize) {
                        return
                    }
                    Logger.info("$tag trackEvent() : Batch count reached will flush events")
                    MoEDispatcherHolder.getInstance(context).flush()
                    return
                }
                // Reached only for events rejected by the whitelist or blacklist check.
                Logger.warning("$tag trackEvent() Cannot track event ${event.name}")
                return
            }
        } catch (e: Exception) {
            // Any exception is logged through StringUtil and not rethrown, so callers never see a
            // tracking failure.
            StringUtil.logExceptionBuilder(StringBuilder(), tag, " trackEvent() : ", e)
        }
    }
}
