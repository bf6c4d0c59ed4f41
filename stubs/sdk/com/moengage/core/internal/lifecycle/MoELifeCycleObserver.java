package com.moengage.core.internal.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.moengage.core.MoEDispatcher;

/**
 * Stand-in for the MoEngage SDK's process lifecycle observer (MoEngage is not served from a
 * registry): counts the app's started activities and tells the dispatcher when the app comes to
 * the foreground (first start) and goes to the background (last stop).
 */
public final class MoELifeCycleObserver implements Application.ActivityLifecycleCallbacks {
    private final Context context;
    private int startedActivities;

    public MoELifeCycleObserver(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++startedActivities == 1) {
            MoEDispatcher.getInstance(context).onAppOpen();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0 && --startedActivities == 0) {
            MoEDispatcher.getInstance(context).onAppClose();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
