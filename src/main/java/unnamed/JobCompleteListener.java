package unnamed;

import com.moengage.core.internal.model.Event;

/**
 * Callback given the event of a finished job.
 */
public interface JobCompleteListener {

    /**
     * Notifies the listener that a job has completed.
     */
    void jobComplete(Event evenObj);
}
