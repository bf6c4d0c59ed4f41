package com.moengage.core.internal.lifecycle;

import android.app.Activity;

import com.moengage.core.Logger;

/**
 * Stand-in for the MoEngage SDK's activity lifecycle handler (MoEngage is not served from a
 * registry): keeps the name of the activity on screen.
 */
public final class ActivityLifecycleHandler {
    private volatile String currentActivityName;

    public void onStart(Activity activity) {
        currentActivityName = activity.getClass().getName();
        Logger.verbose("Core_ActivityLifecycleHandler onStart() : " + currentActivityName);
    }

    public void onResume(Activity activity) {
        currentActivityName = activity.getClass().getName();
        Logger.verbose("Core_ActivityLifecycleHandler onResume() : " + currentActivityName);
    }

    public void onStop(Activity activity) {
        String name = activity.getClass().getName();
        if (name.equals(currentActivityName)) {
            currentActivityName = null;
        }
        Logger.verbose("Core_ActivityLifecycleHandler onStop() : " + name);
    }

    /** The activity last started or resumed and not stopped since; null when none. */
    public String getCurrentActivityName() {
        return currentActivityName;
    }
}
