/*
 * Holds two class names fixed when the class loads, each resolved through Class.forName with a
 * fixed fallback, plus a recoverStackTrace that returns its argument unchanged.
 */
package unnamed;

public final class zw4 {
    public static final String baseContinuationClassName;
    public static final String recoveryClassName;

    // Class names are resolved at runtime; the known names are used when the lookup fails.
    static {
        Object recoveryName;
        Object baseName;
        try {
            baseName = Class.forName("kn4").getCanonicalName();
        } catch (Throwable error) {
            // Any Throwable, including a missing class, is stored as a failure value instead of
            // escaping the static initializer, which would leave the class unloadable.
            baseName = CoroutineUtils.createFailure(error);
        }
        if (Result2.exceptionOrNull(baseName) != null) {
            baseName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        baseContinuationClassName = (String) baseName;
        try {
            recoveryName = Class.forName("zw4").getCanonicalName();
        } catch (Throwable error) {
            recoveryName = CoroutineUtils.createFailure(error);
        }
        if (Result2.exceptionOrNull(recoveryName) != null) {
            recoveryName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        recoveryClassName = (String) recoveryName;
    }

    /**
     * Performs no recovery: the same exception instance comes back.
     */
    public static final <E extends Throwable> E recoverStackTrace(E e) {
        return e;
    }
}
