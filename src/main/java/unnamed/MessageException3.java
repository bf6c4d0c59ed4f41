package unnamed;

/**
 * Exception that carries only a message, passed unchanged to BaseException.
 */
public final class MessageException3 extends BaseException {
    public MessageException3(String message) {
        super(message);
    }
}
