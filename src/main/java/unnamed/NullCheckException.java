/*
 * A NullPointerException subclass offering both parent constructors, one without and one with a
 * message.
 */
package unnamed;

public class NullCheckException extends NullPointerException {

  public NullCheckException() {
    super();
  }

  public NullCheckException(String s) {
    super(s);
  }

}
