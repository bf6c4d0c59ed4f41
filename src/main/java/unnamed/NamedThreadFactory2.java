/*
 * Creates threads through the default executor thread factory and wraps each task in a
 * WrappedRunnable whose execute runs it. The thread is then renamed from the caller-supplied
 * prefix and counter.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A {@link java.util.concurrent.ThreadFactory} that names each thread with a prefix followed by a
 * running counter.
 */
public class NamedThreadFactory2 implements ThreadFactory {
    public  final String namePrefix;
    /**
     * The counter comes from the caller, so factories sharing one AtomicLong draw from a single
     * sequence, and getAndIncrement keeps the numbers unique across threads.
     */
    public final AtomicLong threadCounter;

    public NamedThreadFactory2(String namePrefix, AtomicLong threadCounter) {
        this.threadCounter = threadCounter;
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread newThread =
                Executors.defaultThreadFactory()
                        .newThread(
                                new WrappedRunnable() {
                                    @Override
                                    public void execute() {
                                        runnable.run();
                                    }
                                });
        // This replaces the name given by the default factory: with prefix "io-" and the counter
        // at 0, the first thread is "io-0" and the next is "io-1".
        newThread.setName(namePrefix + threadCounter.getAndIncrement());
        return newThread;
    }
}
