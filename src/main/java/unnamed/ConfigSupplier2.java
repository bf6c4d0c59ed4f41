/*
 * Process-wide provider of ConfigFlags: the single INSTANCE, built in the static initializer,
 * wraps one ConfigFlagsImpl in an InstanceProvider2 passed through ParcelHelper2.memoize, and get
 * returns that provider's result.
 */
package unnamed;

public final class ConfigSupplier2 implements Provider2 {

    public static final ConfigSupplier2 INSTANCE;

    public final Provider2<ConfigFlags> provider;

    public ConfigSupplier2() {
        ConfigFlagsImpl flagsImpl = new ConfigFlagsImpl();
        InstanceProvider2 instanceProvider = new InstanceProvider2<>(flagsImpl);
        provider = ParcelHelper2.memoize(instanceProvider);
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if the wrapped provider yields anything but ConfigFlags.
        return (ConfigFlags) provider.get();
    }

    static {
        INSTANCE = new ConfigSupplier2();
    }
}
