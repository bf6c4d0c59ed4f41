/*
 * Singleton ValueProvider for ProvidedComponent. It wraps a ProvidedComponentImpl in
 * InstanceProvider2, passes that through ParcelHelper2.memoize, and provide() forwards to the
 * result.
 */
package unnamed;

public final class ComponentSupplier implements ValueProvider<ProvidedComponent> {
    public static final ComponentSupplier INSTANCE = new ComponentSupplier();
    public final ValueProvider<ProvidedComponent> delegate;

    public ComponentSupplier() {
        this.delegate = ParcelHelper2.memoize(new InstanceProvider2<>(new ProvidedComponentImpl()));
    }

    @Override
    public final ProvidedComponent provide() {
        return this.delegate.provide();
    }
}
