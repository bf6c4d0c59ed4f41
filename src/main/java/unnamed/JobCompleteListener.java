package unnamed;

/**
 * Callback given the event of a finished job.
 */
public interface JobCompleteListener {

    /**
     * Notifies the listener that a job has completed.
     */
    void jobComplete(AppEvent evenObj);
}
