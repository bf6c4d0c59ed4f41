package com.moengage.inapp.internal;

import android.content.Context;

import com.moengage.core.internal.executor.BackgroundTask;

/**
 * Stand-in for the MoEngage in-app module's work behind a request for a self-handled in-app
 * (MoEngage is not served from a registry): a campaign for the screen on display is picked and
 * fetched, and a self-handled one is handed to the app (see {@link ScreenInApp}).
 */
public final class InAppCallback implements BackgroundTask {
    private final Context context;

    public InAppCallback(Context context) {
        this.context = context;
    }

    @Override
    public void execute() {
        InAppController.getInstance().h.show(context, true);
    }
}
