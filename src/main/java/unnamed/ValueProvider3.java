/*
 * Generic supplier that returns a value of type V on each get call.
 */
package unnamed;

public interface ValueProvider3<V> {
    V get();
}
