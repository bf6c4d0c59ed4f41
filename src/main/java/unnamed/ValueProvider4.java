/*
 * Single-method interface that returns a value of type T.
 */
package unnamed;

public interface ValueProvider4<T> {
    T getValue();
}
