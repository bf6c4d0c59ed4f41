package com.moengage.inapp.internal;

import android.app.Activity;

import com.moengage.core.MoEDispatcher;

/**
 * Stand-in for the MoEngage in-app module's controller (MoEngage is not served from a registry):
 * the activity an in-app would be shown on, and the sync state the app's copies of the module
 * read: b (campaigns synced), c (a showInApp call waits for the sync), d (a self-handled request
 * waits for the sync).
 */
public final class InAppController {
    private static InAppController instance;

    public volatile boolean b;
    public volatile boolean c;
    public volatile boolean d;

    private InAppController() {
    }

    public static InAppController getInstance() {
        synchronized (InAppController.class) {
            if (instance == null) {
                instance = new InAppController();
            }
            return instance;
        }
    }

    /** Another name the app's copies call getInstance by. */
    public static InAppController g() {
        return getInstance();
    }

    /** The activity on screen, or null when none is known. */
    public Activity e() {
        MoEDispatcher dispatcher = MoEDispatcher.peek();
        return dispatcher == null ? null : dispatcher.lifecycleHandler.getCurrentActivity();
    }

    /** Whether campaigns can be shown: only once they are synced. */
    public boolean j() {
        return b;
    }
}
