package unnamed;

public final class ResumeWithContext<T> extends ScopedTask<T> {
    public ResumeWithContext(TaskContext context, Continuation<? super T> continuation) {
        super(context, continuation);
    }

    @Override
    public void onCompletion(Object obj) {
        Object result = ProgressionUtils.toResumeValue(obj, this.continuation);
        TaskContext context = this.continuation.getContext();
        // The thread context is switched for the resume and restored in finally, even if
        // resumeWith throws.
        Object oldState = ThreadContexts.update(context, null);
        try {
            this.continuation.resumeWith(result);
        } finally {
            ThreadContexts.restore(context, oldState);
        }
    }
}
