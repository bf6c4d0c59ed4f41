package com.moengage.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for MoEngage's event attributes (MoEngage is not served from a registry): the
 * attributes of one tracked event, by name, in the order they were added.
 */
public class Properties {
    final Map<String, Object> attributes = new LinkedHashMap<>();

    public Properties addAttribute(String name, Object value) {
        attributes.put(name, value);
        return this;
    }

    public Properties put(String name, String value) {
        return addAttribute(name, value);
    }
}
