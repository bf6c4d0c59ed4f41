package unnamed;

/**
 * Supplies the value read from the primary flags holder, boxed as an Object for Supplier.
 */
public final class LongFlagSupplier implements Supplier {
    public static final LongFlagSupplier INSTANCE = new LongFlagSupplier();

    @Override
    public final Object get() {
        CachedFlag<Long> cachedFlag = FlagDefinitions.longFlag;
        return PrimaryFlagsHolder.INSTANCE.get().getValue();
    }
}
