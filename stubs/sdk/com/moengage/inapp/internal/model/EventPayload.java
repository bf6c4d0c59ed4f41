package com.moengage.inapp.internal.model;

import com.moengage.core.internal.rest.RequestSettings;

import org.json.JSONObject;

/**
 * Stand-in for the MoEngage in-app module's triggering event as sent with a campaign request
 * (MoEngage is not served from a registry): the event's name, attributes and time. It is the
 * request settings that the app's ConfigurableRequest carries.
 */
public final class EventPayload extends RequestSettings {
    public final String name;
    public final JSONObject attributes;
    public final String timestamp;

    public EventPayload(String name, JSONObject attributes, String timestamp) {
        this.name = name;
        this.attributes = attributes;
        this.timestamp = timestamp;
    }
}
