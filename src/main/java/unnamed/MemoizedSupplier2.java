/*
 * Process-wide supplier that builds one ProvidedValueImpl, wraps it in an InstanceProvider2 and
 * then in CommonUtils.memoize, and forwards every get call to that delegate.
 */
package unnamed;

public final class MemoizedSupplier2 implements Provider2<ProvidedValue> {

    public static final MemoizedSupplier2 instance = new MemoizedSupplier2();

    public final Provider2<ProvidedValue> delegate;

    public MemoizedSupplier2() {
        ProvidedValueImpl providedValueImpl = new ProvidedValueImpl();
        InstanceProvider2 instanceProvider2 = new InstanceProvider2<>(providedValueImpl);
        this.delegate = CommonUtils.memoize(instanceProvider2);
    }

    @Override
    public final ProvidedValue get() {
        return this.delegate.get();
    }
}
