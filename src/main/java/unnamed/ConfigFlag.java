/*
 * Named configuration flag whose value comes from an explicit override, a per-flag supplier, or a
 * default. getValue returns a non-null argument as is; otherwise, when ParcelHelper2.LOCK is set,
 * main-thread callers get the last refreshed value or the default, while other threads refresh
 * every flag in FlagDefinitions.allFlags from its supplier and then call this flag's supplier
 * directly. Refreshed values are written under the shared static LOCK, which the main-thread read
 * also takes.
 */
package unnamed;

public final class ConfigFlag<V> {
    public static final Object LOCK = new Object();
    public final Object lock = new Object();
    public final V defaultValue;
    public final V fallbackValue;
    public final String name;
    public volatile V cachedValue = null;
    /**
     * Last value a refresh pass got from source; null until a pass runs, and also when the source
     * is absent or threw IllegalStateException.
     */
    public volatile V refreshedValue = null;
    public final Supplier<V> source;

    public ConfigFlag(String name, Object defaultValue, Object fallbackValue, Supplier source) {
        this.name = name;
        this.defaultValue = (V) defaultValue;
        this.fallbackValue = (V) fallbackValue;
        this.source = source;
    }

    public final V getValue(V v) {
        synchronized (this.lock) {
        }
        if (v != null) {
            return v;
        }
        // With ParcelHelper2.LOCK null, every call without an override returns defaultValue.
        if (ParcelHelper2.LOCK != null) {
            synchronized (LOCK) {
                if (Threads.isMainThread()) {
                    // The main thread never calls a supplier; a null refreshed value falls back to
                    // defaultValue.
                    return this.refreshedValue == null ? this.defaultValue : this.refreshedValue;
                }
            }
            // A SecurityException anywhere in the pass ends it; flags already visited keep their
            // new values and the rest keep their older ones.
            try {
                // Each worker-thread call without an override refreshes all flags, not just this
                // one.
                for (ConfigFlag flag : FlagDefinitions.allFlags) {
                    if (Threads.isMainThread()) {
                        throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                    }
                    Object value = null;
                    // A supplier throwing IllegalStateException stores null for that flag, so
                    // main-thread reads then see its default.
                    try {
                        Supplier supplier = flag.source;
                        if (supplier != null) {
                            value = supplier.get();
                        }
                    } catch (IllegalStateException ignored) {
                    }
                    synchronized (LOCK) {
                        flag.refreshedValue = value;
                    }
                }
            } catch (SecurityException ignored) {
            }
            // The result comes from a fresh supplier call, not from the refreshedValue set during
            // the pass above.
            Supplier<V> supplier2 = this.source;
            if (supplier2 == null) {
                return this.defaultValue;
            }
            // IllegalStateException or SecurityException from the supplier falls back to
            // defaultValue.
            try {
                return supplier2.get();
            } catch (IllegalStateException | SecurityException ignored) {
                return this.defaultValue;
            }
        }
        return this.defaultValue;
    }
}
