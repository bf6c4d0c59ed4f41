/*
 * Unchecked wrapper marking an exception raised by code outside Glide, keeping the original as its
 * cause.
 */
package unnamed;

public final class ExternalCodeException extends RuntimeException {
    public static final long serialVersionUID = -7530898992688511851L;

    public ExternalCodeException(Throwable e) {
        super("Unexpected exception thrown by non-Glide code", e);
    }
}
