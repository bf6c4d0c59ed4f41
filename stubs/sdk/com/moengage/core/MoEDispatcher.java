package com.moengage.core;

import android.content.Context;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.internal.lifecycle.ActivityLifecycleHandler;
import com.moengage.core.internal.lifecycle.AppStateTracker;

/**
 * Stand-in for the MoEngage SDK's dispatcher (MoEngage is not served from a registry): receives the
 * app's activity and foreground/background changes; going to the background flushes the tracked
 * events.
 */
public final class MoEDispatcher {
    private static MoEDispatcher instance;

    private final Context context;
    public final ActivityLifecycleHandler lifecycleHandler = new ActivityLifecycleHandler();
    private volatile boolean appInForeground;

    private MoEDispatcher(Context context) {
        this.context = context.getApplicationContext();
    }

    public static MoEDispatcher getInstance(Context context) {
        synchronized (MoEDispatcher.class) {
            if (instance == null) {
                instance = new MoEDispatcher(context);
            }
            return instance;
        }
    }

    /** The dispatcher if the SDK has made one, else null. */
    public static MoEDispatcher peek() {
        synchronized (MoEDispatcher.class) {
            return instance;
        }
    }

    public void onAppOpen() {
        appInForeground = true;
        MoEngage.c = true;
        Logger.info("Core_MoEDispatcher onAppOpen() : App came to foreground.");
    }

    public void onAppClose() {
        appInForeground = false;
        MoEngage.c = false;
        AppStateTracker tracker = AppStateTracker.instance;
        if (tracker != null) {
            tracker.onAppBackground(context);
        }
        Logger.info("Core_MoEDispatcher onAppClose() : App went to background, flushing events.");
        flush();
    }

    public boolean isAppInForeground() {
        return appInForeground;
    }

    /** Hands the events tracked since the last flush on as synced. */
    public void flush() {
        int count = MoEHelper.getInstance(context).flushEvents();
        Logger.debug("Core_MoEDispatcher flush() : Synced " + count + " events.");
    }
}
