/*
 * Holds one shared instance of an ir0 implementation that has no members of its own.
 */
package unnamed;

public final class DefaultFactory2 implements ir0 {
    public static final ir0 INSTANCE = new DefaultFactory2();
}
