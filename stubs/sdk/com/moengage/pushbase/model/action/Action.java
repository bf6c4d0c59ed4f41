package com.moengage.pushbase.model.action;

import org.json.JSONObject;

/**
 * Stand-in for the MoEngage SDK's push notification action (MoEngage is not served from a
 * registry): what a tap on a notification or its button does, by type, with its data; each kind
 * of action is made from the action it refines.
 */
public class Action {
    public final String actionType;
    public final JSONObject payload;

    public Action(String actionType, JSONObject payload) {
        this.actionType = actionType;
        this.payload = payload;
    }

    /** A copy of the given action; an action with no type and no data for null. */
    public Action(Action action) {
        this(action == null ? null : action.actionType, action == null ? null : action.payload);
    }

    @Override
    public String toString() {
        return "Action(actionType=" + actionType + ", payload=" + payload + ")";
    }
}
