/*
 * Unchecked exception that carries no message and no cause.
 */
package unnamed;

public class AppRuntimeException extends RuntimeException {
    public AppRuntimeException() {
    }
}
