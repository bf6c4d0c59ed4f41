package unnamed;

/**
 * Joins fq4 and vl4 and redeclares isSuspend so callers can tell suspend functions apart.
 */
public interface SuspendableFunction<R> extends fq4<R>, vl4<R> {
    @Override
    boolean isSuspend();
}
