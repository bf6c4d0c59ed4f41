package unnamed;

/**
 * An exception with a message.
 */
public class y62 extends Exception {
    public y62(String message) {
        super(message);
    }
}
