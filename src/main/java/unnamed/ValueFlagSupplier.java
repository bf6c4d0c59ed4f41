package unnamed;

/**
 * Supplies the value read from the secondary flags holder, boxed as an Object for Supplier.
 */
public final class ValueFlagSupplier implements Supplier {
    public static final ValueFlagSupplier INSTANCE = new ValueFlagSupplier();

    @Override
    public final Object get() {
        CachedFlag<Long> cachedFlag = FlagDefinitions.longFlag;
        return SecondaryFlagsHolder.INSTANCE.get().getValue();
    }
}
