package com.moengage.core.internal.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the MoEngage SDK's tracked event (MoEngage is not served from a registry): an
 * event's id, its name, its attributes, its time, its data point and whether the user did it
 * (interactive) or the app did.
 */
public class Event {
    public final String id = UUID.randomUUID().toString();
    public final String name;
    public final JSONObject payload;
    public final boolean isInteractive;
    public final long time = System.currentTimeMillis();
    /** The event as JSON text: its name, attributes and time. */
    public final String dataPoint;

    public Event(String name, JSONObject payload, boolean isInteractive) {
        this.name = name;
        this.payload = payload;
        this.isInteractive = isInteractive;
        try {
            this.dataPoint = new JSONObject().put("name", name).put("attributes", payload)
                    .put("time", time).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String toString() {
        return "Event(id=" + id + ", name=" + name + ", payload=" + payload + ", isInteractive=" + isInteractive + ")";
    }
}
