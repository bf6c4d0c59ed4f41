package unnamed;

/**
 * Supplies the client config holder's long value narrowed to int, keeping only its low 32 bits.
 */
public final class IntFlagSupplier implements Supplier {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        CachedFlag<Long> cachedFlag = FlagDefinitions.longFlag;
        return (int) ClientConfigHolder.INSTANCE.get().getLongValue();
    }
}
