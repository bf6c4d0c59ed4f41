package unnamed;

/**
 * Passed to the to-string helper's constructor by the one who may make it; it holds nothing.
 */
public final class HelperToken {
}
