package com.moengage.core.internal.model;

/**
 * Stand-in for the MoEngage SDK's user attribute (MoEngage is not served from a registry): the
 * attribute's name and its value.
 */
public class Attribute {
    public final String name;
    public final String value;

    public Attribute(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
