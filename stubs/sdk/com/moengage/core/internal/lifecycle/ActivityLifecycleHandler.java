package com.moengage.core.internal.lifecycle;

import android.app.Activity;

import com.moengage.core.Logger;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the MoEngage SDK's activity lifecycle handler (MoEngage is not served from a
 * registry): keeps the activity on screen and its name.
 */
public final class ActivityLifecycleHandler {
    private volatile String currentActivityName;
    private volatile WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public void onStart(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        currentActivityName = activity.getClass().getName();
        Logger.verbose("Core_ActivityLifecycleHandler onStart() : " + currentActivityName);
    }

    public void onResume(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        currentActivityName = activity.getClass().getName();
        Logger.verbose("Core_ActivityLifecycleHandler onResume() : " + currentActivityName);
    }

    public void onStop(Activity activity) {
        String name = activity.getClass().getName();
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
            currentActivityName = null;
        }
        Logger.verbose("Core_ActivityLifecycleHandler onStop() : " + name);
    }

    /** The name of the activity last started or resumed and not stopped since; null when none. */
    public String getCurrentActivityName() {
        return currentActivityName;
    }

    /** That activity itself, while it is alive; null when none. */
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }
}
