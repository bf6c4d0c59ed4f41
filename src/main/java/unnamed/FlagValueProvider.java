package unnamed;

public final class FlagValueProvider implements Supplier {
    public static final FlagValueProvider INSTANCE = new FlagValueProvider();

    @Override
    public final Object get() {
        // touching the field initializes the flag store
        Flag<Long> flag = FlagStore.longFlag;
        return FlagDefinitions.INSTANCE.get().flagValue();
    }
}
