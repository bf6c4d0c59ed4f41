/*
 * Checked exception that carries only a message and a fixed serialization id.
 */
package unnamed;

public final class InvalidInputException extends Exception{

    public static final long serialVersionUID = -5429313798902234160L;

    public InvalidInputException(String message) {
        super(message);
    }
}
