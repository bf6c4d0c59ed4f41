package unnamed;

/**
 * Provider that always returns the single ProvidedValue instance. Holder creates one shared
 * factory when Holder is first used.
 */
public final class ProviderFactory implements ul4 {

    /**
     * Holds the shared factory instance.
     */
    public static final class Holder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }

    @Override
    public Object get() {
        ProvidedValue value = ProvidedValue.INSTANCE;
        // Enforces the non-null contract of the provides method.
        ParcelHelper2.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

}
