package unnamed;

/**
 * A transform; the shared no-op one leaves things as they are.
 */
public interface Transform {
}
