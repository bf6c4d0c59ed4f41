package unnamed;

/**
 * A marker type that others extend.
 */
public interface MarkerInterface {
}
