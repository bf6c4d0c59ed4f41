package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SequenceCounter {
    /**
     * The updater needs a volatile long field named "number"; renaming it or changing its type
     * fails when the class initializes.
     */
    public static final AtomicLongFieldUpdater NUMBER_UPDATER = AtomicLongFieldUpdater.newUpdater(SequenceCounter.class, "number");
    public volatile long number = 1;

}
