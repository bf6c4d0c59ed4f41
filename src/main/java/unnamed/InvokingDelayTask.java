package unnamed;

/**
 * Scheduled task whose single run invokes the callback and always returns -1.
 */
public final class InvokingDelayTask extends ScheduledTask {
    public final TaskAction callback;

    public InvokingDelayTask(TaskAction callback, String label, boolean enabled, String name, boolean cancelable) {
        super(name, cancelable);
        this.callback = callback;
    }

    @Override
    public long runOnce() {
        this.callback.invoke();
        return -1L;
    }
}
