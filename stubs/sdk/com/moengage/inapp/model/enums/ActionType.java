package com.moengage.inapp.model.enums;

/**
 * Stand-in for the MoEngage in-app module's action types (MoEngage is not served from a
 * registry): the kinds of in-app action the app's copies name.
 */
public enum ActionType {
    DISMISS,
    COPY_TEXT,
    USER_INPUT
}
