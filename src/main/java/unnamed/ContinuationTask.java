/*
 * Listens for a task's completion and runs the continuation step on the given executor. onComplete
 * posts a ContinuationRunnable holding this listener and the finished task, and through this
 * listener it can reach the continuation and the next task. Cancelling always throws.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationTask<TResult, TContinuationResult> implements CompletionListener<TResult> {
    public final Executor executor;
    public final Continuation2<TResult, TContinuationResult> continuation;
    public final ResultTask<TContinuationResult> nextTask;

    public ContinuationTask(
            Executor executor,
            Continuation2<TResult, TContinuationResult> continuation,
            ResultTask<TContinuationResult> nextTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.nextTask = nextTask;
    }

    @Override
    public final void onComplete(TaskHandle<TResult> task) {
        executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }
}
