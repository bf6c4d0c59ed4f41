/*
 * Runs a loop that blocks on the manager's reference queue and hands each enqueued
 * CleanupReference to manager.cleanup until the thread is interrupted.
 */
package unnamed;

public class QueueCleaner implements Runnable {
    public final WeakReferenceManager manager;

    public QueueCleaner(WeakReferenceManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        WeakReferenceManager manager = this.manager;
        if (manager == null) {
            throw null;
        }
        while (true) {
            try {
                WeakReferenceManager.CleanupReference ref = (WeakReferenceManager.CleanupReference) manager.referenceQueue.remove();
                manager.cleanup(ref);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that the interrupted remove cleared, then returns;
                // this is the loop's only return path.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
