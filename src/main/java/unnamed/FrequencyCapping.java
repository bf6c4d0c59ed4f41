/*
 * Immutable value of three capping settings with exact-class equality, a matching hash, and JSON
 * conversion; toString reuses toJson and pretty-prints its result.
 */
package unnamed;

import com.moengage.core.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class FrequencyCapping {

    public final boolean ignoreGlobalDelay;
    public final long count;
    public final long delay;


    public FrequencyCapping(boolean ignoreGlobalDelay, long count, long delay) {
        this.ignoreGlobalDelay = ignoreGlobalDelay;
        this.count = count;
        this.delay = delay;
    }

    /**
     * Writes the fields under the keys ignore_global_delay, count and delay; any exception is
     * logged and turns into a null result rather than a throw.
     */
    public static JSONObject toJson(FrequencyCapping h) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ignore_global_delay", h.ignoreGlobalDelay)
                    .put("count", h.count)
                    .put("delay", h.delay);
            return jsonObject;
        } catch (Exception e) {
            Logger.error("FrequencyCapping toJson() : ", e);
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // Requires the exact class, so a subclass instance never equals a FrequencyCapping even
        // with equal fields.
        if (o == null || FrequencyCapping.class != o.getClass())
            return false;

        FrequencyCapping h = (FrequencyCapping) o;

        return ignoreGlobalDelay == h.ignoreGlobalDelay &&
                count == h.count &&
                delay == h.delay;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(ignoreGlobalDelay, count, delay);
    }

    @Override
    public String toString() {
        try {
            final JSONObject jsonObject = toJson(this);
            // toJson returns null on failure and toString(4) can throw, so both paths fall back to
            // the default Object string.
            if (jsonObject != null) {
                return jsonObject.toString(4);
            }
        } catch (JSONException ignored) {
        }
        return super.toString();
    }
}
