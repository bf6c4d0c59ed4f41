package com.moengage.core.internal.executor;

import android.content.Context;

/**
 * Stand-in for the MoEngage SDK's background task (MoEngage is not served from a registry): a
 * named piece of work that {@link TaskManager} runs; its result starts as unsuccessful.
 */
public abstract class BaseTask {
    protected final Context context;
    protected TaskResult taskResult = new TaskResult(false, null);

    protected BaseTask(Context context) {
        this.context = context;
    }

    public abstract TaskResult execute();

    /** The task's name; unless given, its type. */
    public String getTaskName() {
        return getTaskType();
    }

    /** Another name the app's copies of SDK code give the task's name by. */
    public String getTaskType() {
        return getClass().getSimpleName();
    }

    /** A synchronous task runs alone, one after another in the order submitted. */
    public boolean isSynchronous() {
        return false;
    }

    /** A batch task runs alone like a synchronous one. */
    public boolean isBatchTask() {
        return false;
    }

    /** Whether the task needs the network to do its work. */
    public boolean requiresNetwork() {
        return false;
    }
}
