/*
 * Coroutine context key that pairs a safe-cast callback with a base key, always storing the root
 * key even when the base is itself a BaseContextKey.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final CoroutineContext.Key<?> key;
    public final Callback<CoroutineContext.Element, E> safeCast;

    public BaseContextKey(CoroutineContext.Key<B> baseKey, Callback<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Callback<CoroutineContext.Element, E>) (Callback) safeCast;
        // Unwrapping a BaseContextKey base copies its already-resolved key, so a chain of such
        // keys shares one root key.
        this.key = baseKey instanceof BaseContextKey ? ((BaseContextKey) baseKey).key : baseKey;
    }
}
