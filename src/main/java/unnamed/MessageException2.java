/*
 * Checked exception that carries only a message.
 */
package unnamed;

public class MessageException2 extends Exception {

    public MessageException2(String msg) {
        super(msg);
    }
}
