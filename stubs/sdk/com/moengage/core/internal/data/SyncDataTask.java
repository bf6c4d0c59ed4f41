package com.moengage.core.internal.data;

import android.content.Context;

import com.moengage.core.Logger;
import com.moengage.core.internal.executor.BaseTask;
import com.moengage.core.internal.executor.TaskResult;
import com.moengage.core.internal.model.Event;
import com.moengage.core.internal.repository.EventTracker;
import com.moengage.core.internal.repository.EventTrackerHolder;

/**
 * Stand-in for the MoEngage SDK's data sync task (MoEngage is not served from a registry): asks
 * the remote repository to send the batched data, for the event that asked for the sync. It fails
 * while no core repository was made yet.
 */
public final class SyncDataTask extends BaseTask {
    private final Event event;
    private final int batchSize;

    public SyncDataTask(Context context, Event event, int batchSize) {
        super(context);
        this.event = event;
        this.batchSize = batchSize;
    }

    @Override
    public TaskResult execute() {
        EventTracker tracker = EventTrackerHolder.instance;
        if (tracker != null) {
            Logger.verbose("Core_SyncDataTask execute() : batch size " + batchSize + ", event " + event);
            tracker.uploader.sync();
            taskResult.isSuccess = true;
        }
        return taskResult;
    }

    @Override
    public String getTaskName() {
        return "SYNC_DATA";
    }
}
