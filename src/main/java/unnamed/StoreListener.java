/*
 * An interface whose one method, addListener, accepts a c82 value.
 */
package unnamed;

public interface StoreListener {
    void addListener(c82 listener);
}
