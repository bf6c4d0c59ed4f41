package unnamed;

/**
 * Holds no state. Loading this class, or any subclass, runs the static block below first.
 */
public class AbstractParser<MessageType extends ls0>
        implements ws0<MessageType> {
    // Initializes tq0 when this class is loaded.
    static {
        tq0.a();
    }
}
