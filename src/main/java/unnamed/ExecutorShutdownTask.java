/*
 * Shutdown hook for one named ExecutorService: it stops accepting new tasks, waits up to the given
 * timeout for running ones, and then forces a stop.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ExecutorShutdownTask extends ShutdownHook {

    public final String serviceName;

    public final ExecutorService executor;

    public final long timeout;

    public final TimeUnit timeUnit;

    public ExecutorShutdownTask(String serviceName, ExecutorService executorService, long timeout, TimeUnit timeUnit) {
        this.serviceName = serviceName;
        this.executor = executorService;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }

    @Override
    public void shutdown() {
        try {
            executor.shutdown();
            // awaitTermination returns false if tasks still run after timeout in timeUnit, and a
            // zero timeout checks without waiting; shutdownNow then tries to stop running tasks
            // and drops queued ones.
            if (!executor.awaitTermination(timeout, timeUnit)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            String.format(
                    Locale.US,
                    "Interrupted while waiting for %s to shut down. Requesting immediate shutdown.",
                    serviceName);
            // An interrupted wait still forces the executor down, and shutdown returns without
            // throwing.
            executor.shutdownNow();
        }
    }
}
