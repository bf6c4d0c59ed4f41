/*
 * Runnable that hands a task's value to a holder's listener while holding the holder's lock, and
 * delivers nothing once the listener is null.
 */
package unnamed;

public final class ResultDeliveryTask implements Runnable {
    public final CompletionListenerHolder owner;
    public final ResultTask result;

    public ResultDeliveryTask(CompletionListenerHolder holder, ResultTask task) {
        this.owner = holder;
        this.result = task;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.deliver(this.result.getValue());
            }
        }
    }
}
