/*
 * Cancellation handler that disposes its DisposableHandle when invoked. Both invoke overloads do
 * the same, and the Object overload returns Unit for callers that expect a function result.
 */
package unnamed;

public final class DisposeOnCancel extends CancelHandler {
    public final DisposableHandle handle;

    public DisposeOnCancel(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public void invoke(Throwable cause) {
        handle.dispose();
    }

    @Override
    public Object invoke(Object cause) {
        handle.dispose();
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return StringUtils.newBuilder("DisposeOnCancel[").append(handle).append(']').toString();
    }
}
