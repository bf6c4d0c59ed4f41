package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stores a flag value in the shared reference and wakes the thread waiting on it.
 */
public final class BlockingResultTask implements Runnable {
    public final SessionHost host;
    public final AtomicReference result;

    public BlockingResultTask(SessionHost sessionHost, AtomicReference atomicReference) {
        this.host = sessionHost;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        // Holds the reference's monitor, which notify requires.
        synchronized (this.result) {
            try {
                this.result.set(this.host.app.config.getFlagValue(this.host.app.appInfo().getAppId(), FlagDefinitions.LOOKUP_FLAG));
            } finally {
                // Notifies in finally so the waiting thread wakes even when reading the flag
                // throws.
                this.result.notify();
            }
        }
    }
}
