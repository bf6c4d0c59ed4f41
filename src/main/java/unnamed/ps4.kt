/*
 * Abstract runnable base that resumes a continuation with a stored state. run reads the
 * continuation from b() and the state from g(), resumes with failure or with c(state), then calls
 * taskContext.f(); errors from either step reach e.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class ps4<T>(
    @JvmField var p: Int
) : mx4() {

    /**
     * Returns when both are null; otherwise the finally error is suppressed into the first, and
     * the first non-null cause is wrapped and passed to um4.I.
     */
    fun e(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) {
            return
        }
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = gs4(
            "Fatal exception in coroutines machinery for " + this +
                    ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        um4.I(b().context, reason)
    }

    final override fun run() {
        val taskContext = this.o
        try {
            val delegate = b() as ms4<T>
            val continuation = delegate.u
            val context = continuation.context
            val state = g() // NOTE: Must take state in any case, even if cancelled
            val countOrElement = d.c(context, delegate.s)
            try {
                val exception = (state as? vr4)?.a
                // The job is looked up only when um4.N(p) holds; otherwise the cancellation branch
                // is never taken.
                val job = if (um4.N(p)) context[ht4.l] else null
                if (exception == null && job != null && !job.a()) {
                    // the job was cancelled before the continuation could be resumed
                    val cause = job.t()
                    a(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else if (exception != null) {
                    continuation.resumeWith(Result.failure(exception))
                } else {
                    continuation.resumeWith(Result.success(c(state)))
                }
            } finally {
                // Runs even if resumeWith throws, so the value from d.c is always passed back to
                // d.a.
                d.a(context, countOrElement)
            }
        } catch (exception: Throwable) {
            // f still runs after a failure, and its exception is kept instead of thrown so both
            // can reach e.
            val result = runCatching { taskContext.f() }
            e(exception, result.exceptionOrNull())
            return
        }
        val result = runCatching { taskContext.f() }
        e(null, result.exceptionOrNull())
    }

    open fun a(state: Any?, cause: Throwable) {}

    abstract fun b(): Continuation<T>

    @Suppress("UNCHECKED_CAST")
    open fun <T> c(state: Any?): T =
        state as T

    abstract fun g(): Any?
}
