/*
 * Thread factory that lets the default executor factory create each thread, wraps every task in
 * WrappedRunnable, and gives every thread it makes the same fixed name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory(String name) {
        ParcelHelper2.checkNotNull(name, "Name must not be null");
        this.threadName = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(new WrappedRunnable(runnable, 0));
        thread.setName(this.threadName);
        return thread;
    }
}
