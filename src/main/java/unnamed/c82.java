package unnamed;

/**
 * A listener that a store listener registers.
 */
public interface c82 {
}
