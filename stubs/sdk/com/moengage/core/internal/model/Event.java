package com.moengage.core.internal.model;

import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the MoEngage SDK's tracked event (MoEngage is not served from a registry): an
 * event's id, its name, its attributes and whether the user did it (interactive) or the app did.
 */
public class Event {
    public final String id = UUID.randomUUID().toString();
    public final String name;
    public final JSONObject payload;
    public final boolean isInteractive;

    public Event(String name, JSONObject payload, boolean isInteractive) {
        this.name = name;
        this.payload = payload;
        this.isInteractive = isInteractive;
    }

    @Override
    public String toString() {
        return "Event(id=" + id + ", name=" + name + ", payload=" + payload + ", isInteractive=" + isInteractive + ")";
    }
}
