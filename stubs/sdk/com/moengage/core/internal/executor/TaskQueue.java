package com.moengage.core.internal.executor;

/**
 * Stand-in for the MoEngage SDK's queue of background tasks (MoEngage is not served from a
 * registry): hands each queued task to the {@link TaskManager}.
 */
public class TaskQueue {
    public static volatile TaskQueue instance;

    public void enqueue(BaseTask task) {
        TaskManager.getInstance().execute(task);
    }
}
