package unnamed;

/**
 * The base of a wrapper.
 */
public class AbstractWrapper {
}
