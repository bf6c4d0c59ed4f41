/*
 * Supplies the current cache TTL value read from the registry's flags provider.
 */
package unnamed;

public final class CacheTtlProvider implements ValueSupplier {
    public static final CacheTtlProvider INSTANCE = new CacheTtlProvider();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = FlagDefinitions.cacheTtl;
        return FlagRegistry.INSTANCE.flagsProvider.get().cacheTtl();
    }
}
