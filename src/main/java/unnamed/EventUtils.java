/*
 * Builds the JSON envelope for a tracked event: buildEventJson reuses an object that already
 * carries both time keys, and otherwise wraps it through createEventJson with the current millis
 * and a local timestamp string.
 */
package unnamed;

import com.moengage.core.Logger;
import com.moengage.core.internal.utils.MoEUtils;

import java.util.Calendar;

import org.json.JSONObject;

public final class EventUtils {
    /**
     * Maps Calendar.MONTH, which counts from 0, to a 1-based month: January is index 0 and gives
     * 1.
     */
    public static int[] monthNames = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};

    public static JSONObject createEventJson(String action, JSONObject jSONObject, String gTime, String lTime) {
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put("EVENT_ACTION", action);
            jSONObject2.put("EVENT_ATTRS", jSONObject.toString());
            jSONObject2.put("EVENT_G_TIME", gTime);
            jSONObject2.put("EVENT_L_TIME", lTime);
        } catch (Exception e) {
            Logger.c("Core_EventUtils getDataPointJson() : ", e);
            // Any failure, including a null jSONObject, yields null rather than a partial object.
            jSONObject2 = null;
        }
        return jSONObject2;
    }

    public static String getTimestamp() {
        Calendar instance = Calendar.getInstance();
        int i = instance.get(Calendar.HOUR_OF_DAY);
        int i2 = instance.get(Calendar.MINUTE);
        int i3 = instance.get(Calendar.SECOND);
        int i4 = instance.get(Calendar.MONTH);
        // Fields are joined with colons and not zero-padded, so 9:07:05 on the 3rd of March
        // appears as 3:3:<year>:9:7:5.
        return instance.get(Calendar.DAY_OF_MONTH) + ":" + monthNames[i4] + ":" + instance.get(Calendar.YEAR) + ":" + i + ":" + i2 + ":" + i3;
    }

    public static JSONObject buildEventJson(String str, JSONObject jSONObject) {
        if (!jSONObject.has("EVENT_G_TIME") || !jSONObject.has("EVENT_L_TIME")) {
            return createEventJson(str, jSONObject, Long.toString(MoEUtils.currentMillis()), getTimestamp());
        }
        try {
            // The caller's object is changed in place and returned.
            jSONObject.put("EVENT_ACTION", str);
        } catch (Exception e) {
            Logger.c("Core_EventUtils getDataPointJson() : ", e);
        }
        return jSONObject;
    }
}
