/*
 * Supplies FlagHolder.INSTANCE.get().value() unchanged each time get is called on the shared
 * INSTANCE.
 */
package unnamed;

public final class LongSupplier implements Supplier {

    public static final LongSupplier INSTANCE = new LongSupplier();

    @Override
    public final Object get() {
        LegacySegmentSupplier<Long> longFlag = FlagDefinitions.longFlag;
        return FlagHolder.INSTANCE.get().value();
    }
}
