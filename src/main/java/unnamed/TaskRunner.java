package unnamed;

/**
 * Runs its task; a runnable task calls it.
 */
public interface TaskRunner {
    void runTask();
}
