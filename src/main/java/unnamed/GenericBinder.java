/*
 * An empty abstract generic class with two type parameters and no members.
 */
package unnamed;

public abstract class GenericBinder<T, B> { }
