package com.moengage.pushbase.internal;

import android.content.Context;
import android.os.Bundle;

import com.moengage.core.internal.executor.BaseTask;
import com.moengage.core.internal.executor.TaskResult;

/**
 * Stand-in for the MoEngage SDK's task that shows a push (MoEngage is not served from a registry):
 * shows the notification of a received payload off the main thread, as the background handler
 * does.
 */
public class ShowNotificationTask extends BaseTask {
    private final String taskName;
    private final Bundle payload;

    public ShowNotificationTask(Context context, String taskName, Bundle payload) {
        super(context);
        this.taskName = taskName;
        this.payload = payload;
    }

    @Override
    public TaskResult execute() {
        BackgroundPushHandler.getInstance().helper.handlePayload(context, payload);
        taskResult.isSuccess = true;
        return taskResult;
    }

    @Override
    public String getTaskName() {
        return taskName;
    }
}
