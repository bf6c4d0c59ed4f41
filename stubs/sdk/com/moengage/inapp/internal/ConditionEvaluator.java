package com.moengage.inapp.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Stand-in for the MoEngage in-app module's trigger filter (MoEngage is not served from a
 * registry): the filter names attributes and the values they must have; an event passes when its
 * attributes hold each of them.
 */
public final class ConditionEvaluator {
    private final JSONObject filter;
    private final JSONObject attributes;

    public ConditionEvaluator(JSONObject filter, JSONObject attributes) {
        this.filter = filter;
        this.attributes = attributes;
    }

    public boolean evaluate() throws JSONException {
        Iterator<String> keys = filter.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!attributes.has(key) || !String.valueOf(attributes.get(key)).equals(String.valueOf(filter.get(key)))) {
                return false;
            }
        }
        return true;
    }
}
