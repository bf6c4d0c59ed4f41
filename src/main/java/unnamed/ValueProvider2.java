package unnamed;

public final class ValueProvider2 implements Supplier {
    public static final ValueProvider2 INSTANCE = new ValueProvider2();

    @Override
    public final Object get() {
        // touching the field initializes the flag store
        Flag<Long> flag = FlagStore.longFlag;
        return ValueDefinitions.INSTANCE.get().value();
    }
}
