/*
 * Shared supplier whose get returns the value held by FlagValueHolder.instance.
 */
package unnamed;

public final class LongFlagSupplier2 implements Supplier {
    public static final LongFlagSupplier2 instance = new LongFlagSupplier2();

    @Override
    public final Object get() {
        CachedFlag<Long> flag = FlagDefinitions.longFlag;
        return FlagValueHolder.instance.get().getValue();
    }
}
