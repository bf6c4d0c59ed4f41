/*
 * Generic class with two type parameters and no fields or methods.
 */
package unnamed;

public final class EmptyGenericMap<K, V> {
}
