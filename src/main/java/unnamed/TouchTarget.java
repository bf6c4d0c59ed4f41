package unnamed;

/**
 * What a touch listener is made for.
 */
public interface TouchTarget {
}
