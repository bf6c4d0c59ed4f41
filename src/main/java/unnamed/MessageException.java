package unnamed;

/**
 * An exception that carries a message.
 */
public class MessageException extends y62 {
  /**
   * The message is passed unchanged to the parent constructor.
   */
  public MessageException(final String what) {
    super(what);
  }
}
