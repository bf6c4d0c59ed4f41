package unnamed;

import androidx.annotation.NonNull;

import com.moengage.core.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PushPayloadParser {

    /**
     * Utils to convert JSON String to Map object
     * 1). Retireve Data from JSONObject
     * 2). Add Keys
     * 3). Return the Map
     *
     * @param jsonObject JSONObject holding the "data" object
     * @return Payload of Message in Map Object
     */

    public final Map<String, String> jsonPayloadToMap(@NonNull final JSONObject jsonObject, final boolean appOpen) {

        try {
            // Without a "data" key the result is null, not an empty map.
            if (jsonObject.has("data"))        //Data Object
            {
                final JSONObject jsonData = jsonObject.getJSONObject("data");

                // Presized to the number of keys in "data".
                final Map<String, String> dataMap = new HashMap<> (jsonData.length ());

                for (final Iterator<String> iterator = jsonData.keys(); iterator.hasNext(); ) {

                    final String key = iterator.next();

                    // Any JSONException, such as "data" not being an object, is logged and returns
                    // null, and any partly filled map is discarded.
                    dataMap.put(key, jsonData.getString(key));
                }

                //Add Default Keys
                dataMap.put("moe_push_source", "remote_inbox");
                // Stored as the strings "true" or "false".
                dataMap.put("from_appOpen", Boolean.toString(appOpen));

                return dataMap;
            }
        } catch (JSONException e) {
            Logger.error("PushAmp_3.2.00_ResponseParser jsonPayloadToMap() : Exception ", e);
        }

        return null;
    }
}
