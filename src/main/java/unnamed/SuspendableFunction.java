package unnamed;

import kotlin.Function;
import kotlin.reflect.KCallable;

/**
 * Joins KCallable and Function and redeclares isSuspend so callers can tell suspend functions apart.
 */
public interface SuspendableFunction<R> extends KCallable<R>, Function<R> {
    @Override
    boolean isSuspend();
}
