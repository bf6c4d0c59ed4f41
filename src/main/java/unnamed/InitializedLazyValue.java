package unnamed;

import java.io.Serializable;

/**
 * A lazy value that is already computed: SynchronizedLazyImpl writes itself as one when it is
 * serialized.
 */
public final class InitializedLazyValue<T> implements ValueProvider4<T>, Serializable {
    public final T value;

    public InitializedLazyValue(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return this.value;
    }
}
