/*
 * Immutable record of a name, a JSON payload and an end time, with an optional start time.
 */
package unnamed;

import org.json.JSONObject;

public class TimedPayload {

    public final String name;

    public final JSONObject data;

    public final long endTime;

    public final long startTime;

    public TimedPayload(long endTime, String name, JSONObject data) {
        // This constructor takes no start time, so startTime is fixed at -1, unlike the
        // four-argument form.
        this.startTime = -1;
        this.endTime = endTime;
        this.name = name;
        this.data = data;
    }

    public TimedPayload(long startTime, long endTime, String name, JSONObject data) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.data = data;
    }
}
