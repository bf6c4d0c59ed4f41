/*
 * Supplies the value from ClientConfigHolder.INSTANCE.get().getLong(), cast to int and boxed as an
 * Integer.
 */
package unnamed;

public final class IntSupplier implements Supplier {

    public static final IntSupplier INSTANCE = new IntSupplier();

    @Override
    public final Object get() {
        LegacySegmentSupplier<Long> longFlag = FlagDefinitions.longFlag;
        return Integer.valueOf((int) ClientConfigHolder.INSTANCE.get().getLong());
    }
}
