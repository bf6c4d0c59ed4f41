package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;

/**
 * Stand-in for the MoEngage in-app module's action (MoEngage is not served from a registry): what
 * a tap on an element of an in-app does, by type.
 */
public class Action {
    public final ActionType actionType;

    public Action(ActionType actionType) {
        this.actionType = actionType;
    }
}
