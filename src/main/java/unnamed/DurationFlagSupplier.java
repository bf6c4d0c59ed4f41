/*
 * Shared supplier whose get returns the duration from the config held by
 * ClientConfigHolder.instance.
 */
package unnamed;

public final class DurationFlagSupplier implements Supplier {
    public static final DurationFlagSupplier instance = new DurationFlagSupplier();

    @Override
    public final Object get() {
        CachedFlag<Long> flag = FlagDefinitions.longFlag;
        return ClientConfigHolder.instance.get().getDuration();
    }
}
