/*
 * Background task run when an activity starts. It tells AnalyticsHelper about the start, then
 * records an activity-start event at most once per activity class name. The set of names held by
 * the ActivityTracker singleton is shared state: trackActivity checks it to skip names already
 * sent and adds the name after sending. Any exception thrown in execute, including one from
 * trackActivity, is logged and isSuccess is not set.
 */
package unnamed;

import android.app.Activity;

import com.moengage.core.Logger;
import com.moengage.core.internal.analytics.ActivityTracker;
import com.moengage.core.internal.executor.BaseTask;
import com.moengage.core.internal.executor.TaskResult;
import com.moengage.core.internal.repository.EventTracker;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public class ActivityStartTask extends BaseTask {

    public Activity activity;

    public ActivityStartTask(Activity activity) {
        // The base task gets the application context, while the activity itself is kept for the
        // start callback and its class name.
        super(activity.getApplicationContext());
        this.activity = activity;
    }

    @Override
    public TaskResult execute() {
        try {
            Logger.verbose("Core_ActivityStartTask started execution");
            // The fully qualified class name, such as a.b.MainActivity, is the key for both the
            // once-only check and the opt-out check.
            String activityName = activity.getClass().getName();

            AnalyticsHelper
                .getInstance(context)
                .onActivityStart2(activity);
            trackActivity(activityName);

            // Reached only if both steps finish without throwing.
            taskResult.isSuccess = true;
            Logger.verbose("Core_ActivityStartTask completed execution");

        } catch (Exception e) {
            Logger.error("Core_ActivityStartTask execute() : Exception: ", e);
        }
        return taskResult;
    }

    @Override
    public String getTaskName() {
        return "START_ACTIVITY";
    }

    @Override
    public boolean requiresNetwork() {
        return false;
    }

    public final void trackActivity(String activityName) {
        // If reading the tracker's set fails, the error is logged and the name counts as not yet
        // tracked, so the event may still be sent.
        boolean isActivityTracked = false;
        try {
            Set<String> trackedActivities = ActivityTracker.getInstance().sentScreenNames;
            if (trackedActivities != null && trackedActivities.contains(activityName)) {
                isActivityTracked = true;
            }
        } catch (Exception e) {
            Logger.error("Core_ActivityStartTask isActivityTracked() : ", e);
        }
        if (isActivityTracked) return;

        // Activities listed here are excluded from start tracking.
        Set<String> optedOutActivities =
            SdkConfig.getConfig().trackingOptOut.activities;
        // Tracking is skipped only when the opt-out set is non-empty and contains this name. A
        // null or empty set tracks every activity.
        boolean shouldTrackActivity =
            optedOutActivities == null || optedOutActivities.isEmpty()
                || !optedOutActivities.contains(activityName);

        if (shouldTrackActivity) {
            EventTracker.trackEvent(
                "EVENT_ACTION_ACTIVITY_START", activityName, context);
            ActivityTracker tracker = ActivityTracker.getInstance();
            Intrinsics.checkNotNull(activityName, "screenName");
            // Adding the name after the event is sent makes later starts of the same class return
            // at the check above. An exception here goes up to execute's catch.
            tracker.sentScreenNames.add(activityName);
        }
    }
}
