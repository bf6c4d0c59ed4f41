package unnamed;

/**
 * Shared supplier of a ConfigRecord, built by a ConfigRecordFactory wrapped in an InstanceSupplier
 * and ProviderUtils.singleton.
 */
public final class ConfigSupplier implements ValueProvider {
    public final ValueProvider<ConfigRecord> provider;

    public static ConfigSupplier INSTANCE = new ConfigSupplier();

    public ConfigSupplier() {
        ConfigRecordFactory recordFactory = new ConfigRecordFactory();
        InstanceSupplier supplier = new InstanceSupplier<>(recordFactory);
        this.provider = ProviderUtils.singleton(supplier);
    }

    @Override
    public final Object get() {
        // Each call delegates to the wrapped provider.
        return (ConfigRecord) this.provider.get();
    }
}
