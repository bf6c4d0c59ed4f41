package com.moe.pushlibrary;

import java.util.Date;
import java.util.Map;

/**
 * Stand-in for MoEngage's event payload builder (MoEngage is not served from a registry): puts
 * date attributes into the attributes of an event.
 */
public class PayloadBuilder {
    private final Map<String, Object> attributes;

    public PayloadBuilder(Map<String, Object> attributes) {
        this.attributes = attributes;
    }

    /** Drops what the attribute held before, so that it takes a date. */
    public void prepareDateAttribute(String name) {
        attributes.remove(name);
    }

    /** Puts the date given as milliseconds since the epoch. */
    public void putDateAttribute(String name, long epochMillis) {
        attributes.put(name, new Date(epochMillis));
    }
}
