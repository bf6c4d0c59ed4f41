/*
 * Contract for starting, pausing and clearing a request and reading its state.
 */
package unnamed;

public interface Request2 {

    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isCancelled();
}
