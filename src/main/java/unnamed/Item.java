package unnamed;

/**
 * An item that a removal event names.
 */
public class Item {
}
