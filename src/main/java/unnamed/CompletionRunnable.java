/*
 * Hands a finished task to the target's completion listener while holding the target's lock, so
 * the listener is read and called atomically with other code locked on it.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {
    public final TaskTarget target;
    public final Task task;

    public CompletionRunnable(TaskTarget target, Task task) {
        this.target = target;
        this.task = task;
    }

    @Override
    public final void run() {
        TaskTarget taskTarget = this.target;
        synchronized (taskTarget.lock) {
            OnCompleteListener listener = taskTarget.listener;
            if (listener != null) {
                listener.onComplete(this.task);
            }
        }
    }
}
