/*
 * Declares an implementation of jr0 for Integer and bm0.a and adds no members of its own.
 */
package unnamed;

public final class IntegerKeyEncoder implements jr0<Integer, bm0.a> {
}
