/*
 * Wraps a message channel in a coroutine job: sending, receiving, iterating, offering and closing
 * pass straight to the delegate channel. Cancelling cancels the channel first and then this job.
 * Normal completion closes the channel, and a failure closes it with the cause. That cause reaches
 * the context's exception handler only when close returns false and the failure was not already
 * handled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class DelegatingChannelJob extends CoroutineBase implements ProducingScope, MessageChannel {

    public final MessageChannel delegate;

    public DelegatingChannelJob(ExecutionContext parent, MessageChannel delegate) {
        super(parent, true);
        this.delegate = delegate;
    }

    @Override
    public void cancelWith(Throwable cause) {
        // The cause is converted into a CancellationException so the same exception object reaches
        // both the channel and this job.
        CancellationException cancellationException = CancellationHelpers.toCancellationException(this, cause, null, 1, null);
        this.delegate.cancel(cancellationException);
        cancelCoroutine(cancellationException);
    }

    @Override
    public ReceiveSelectClause getOnReceive() {
        return delegate.getOnReceive();
    }

    @Override
    public boolean offer(Object element) {
        return this.delegate.offer(element);
    }

    @Override
    public boolean close(Throwable cause) {
        return this.delegate.close(cause);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public final void cancel(CancellationException cause) {
        // A null cause is replaced with a new JobCancelledException built from this job's
        // cancellation message, so cancelWith always receives a non-null throwable.
        cancelWith(cause == null ? new JobCancelledException(getCancellationMessage(), null, this) : cause);
    }

    @Override
    public Object receive(SuspendContinuation continuation) {
        return this.delegate.receive(continuation);
    }

    @Override
    public MessageIterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public Object send(Object element, SuspendContinuation continuation) {
        return this.delegate.send(element, continuation);
    }

    @Override
    public void onCancelled(Throwable cause, boolean handled) {
        // Report the failure only when the channel did not take it and nobody else handled it
        if (!this.delegate.close(cause) && !handled) {
            ProgressionUtils.handleCoroutineException(context, cause);
        }
    }

    @Override
    public void onCompleted(Object value) {
        // Closing with null marks a normal close rather than a failure.
        this.delegate.close(null);
    }
}
