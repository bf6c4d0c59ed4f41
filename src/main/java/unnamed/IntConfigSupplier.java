/*
 * Singleton supplier that reads the client config value and returns it as an Integer.
 */
package unnamed;

public final class IntConfigSupplier implements Supplier {
    public static final IntConfigSupplier INSTANCE = new IntConfigSupplier();

    @Override // unnamed.Supplier
    public final Object get() {
        ConfigFlag<Long> flag = FlagDefinitions.intConfigFlag;
        // Casting the long value to int keeps only its low 32 bits.
        return Integer.valueOf((int) ClientConfigHolder.INSTANCE.get().value());
    }
}
