/*
 * Contract for a coroutine job that is itself a CoroutineContext element, found in a context under
 * KEY. Callers start it, join it, cancel it with a cause, attach child jobs and register
 * completion handlers, and the boolean queries report whether it is active or cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.DisposableHandle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface Job extends CoroutineContext.Element {
    Key KEY = Key.INSTANCE;

    final class Key implements CoroutineContext.Key<Job> {
        public static final Key INSTANCE = new Key();

        static {
            // Forces initialization of the exception handler's key
            CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        }
    }

    ChildHandle attachChild(ChildJob child);

    /**
     * Follows the Kotlin suspend convention: the continuation is resumed later, and the returned
     * Object may be the suspension marker.
     */
    Object join(Continuation<? super Unit> continuation);

    boolean isActive();

    void cancel(CancellationException cause);

    CancellationException getCancellationException();

    DisposableHandle registerCompletionHandler(boolean onCancel, boolean immediately, Function1<? super Throwable, Unit> handler);

    boolean isCancelled();

    boolean start();
}
