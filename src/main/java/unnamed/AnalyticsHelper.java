/*
 * Keeps one user session for the process and decides when a new one must start. The first activity
 * start handled by this instance, or any notification click, produces a TrafficSource.
 * updateSessionIfRequired2 weighs that source against the current session. No session, an expired
 * one or a changed source sends control to batchPreviousDataAndCreateSession, which batches
 * pending data and then builds, stores and returns a fresh session with a random id. Paths that
 * need storage first fetch or create the shared EventTracker in EventTrackerHolder using
 * SdkConfig, and reset clears both the in-memory and the stored session.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.moengage.core.Logger;
import com.moengage.core.internal.analytics.SessionExpiryChecker;
import com.moengage.core.internal.analytics.SourceProcessor;
import com.moengage.core.internal.data.BatchProcessor;
import com.moengage.core.internal.model.analytics.TrafficSource;
import com.moengage.core.internal.model.analytics.UserSession;
import com.moengage.core.internal.remoteconfig.AccountSettings;
import com.moengage.core.internal.repository.ApiHandler;
import com.moengage.core.internal.repository.EventTracker;
import com.moengage.core.internal.repository.EventTrackerHolder;
import com.moengage.core.internal.repository.LocalRepository;
import com.moengage.core.internal.repository.RemoteRepository;
import com.moengage.core.internal.utils.MoEUtils;
import com.moengage.core.internal.utils.TimeFormatUtils;

import java.util.Date;
import java.util.Set;
import java.util.UUID;

/**
 * <p> This is helper class to process incoming traffic information and keep track of the
 * user session.
 *
 */

public class AnalyticsHelper {

    /**
     * Volatile so the double-checked test in getInstance never hands another thread a half-built
     * helper.
     */
    public static volatile AnalyticsHelper instance = null;
    /**
     * Guards the update path and the batch-and-create path; both take it, and because Java
     * monitors are reentrant the nested call from updateSessionIfRequired2 into
     * batchPreviousDataAndCreateSession does not block.
     */
    public final Object lock = new Object();

    /**
     * In-memory session, where null means none yet and makes the next update create one. It is
     * replaced only by createAndPersistNewSession2 and cleared by reset.
     */
    public UserSession currentSession;
    public SessionExpiryChecker sessionManager;
    /**
     * Set once the first activity start has been handled; nothing in this class sets it back, so
     * later starts are ignored for the life of the instance, even after reset.
     */
    public boolean appOpenProcessed;
    /**
     * The context given at construction; reset uses it when it has to create the shared
     * EventTracker.
     */
    public Context context;

    /**
     * Loads whatever session local storage holds, so a session saved earlier is picked up again.
     * The value may be null, which updateSessionIfRequired2 treats as no session.
     */
    public AnalyticsHelper(Context context) {
        this.context = context;
        SdkConfig config = SdkConfig.getConfig();
        // the shared core component is created on first use
        EventTracker coreComponent = EventTrackerHolder.instance;
        // The holder is read again inside the class lock, so only one EventTracker is ever
        // stored; every method below repeats this pattern.
        if (coreComponent == null) {
            synchronized (EventTrackerHolder.class) {
                coreComponent = EventTrackerHolder.instance;
                if (coreComponent == null) {
                    coreComponent = new EventTracker(new RemoteRepository(new ApiHandler()),
                            new LocalRepository(context, config), config);
                }
                EventTrackerHolder.instance = coreComponent;
            }
        }
        currentSession = coreComponent.localStore.getUserSession();
        sessionManager = new SessionExpiryChecker();
    }

    /**
     * Only the first caller's context is used; on later calls the argument is ignored and the
     * existing helper is returned.
     */
    public static AnalyticsHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AnalyticsHelper.class) {
                if (instance == null) {
                    instance = new AnalyticsHelper(context);
                }
            }
        }

        return instance;
    }

    /**
     * Sources are resolved in this order: URI data first, then intent extras only if the URI gave
     * nothing, then an empty TrafficSource. For example, a deep link whose URI yields a non-empty
     * source never has its extras read.
     */
    public void onActivityStart2(Activity activity) {
        Logger.log("Core_AnalyticsHelper onActivityStart() : Will try to process traffic information.");
        if (currentSession != null) {
            Logger.log("Core_AnalyticsHelper onActivityStart() : Existing Session "
                    + currentSession.toString());
        }
        Context applicationContext = activity.getApplicationContext();
        SdkConfig config = SdkConfig.getConfig();
        EventTracker coreComponent = EventTrackerHolder.instance;
        if (coreComponent == null) {
            synchronized (EventTrackerHolder.class) {
                coreComponent = EventTrackerHolder.instance;
                if (coreComponent == null) {
                    coreComponent = new EventTracker(new RemoteRepository(new ApiHandler()),
                            new LocalRepository(applicationContext, config), config);
                }
                EventTrackerHolder.instance = coreComponent;
            }
        }

        // Returns before appOpenProcessed is set, so a start seen while the SDK is disabled does
        // not use up the single app-open pass.
        if (!coreComponent.getSdkStatus().isEnabled) {
            Logger.log("Core_AnalyticsHelper onActivityStart() : SDK Disabled.");
            return;
        }

        if (appOpenProcessed) {
            Logger.log("Core_AnalyticsHelper onActivityStart() : App Open already processed. Ignoring");
            return;
        }

        try {
            Logger.log("Core_AnalyticsHelper updateUserSessionIfRequired() : ");
            Context context = activity.getApplicationContext();
            SourceProcessor sourceProcessor = new SourceProcessor();
            Set<String> sourceKeys = AccountSettings.getSdkKeys().sourceKeys;
            Intent intent = activity.getIntent();
            TrafficSource source = null;
            // With no intent the source stays null and is handed on to the session check as null.
            if (intent != null) {
                Uri data = intent.getData();
                Bundle bundle = intent.getExtras();
                if (data != null) {
                    TrafficSource dataSource = sourceProcessor.fromUri(data, sourceKeys);
                    // An empty result counts as no result, so the extras still get a chance below.
                    source = !TrafficSource.isEmpty(dataSource) ? dataSource : source;
                }
                if (source == null && bundle != null) {
                    TrafficSource extrasSource = sourceProcessor.fromBundle(bundle, sourceKeys);
                    source = !TrafficSource.isEmpty(extrasSource) ? extrasSource : source;
                }
                if (source == null) {
                    source = new TrafficSource();
                }
            }
            Logger.log("Core_AnalyticsHelper updateUserSessionIfRequired() : Computed Source " + source);

            updateSessionIfRequired2(context, source);
        } catch (Exception e) {
            Logger.error("Core_AnalyticsHelper onAppOpen() : Exception: ", e);
        }

        // Set even when the try block threw, so a failed app-open is not retried on the next
        // activity start.
        appOpenProcessed = true;
    }

    /**
     * <p> This will be called to update the session state when a push notification is clicked.
     *
     * @param context The context for initializing the SDK components
     * @param source  The {@link TrafficSource} containing all associated properties
     */
    public void onNotificationClicked2(Context context, TrafficSource source) {

        // Not gated by appOpenProcessed, so every click goes through the session check. Any
        // exception, including one from building the tracker, is logged and not rethrown.
        try {
            Logger.log("Core_AnalyticsHelper onNotificationClicked() : Source " + source);
            SdkConfig config = SdkConfig.getConfig();
            EventTracker coreComponent = EventTrackerHolder.instance;
            if (coreComponent == null) {
                synchronized (EventTrackerHolder.class) {
                    coreComponent = EventTrackerHolder.instance;
                    if (coreComponent == null) {
                        coreComponent = new EventTracker(new RemoteRepository(new ApiHandler()),
                                new LocalRepository(context, config), config);
                    }
                    EventTrackerHolder.instance = coreComponent;
                }
            }
            if (!coreComponent.getSdkStatus().isEnabled) {
                Logger.log("Core_AnalyticsHelper onNotificationClicked() : SDK disabled");
                return;
            }

            updateSessionIfRequired2(context, source);
        } catch (Exception e) {
            Logger.error("Core_AnalyticsHelper onNotificationClicked() : ", e);
        }
    }

    /**
     * <p> This will be called to check whether the previous session has expired or not.
     * Will persist data and create a new session if the current session has expired or the
     * source has changed, else update the existing session.
     *
     * @param context The context for initializing the SDK components
     * @param source  The {@link TrafficSource} containing all associated properties
     */
    public final void updateSessionIfRequired2(Context context, TrafficSource source) {
        synchronized (lock) {
            Logger.log("Core_AnalyticsHelper updateSessionIfRequired() : New source: " + source);
            // With no session at all, batch and create without comparing sources.
            if (currentSession == null) {
                Logger.log("Core_AnalyticsHelper updateSessionIfRequired() : No saved session for "
                        + "user will create a new session.");
                batchPreviousDataAndCreateSession(context, source);
                return;
            }

            Logger.log("Core_AnalyticsHelper updateSessionIfRequired() : Current Session: " + currentSession);
            UserSession session = currentSession;
            // Read once for the grace window below; the expiry check takes its own
            // System.currentTimeMillis reading.
            long currentTime = MoEUtils.currentMillis();
            // a session without a source takes the new one if it started at most 3 seconds ago
            if (session != null && TrafficSource.isEmpty(session.source)
                    && (currentTime - TimeFormatUtils.parseDate(session.startTime).getTime()) / 1000L <= 3L) {
                Logger.log("Core_AnalyticsHelper updateSessionIfRequired() : Updating Traffic source.");
                // Only the in-memory session changes here; nothing is persisted and no new session
                // starts. Example: started at 12.000 s and now 15.900 s gives 3900 / 1000 = 3 in
                // integer division, so the source is set; at 16.000 s the quotient is 4 and this
                // path is skipped.
                currentSession.source = source;
                Logger.log("Core_AnalyticsHelper updateSessionIfRequired() : Updated session: " + currentSession);
                return;
            }

            Logger.log("Core_AnalyticsHelper updateSessionIfRequired() : Cannot update "
                    + "existing session, will create a new session if required.");

            // SessionExpiryChecker judges expiry from the session's last interaction time and the
            // session timeout in the account settings.
            if (sessionManager.hasSessionExpired(currentSession.lastInteractionTime,
                    AccountSettings.getSdkKeys().sessionTimeout,
                    System.currentTimeMillis())) {
                Logger.log("Core_AnalyticsHelper updateSessionIfRequired() : Previous session "
                        + "has expired. Will create a new session");
                batchPreviousDataAndCreateSession(context, source);
                return;
            }

            // a new source replaces an empty one; an empty source never replaces a set one
            TrafficSource previousSource = currentSession.source;
            boolean sourceChanged = true;
            // Traced case by case: both empty gives false; previous empty and new set leaves the
            // initial true; previous set and new empty gives false; both set falls to equals, so
            // two distinct but equal sources keep the session.
            if (!TrafficSource.isEmpty(previousSource) || !TrafficSource.isEmpty(source)) {
                if (!TrafficSource.isEmpty(previousSource) || TrafficSource.isEmpty(source)) {
                    if (TrafficSource.isEmpty(previousSource) || !TrafficSource.isEmpty(source)) {
                        sourceChanged = !previousSource.equals(source);
                    } else {
                        sourceChanged = false;
                    }
                }
            } else {
                sourceChanged = false;
            }

            // When no new session is needed the method ends with the current session left as it
            // was.
            if (sourceChanged) {
                Logger.log("Core_AnalyticsHelper updateSessionIfRequired() : Source changed. "
                        + "will create a new session");
                batchPreviousDataAndCreateSession(context, source);
            }
        }

    }

    /**
     * <p> Batches the pending data and starts a new session.
     *
     * @param context The context for initializing the SDK components
     * @param source  The {@link TrafficSource} containing all associated properties
     */
    public final void batchPreviousDataAndCreateSession(Context context, TrafficSource source) {
        // Takes the same lock as updateSessionIfRequired2, so a direct call cannot interleave with
        // an update.
        synchronized (lock) {
            Logger.log("Core_AnalyticsHelper batchPreviousDataAndCreateNewSession() : Will try to "
                    + "batch data and create new session");

            // Batching runs before currentSession is replaced, so data pending under the old
            // session is batched first.
            BatchProcessor.getInstance().batchData(context);

            createAndPersistNewSession2(context, source);
        }
    }

    /**
     * Clears the in-memory session and then the stored one, so the next update sees null and
     * creates a new session; appOpenProcessed is left as it is.
     */
    public void reset() {
        currentSession = null;
        Context context = this.context;
        SdkConfig config = SdkConfig.getConfig();
        EventTracker coreComponent = EventTrackerHolder.instance;
        if (coreComponent == null) {
            synchronized (EventTrackerHolder.class) {
                coreComponent = EventTrackerHolder.instance;
                if (coreComponent == null) {
                    coreComponent = new EventTracker(new RemoteRepository(new ApiHandler()),
                            new LocalRepository(context, config), config);
                }
                EventTrackerHolder.instance = coreComponent;
            }
        }
        coreComponent.localStore.clearUserSession();
    }

    /**
     * <p> This will create a new session with the provided time stamp and traffic source
     * information and persist it to storage for later reference.
     *
     * @param context The context for initializing the SDK components
     * @param source  The {@link TrafficSource} containing all associated properties
     */
    public final UserSession createAndPersistNewSession2(Context context, TrafficSource source) {
        // One millisecond reading feeds both the formatted start time and the fourth UserSession
        // argument, so the two match exactly.
        long timeStamp = MoEUtils.currentMillis();
        String session = UUID.randomUUID().toString();
        Date startTime = new Date();
        startTime.setTime(timeStamp);
        // The start time is kept as a formatted string; updateSessionIfRequired2 parses it back
        // with TimeFormatUtils.parseDate for the 3-second check.
        currentSession = new UserSession(session, TimeFormatUtils.formatDate(startTime), source, timeStamp);

        Logger.log("Core_AnalyticsHelper createAndPersistNewSession() : New session: "
                + currentSession.toString());

        // Saved right away so a later constructor call can load it from local storage.
        persistSession(context, currentSession);

        return currentSession;
    }

    /**
     * A null session is ignored, and in that case the tracker is not created.
     */
    public final void persistSession(Context context, UserSession session) {
        if (session != null) {
            SdkConfig config = SdkConfig.getConfig();
            EventTracker coreComponent = EventTrackerHolder.instance;
            if (coreComponent == null) {
                synchronized (EventTrackerHolder.class) {
                    coreComponent = EventTrackerHolder.instance;
                    if (coreComponent == null) {
                        coreComponent = new EventTracker(new RemoteRepository(new ApiHandler()),
                                new LocalRepository(context, config), config);
                    }
                    EventTrackerHolder.instance = coreComponent;
                }
            }
            coreComponent.localStore.saveUserSession(session);
        }
    }

}
