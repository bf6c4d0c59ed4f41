/*
 * Exposes one shared INSTANCE whose get forwards to a delegate built once, in the constructor, by
 * passing an InstanceProvider2 over a new FlagValuesImpl to ParcelHelper2.singleton.
 */
package unnamed;

/** @noinspection unchecked*/
public final class InstanceHolder2 implements Provider2<FlagValues> {
    public static final InstanceHolder2 INSTANCE = new InstanceHolder2();

    public final Provider2<FlagValues> delegate;

    public InstanceHolder2() {
        FlagValuesImpl flagValues = new FlagValuesImpl();
        InstanceProvider2 instanceProvider2 = new InstanceProvider2<>(flagValues);
        this.delegate = ParcelHelper2.singleton(instanceProvider2);
    }

    @Override
    public final FlagValues get() {
        return this.delegate.get();
    }
}
