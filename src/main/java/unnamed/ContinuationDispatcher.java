/*
 * Base for dispatchers kept in a task context under the interceptor key: interceptContinuation
 * wraps each continuation in a DispatchedCall bound to this dispatcher, subclasses supply
 * dispatch, and releaseInterceptedContinuation later detaches that wrapper's reusable cancellable
 * call. get and minusKey also accept KeyBase keys whose base key is this element's key, so
 * DISPATCHER_KEY finds a dispatcher too.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ContinuationDispatcher extends ContextElement implements Interceptor {
    public static final Key DISPATCHER_KEY = new Key(null);

    /**
     * Uses Interceptor.KEY as its base key and DispatcherCast to decide whether an element counts
     * as a dispatcher.
     */
    public static final class Key extends KeyBase<Interceptor, ContinuationDispatcher> {
        public Key(DefaultConstructorMarker marker) {
            super(Interceptor.KEY, DispatcherCast.INSTANCE);
        }
    }

    public ContinuationDispatcher() {
        super(Interceptor.KEY);
    }

    @Override
    public void releaseInterceptedContinuation(Continuation<?> continuation) {
        // Assumes the continuation came from interceptContinuation, since any other type fails the
        // cast; the stored state is detached only when it is a CancellableCall.
        Object state = ((DispatchedCall) continuation)._reusableCancellableContinuation;
        CancellableCall call = (CancellableCall) (!(state instanceof CancellableCall) ? null : state);
        if (call != null) {
            call.detach();
        }
    }

    public abstract void dispatch(TaskContext context, Runnable runnable);

    @Override
    public final <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
        return new DispatchedCall<>(this, continuation);
    }

    @Override
    public <E extends TaskContext.Element> E get(TaskContext.Key<E> bVar) {
        // A KeyBase matches when it is this element's key or its base key is; the safe cast then
        // decides, so DISPATCHER_KEY returns this dispatcher when the cast accepts it and null
        // otherwise.
        if (bVar instanceof KeyBase) {
            KeyBase keyBase = (KeyBase) bVar;
            if (getKey() == keyBase || keyBase.key == getKey()) {
                E e = (E) ((TaskContext.Element) keyBase.safeCast.invoke(this));
                if (e instanceof TaskContext.Element) {
                    return e;
                }
                return null;
            }
            return null;
        } else if (Interceptor.KEY == bVar) {
            return (E) this;
        } else {
            return null;
        }
    }

    /**
     * Defaults to true, so every resume goes through dispatch unless a subclass overrides this.
     */
    public boolean isDispatchNeeded(TaskContext context) {
        return true;
    }

    @Override
    public TaskContext minusKey(TaskContext.Key<?> bVar) {
        // Mirrors get: removing a matching key or the interceptor key leaves the empty context,
        // and any other key leaves this element in place.
        if (bVar instanceof KeyBase) {
            KeyBase keyBase = (KeyBase) bVar;
            if (getKey() == keyBase || keyBase.key == getKey()) {
                if (((TaskContext.Element) keyBase.safeCast.invoke(this)) != null) {
                    return EmptyTaskContext.INSTANCE;
                }
                return this;
            }
            return this;
        } else if (Interceptor.KEY == bVar) {
            return EmptyTaskContext.INSTANCE;
        } else {
            return this;
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + ProgressionUtils.hexAddress(this);
    }
}
