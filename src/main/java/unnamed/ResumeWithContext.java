/*
 * Coroutine scope that resumes its caller's continuation with that caller's thread context
 * installed for the duration of the resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ResumeWithContext<T> extends ScopeCoroutine<T> {
    public ResumeWithContext(CoroutineContext context, Continuation<? super T> continuation) {
        super(context, continuation);
    }

    @Override
    public void afterResume(Object obj) {
        // The result is first recovered against the caller's continuation; restoring in finally
        // returns the thread to its previous context even if resumeWith throws.
        Object result = CompletionStateKt.recoverResult(obj, this.uCont);
        CoroutineContext context = this.uCont.getContext();
        Object oldState = ThreadContextKt.updateThreadContext(context, null);
        try {
            this.uCont.resumeWith(result);
        } finally {
            ThreadContextKt.restoreThreadContext(context, oldState);
        }
    }
}
