package unnamed;

/**
 * A target that an image of type Z is loaded into, and that can be cleared.
 */
public interface ImageTarget<Z> {
    void clear();
}
