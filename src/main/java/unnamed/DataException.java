/*
 * Checked exception offering the standard no-argument, message and cause constructors.
 */
package unnamed;

public final class DataException extends Exception {
    public DataException() {
        super();
    }

    public DataException(String message) {
        super(message);
    }

    public DataException(Throwable cause) {
        super(cause);
    }
}
