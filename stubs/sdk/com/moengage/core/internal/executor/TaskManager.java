package com.moengage.core.internal.executor;

import com.moengage.core.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for the MoEngage SDK's task executor (MoEngage is not served from a registry):
 * synchronous and batch tasks run one at a time in submission order on one thread, the others on a pool.
 */
public final class TaskManager {
    /** The shared executor, made by {@link #getInstance} or by the first copy that needs it. */
    public static TaskManager instance;

    private final ExecutorService serialExecutor = Executors.newSingleThreadExecutor();
    private final ExecutorService poolExecutor = Executors.newCachedThreadPool();

    public TaskManager() {
    }

    public static TaskManager getInstance() {
        synchronized (TaskManager.class) {
            if (instance == null) {
                instance = new TaskManager();
            }
            return instance;
        }
    }

    /** Queues the task; a failing task is logged and yields an unsuccessful result. */
    public Future<TaskResult> execute(BaseTask task) {
        ExecutorService executor = task.isSynchronous() || task.isBatchTask() ? serialExecutor : poolExecutor;
        return executor.submit(() -> {
            try {
                return task.execute();
            } catch (Exception e) {
                Logger.error("Core_TaskManager execute() : " + task.getTaskName(), e);
                return new TaskResult(false, null);
            }
        });
    }

    /** Another name the app's copies of SDK code call execute by. */
    public Future<TaskResult> submit(BaseTask task) {
        return execute(task);
    }
}
