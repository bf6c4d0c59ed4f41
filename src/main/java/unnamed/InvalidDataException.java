package unnamed;

/**
 * Thrown for data that cannot be read.
 */
public class InvalidDataException extends Exception {
    public InvalidDataException(String message) {
        super(message);
    }
}
