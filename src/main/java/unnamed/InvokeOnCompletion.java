/*
 * Completion node that passes a job's cause to one handler, both on cancellation and when invoked
 * as a function; toString prints the class name and a hex identity.
 */
package unnamed;

import kotlin.Unit;

public final class InvokeOnCompletion extends CompletionNode<CoroutineJob> {
    public final UnaryFunction<Throwable, Unit> handler;

    public InvokeOnCompletion(CoroutineJob job, UnaryFunction<? super Throwable, Unit> handler) {
        super(job);
        // The cast only narrows the wildcard, since the handler accepts any Throwable.
        this.handler = (UnaryFunction<Throwable, Unit>) handler;
    }

    @Override
    public void onCancelled(Throwable cause) {
        handler.invoke(cause);
    }

    @Override
    public Object invoke(Object o) {
        Throwable cause = (Throwable) o;
        handler.invoke(cause);
        // Returns Unit so the node fits the one-argument function contract.
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return BundleUtils.newStringBuilder("InvokeOnCompletion[")
                .append(InvokeOnCompletion.class.getSimpleName())
                .append('@')
                .append(DebugUtils.hexAddress(this))
                .append(']').toString();
    }
}
