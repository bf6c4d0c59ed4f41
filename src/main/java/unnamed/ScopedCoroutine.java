/*
 * A coroutine that builds the continuation for its block at construction and starts it only when
 * runBody is called.
 */
package unnamed;

/**
 * Coroutine whose body is started by resuming the continuation created from the block.
 */
public final class ScopedCoroutine<T> extends CollectorFlow<T> {

    public final Continuation<Unit> completion;

    public ScopedCoroutine(CoroutineContext context, BinaryFunction<? super FlowScope, ? super Continuation<? super T>, ?> block) {
        super(context, false);
        this.completion = ProgressionUtils.createCoroutine(block, this, this);
    }

    @Override
    public void runBody() {
        Continuation<Unit> completion = this.completion;
        try {
            // The block starts by being resumed with Unit through dispatchResume; if that throws,
            // the exception completes this coroutine as a failure instead of propagating to the
            // caller.
            CoroutineDispatchHelper.dispatchResume(ProgressionUtils.continuationOf(completion), Unit.INSTANCE);
        } catch (Throwable $this$createFailure$iv) {
            this.resumeWith(CoroutineUtils.createFailure($this$createFailure$iv));
        }
    }
}
