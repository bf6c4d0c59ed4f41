/*
 * Shared singleton Transform that adds no members of its own.
 */
package unnamed;

public final class NoOpTransform implements Transform {
    public static final Transform INSTANCE = new NoOpTransform();
}
