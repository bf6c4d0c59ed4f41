package com.moengage.inapp.internal.model;

/**
 * Stand-in for the MoEngage in-app module's campaign type (MoEngage is not served from a
 * registry): an in-app built from HTML or from native views.
 */
public enum InAppType {
    HTML,
    NATIVE
}
