/*
 * Defers a conditional submission: calling it posts a CacheTask to the host's worker only when
 * notifyEnabled is true, and always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ConditionalCallable implements Callable {
    public final EventDispatcher dispatcher;
    public final boolean notifyEnabled;
    public final CacheTaskHost tracker;

    public ConditionalCallable(boolean z, CacheTaskHost trackerC, EventDispatcher trackerK) {
        this.notifyEnabled = z;
        this.tracker = trackerC;
        this.dispatcher = trackerK;
    }

    @Override
    public Object call() throws Exception {
        if (this.notifyEnabled) {
            CacheTaskHost tracker = this.tracker;
            EventDispatcher dispatcher = this.dispatcher;
            // The task gets both the host and the dispatcher, and it runs on tracker.worker rather
            // than on the thread that calls call().
            WorkerUtils.submit(tracker.worker, new CacheTask(tracker, dispatcher));
        }
        return null;
    }

}
