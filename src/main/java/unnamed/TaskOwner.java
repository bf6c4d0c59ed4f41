package unnamed;

/**
 * Owns the target that a stop runnable stops.
 */
public class TaskOwner {
    public Target target;

    /** Something that can be stopped. */
    public interface Target {
        void stop();
    }
}
