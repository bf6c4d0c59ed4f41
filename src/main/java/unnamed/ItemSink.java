package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Receives values either directly through accept or by a suspending emit.
 */
public interface ItemSink {
    void accept(Object value);

    Object emit(Object value, Continuation<? super Unit> continuation);
}
