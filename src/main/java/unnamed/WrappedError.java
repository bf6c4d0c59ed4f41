/*
 * Unchecked Error that carries a label and the Throwable it wraps as its cause.
 */
package unnamed;

public final class WrappedError extends Error {
    public WrappedError(String label,Throwable cause) {
        super(label,cause);
    }
}
