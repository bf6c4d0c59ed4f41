/*
 * Resumes a continuation with a result while honouring cancellation and the dispatcher of its
 * context. A DispatchedContinuation whose dispatcher asks for dispatch gets its state and resume
 * mode stored and is handed to that dispatcher. Otherwise it is either queued on an unconfined
 * event loop already running on the current thread, or run right here inside a fresh loop turn
 * with the context's thread-local elements installed around the call. Any other continuation is
 * resumed directly.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Resumes a continuation, either through its dispatcher or on the current thread's event loop.
 */
public final class CoroutineDispatchHelper {
    public static final Symbol UNDEFINED_MARKER = new Symbol("UNDEFINED");

    public static final Symbol REUSABLE_CLAIMED_MARKER = new Symbol("REUSABLE_CLAIMED");

    public static final <T> void dispatchResume(final Continuation<? super T> $this$resumeCancellableWith, Object result) {
        if ($this$resumeCancellableWith instanceof DispatchedContinuation) {
            DispatchedContinuation $this$resumeWith$iv = (DispatchedContinuation) $this$resumeCancellableWith;
            Object state$iv = CompletionStateKt.toState(result, (Function1<? super Throwable, Unit>) null);
            if ($this$resumeWith$iv.dispatcher.isDispatchNeeded($this$resumeWith$iv.getContext())) {
                // The state and mode must be stored before dispatch, because the dispatched run
                // reads them back from the continuation.
                $this$resumeWith$iv._state = state$iv;
                $this$resumeWith$iv.resumeMode = 1;
                $this$resumeWith$iv.dispatcher.dispatch($this$resumeWith$iv.getContext(), $this$resumeWith$iv);
            } else {
                ThreadLocalEventLoop this_$iv$iv = ThreadLocalEventLoop.INSTANCE;
                EventLoop eventLoop = this_$iv$iv.getEventLoop$kotlinx_coroutines_core();
                // When an unconfined loop is already running on this thread, the resume is queued
                // on it instead of nesting, which keeps chained resumes from growing the stack.
                if (eventLoop.isUnconfinedLoopActive()) {
                    $this$resumeWith$iv._state = state$iv;
                    $this$resumeWith$iv.resumeMode = 1;
                    eventLoop.dispatchUnconfined($this$resumeWith$iv);
                } else {
                    // Marks the loop as in use for unconfined work, so events queued by nested
                    // resumes are drained by the loop below rather than run recursively.
                    eventLoop.incrementUseCount(true);
                    try {
                        Job job = $this$resumeWith$iv.getContext().get(Job.Key);
                        boolean cancelled = false;
                        // A job that is no longer active makes the continuation fail with the
                        // job's cancellation exception instead of receiving the result.
                        if (job != null && !job.isActive()) {
                            $this$resumeWith$iv.resumeWith(ResultKt.createFailure(job.getCancellationException()));
                            cancelled = true;
                        }
                        if (!cancelled) {
                            CoroutineContext context = $this$resumeWith$iv.getContext();
                            // The coroutine's thread-context elements are installed for the call
                            // and restored in finally, even if the resumed code throws.
                            Object value = ThreadContextKt.updateThreadContext(context, $this$resumeWith$iv.countOrElement);
                            try {
                                $this$resumeWith$iv.continuation.resumeWith(result);
                            } finally {
                                ThreadContextKt.restoreThreadContext(context, value);
                            }
                        }
                        // Runs each unconfined task queued during the resume until none is left.
                        do {
                        } while (eventLoop.processUnconfinedEvent());
                    } catch (Throwable exception) {
                        // If handleFatalException itself throws, the use count is released before
                        // rethrowing, so the loop is not left marked as busy.
                        try {
                            $this$resumeWith$iv.handleFatalException(exception, null);
                        } catch (Throwable rethrown) {
                            eventLoop.decrementUseCount(true);
                            throw rethrown;
                        }
                    }
                    eventLoop.decrementUseCount(true);
                }
            }
        } else {
            // A continuation that is not dispatched has no dispatcher or state fields, so it is
            // resumed in place.
            $this$resumeCancellableWith.resumeWith(result);
        }
    }
}
