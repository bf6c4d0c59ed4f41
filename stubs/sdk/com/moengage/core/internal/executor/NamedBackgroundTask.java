package com.moengage.core.internal.executor;

/**
 * Stand-in for the MoEngage SDK's task around a piece of background work (MoEngage is not served
 * from a registry): its name, whether it runs alone, and the work, which {@link TaskManager} runs.
 */
public final class NamedBackgroundTask extends BaseTask {
    private final String name;
    private final boolean isSynchronous;
    private final BackgroundTask work;

    public NamedBackgroundTask(String name, boolean isSynchronous, BackgroundTask work) {
        super(null);
        this.name = name;
        this.isSynchronous = isSynchronous;
        this.work = work;
    }

    @Override
    public TaskResult execute() {
        work.execute();
        return new TaskResult(true, null);
    }

    @Override
    public String getTaskName() {
        return name;
    }

    @Override
    public boolean isSynchronous() {
        return isSynchronous;
    }
}
