package unnamed;

public final class CountValueProvider implements Supplier {
    public static final CountValueProvider INSTANCE = new CountValueProvider();

    @Override
    public final Object get() {
        // touching the field initializes the flag store
        Flag<Long> flag = FlagStore.longFlag;
        return ExtraDefinitions.INSTANCE.supplier.get().value();
    }
}
