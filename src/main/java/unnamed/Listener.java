/*
 * Callback with one event method that takes nothing and returns nothing.
 */
package unnamed;

public interface Listener {

    void onEvent();

}
