/*
 * Singleton provider whose get delegates to a supplier built once in the constructor, wrapping a
 * ProvidedValueImpl in InstanceProvider2 and then in ParcelHelper2.memoize.
 */
package unnamed;

public final class MemoizedSupplierHolder implements Provider2 {
    public static final MemoizedSupplierHolder instance = new MemoizedSupplierHolder();
    public final Provider2<ProvidedValue> memoizedSupplier;

    public MemoizedSupplierHolder() {
        this.memoizedSupplier = ParcelHelper2.memoize(new InstanceProvider2(new ProvidedValueImpl()));
    }

    @Override
    public final Object get() {
        return this.memoizedSupplier.get();
    }
}
