/*
 * Generic source of a T value, read through get.
 */
package unnamed;

public interface Provider<T> {
  T get();
}
