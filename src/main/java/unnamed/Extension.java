package unnamed;

/**
 * An extension point; implementers add what they supply.
 */
public interface Extension {
}
