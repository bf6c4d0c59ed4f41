/*
 * Shared singleton provider of AvailabilityCheck. Its constructor wraps one AvailabilityCheckImpl
 * in an InstanceProvider2 and passes that to ParcelHelper2.memoize, and get returns what that
 * supplier yields.
 */
package unnamed;

public final class SupplierImpl implements Provider2<AvailabilityCheck> {
    public static final SupplierImpl INSTANCE = new SupplierImpl();
    public final Provider2<AvailabilityCheck> supplier;


    public SupplierImpl() {
        AvailabilityCheckImpl checkerDelegate = new AvailabilityCheckImpl();
        InstanceProvider2<AvailabilityCheck> availabilityCheckProvider = new InstanceProvider2<>(checkerDelegate);
        supplier = ParcelHelper2.memoize(availabilityCheckProvider);
    }

    @Override
    public final AvailabilityCheck get() {
        return supplier.get();
    }
}
