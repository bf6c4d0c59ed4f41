package com.moengage.inapp.model.enums;

/**
 * Stand-in for the MoEngage in-app module's user input types (MoEngage is not served from a
 * registry): the kind of widget whose input a user-input action reads.
 */
public enum UserInputType {
    RATING
}
