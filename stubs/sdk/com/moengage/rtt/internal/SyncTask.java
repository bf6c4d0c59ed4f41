package com.moengage.rtt.internal;

import android.content.Context;

import com.moengage.core.Logger;
import com.moengage.core.internal.executor.BaseTask;
import com.moengage.core.internal.executor.TaskResult;
import com.moengage.core.internal.model.Event;

/**
 * Stand-in for the MoEngage real-time trigger module's sync task (MoEngage is not served from a
 * registry): fetches the device-trigger campaigns after an event. With no MoEngage server, the
 * time of the last sync is kept.
 */
public class SyncTask extends BaseTask {
    private static volatile long lastSyncMillis = -1;

    private final Event event;

    public SyncTask(Context context, Event event) {
        super(context);
        this.event = event;
    }

    @Override
    public TaskResult execute() {
        lastSyncMillis = System.currentTimeMillis();
        Logger.verbose("RTT_SyncTask execute() : synced after " + event);
        taskResult.isSuccess = true;
        return taskResult;
    }

    @Override
    public String getTaskName() {
        return "RTT_SYNC";
    }

    /** When campaigns were last synced; -1 before the first sync. */
    public static long getLastSyncMillis() {
        return lastSyncMillis;
    }
}
