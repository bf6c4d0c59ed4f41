package unnamed;

public abstract class BaseContextKey<B extends ExecutionContext.Element, E extends B> implements ExecutionContext.Key<E> {
    public final ExecutionContext.Key<?> key;
    public final Callback<ExecutionContext.Element, E> safeCast;

    public BaseContextKey(ExecutionContext.Key<B> baseKey, Callback<? super ExecutionContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Callback<ExecutionContext.Element, E>) (Callback) safeCast;
        this.key = baseKey instanceof BaseContextKey ? ((BaseContextKey) baseKey).key : baseKey;
    }
}
