/*
 * Coroutine whose result can serve as a select clause: collect either hands a finished result to
 * the select at once or registers a completion handler that does so later.
 */
package unnamed;

public class CollectorFlow<T> extends CoroutineBase<T> implements DeferredValue<T>, SelectClauseSource<T> {

    public CollectorFlow(JobContext context, boolean active) {
        super(context, active);
    }

    @Override
    public <R> void collect(SelectSlot<? super R> select, BinaryFunction<? super T, ? super Continuation<? super R>, ? extends Object> block) {
        Object state;
        // Loops until the state is settled: a non-Cancellable state is final and delivered,
        // otherwise tryStart is retried while it returns nonzero.
        do {
            state = this.currentState();
            if (select.isSelected()) {
                return;
            }

            if (!(state instanceof Cancellable)) {
                // Only a successful trySelect resumes; a failed state resumes with its cause, a
                // value is unboxed and given to the block without dispatch.
                if (select.trySelect()) {
                    if (state instanceof CompletedWithError) {
                        select.resumeWithError(((CompletedWithError) state).cause);
                    } else {
                        CoroutineStarter.startUndispatched(block, StateUnboxer.unbox(state), select.getCompletion());
                    }
                }
                return;
            }
        } while (this.tryStart(state) != 0);

        // Still running: the handler is disposed if the select picks another clause.
        select.disposeOnSelect(this.addCompletionHandler(false, true, new SelectCompletionHandler<>(this, select, block)));
    }
}
