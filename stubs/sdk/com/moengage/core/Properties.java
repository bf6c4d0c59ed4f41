package com.moengage.core;

import com.moe.pushlibrary.PayloadBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for MoEngage's event attributes (MoEngage is not served from a registry): the
 * attributes of one tracked event, by name, in the order they were added.
 */
public class Properties {
    final Map<String, Object> attributes = new LinkedHashMap<>();
    public final PayloadBuilder payloadBuilder = new PayloadBuilder(attributes);
    /** Whether the event is sent at once, with the events before it. */
    private boolean flush;

    public Properties addAttribute(String name, Object value) {
        attributes.put(name, value);
        return this;
    }

    public Properties put(String name, String value) {
        return addAttribute(name, value);
    }

    // Other names the app's files call addAttribute by.

    public Properties addParam(String name, Object value) {
        return addAttribute(name, value);
    }

    public Properties setFlush() {
        flush = true;
        return this;
    }

    public boolean isFlush() {
        return flush;
    }

    public Map<String, Object> getAttributes() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(attributes));
    }

    @Override
    public String toString() {
        return attributes.toString();
    }

    /** The attributes as one JSON object. */
    public JSONObject build() {
        return new JSONObject(attributes);
    }
}
